/*
 * Reads the gateway address from the current Wi-Fi DHCP lease, shows it in a text view, and lets
 * the user open it over HTTP. onCreate fetches the lease, builds a banner and an interstitial ad
 * from the Facebook ads library, wires both buttons to onClick and displays the gateway. onClick
 * refreshes the shared dhcpInfo field on btPress, while bGo uses whichever lease was last read. A
 * gateway of zero is treated as having no Wi-Fi connection.
 */
package com.galnozo.routersetuppage;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.i;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView routerIpView;
    private WifiManager wifiManager;
    private DhcpInfo dhcpInfo;

    private InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Tag used by every log call in the interstitial listener.
     */
    private final String tag = i.class.getSimpleName();


    private String ipToString(int ip){
        return Formatter.formatIpAddress(ip);
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.btPress:
                // Re-reads the lease on each press so the shown gateway follows network changes
                // made since onCreate.
                wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                dhcpInfo = wifiManager.getDhcpInfo();
                routerIpView.setText(ipToString(dhcpInfo.gateway));
                if(dhcpInfo.gateway==0)
                    Toast.makeText(MainActivity.this, "Please connect to a WiFi first.", Toast.LENGTH_SHORT).show();
                break;

            case R.id.bGo:
                // Uses the dhcpInfo last read, from onCreate or the latest btPress, rather than a
                // fresh lease.
                if(dhcpInfo.gateway == 0)
                    Toast.makeText(MainActivity.this, "There's no router page to show.", Toast.LENGTH_SHORT).show();
                else {
                    // Open the gateway's web page in a browser
                    Intent routerPage = new Intent(Intent.ACTION_VIEW);
                    routerPage.setData(Uri.parse("http://" + ipToString(dhcpInfo.gateway)));
                    startActivity(routerPage);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        dhcpInfo = wifiManager.getDhcpInfo();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerAd = new AdView(this,"YOUR_BANNER_PLACEMENT_ID",AdSize.c);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.a();


        interstitialAd = new InterstitialAd(this,"YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Apart from the load callback, which logs and then calls c() on the same ad, every
        // callback here only writes a log line.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void a(Ad ad) {

                // Show the interstitial as soon as it has loaded
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                interstitialAd.c();
            }

            @Override
            public void onError(Ad ad, AdError error) {

                // The text returned by error.b() is appended to the failure message.
                Log.e(tag, "Interstitial ad failed to load: " + error.b());
            }

            @Override
            public void b(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");

            }

            @Override
            public void c(Ad ad) {

                Log.d(tag, "Interstitial ad impression logged!");

            }

            @Override
            public void d(Ad ad) {
                Log.e(tag, "Interstitial ad displayed.");

            }

            @Override
            public void e(Ad ad) {
                Log.e(tag, "Interstitial ad dismissed.");

            }
        });
        interstitialAd.a();



        routerIpView = (TextView) findViewById(R.id.routerIp);
        Button buttonGo = (Button) this.findViewById(R.id.bGo);
        Button buttonPress = (Button) this.findViewById(R.id.btPress);

        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        buttonPress.setOnClickListener(this);
        buttonGo.setOnClickListener(this);

        wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        dhcpInfo = wifiManager.getDhcpInfo();

        routerIpView.setText(ipToString(dhcpInfo.gateway));



    }
    @Override
    protected void onDestroy() {
        // Calls b() on each ad object that is set before the superclass teardown runs.
        if (interstitialAd != null) {
            interstitialAd.b();
        }

        if (bannerAd != null) {
            bannerAd.b();
        }
        super.onDestroy();
    }




}
