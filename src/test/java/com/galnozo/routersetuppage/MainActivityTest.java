/*
 * Robolectric tests that drive MainActivity against a faked WiFi DHCP gateway. Each test sets the
 * gateway through the shadow WifiManager, launches the activity, and clicks its buttons. It then
 * checks the router IP text, toasts and started intents. Gateway changes only show after a launch
 * or a btPress click.
 */
package com.galnozo.routersetuppage;

import static org.junit.Assert.*;

import android.content.*;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Little-endian: 0x0101A8C0 is 192.168.1.1, 0x8A00000A 10.0.0.138.
    private void setGateway(int gateway){
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.gateway = gateway;
        Shadows.shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);
    }

    private ActivityController<MainActivity> launch(int gateway){
        setGateway(gateway);
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Guards that the package's launch intent resolves to MainActivity, so the tests start the
        // screen the launcher would.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the first gateway read has already
        // happened when the test gets the activity.
        return Robolectric.buildActivity(MainActivity.class, start).setup();
    }

    private static void assertShown(String ip, MainActivity activity){
        assertEquals(ip, ((TextView) activity.findViewById(R.id.routerIp)).getText().toString());
    }

    @Test
    public void startShowsGateway(){
        assertShown("192.168.1.1", launch(0x0101A8C0).get());
    }

    @Test
    public void btPressReadsGatewayAgain(){
        MainActivity activity = launch(0x0101A8C0).get();
        setGateway(0x8A00000A);
        activity.findViewById(R.id.btPress).performClick();
        assertShown("10.0.0.138", activity);
        setGateway(0);
        activity.findViewById(R.id.btPress).performClick();
        assertShown("0.0.0.0", activity);
        assertEquals("Please connect to a WiFi first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bGoOpensGatewayLastRead(){
        MainActivity activity = launch(0x0101A8C0).get();
        setGateway(0x8A00000A);
        activity.findViewById(R.id.bGo).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://192.168.1.1", opened.getDataString());
        setGateway(0);
        activity.findViewById(R.id.btPress).performClick();
        activity.findViewById(R.id.bGo).performClick();
        // After a read of gateway 0, bGo starts nothing and toasts instead.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("There's no router page to show.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsLoadAndShow(){
        ActivityController<MainActivity> controller = launch(0x0101A8C0);
        // A non-zero minimum height on the container's first child shows the banner was loaded.
        assertTrue(((ViewGroup) controller.get().findViewById(R.id.banner_container)).getChildAt(0).getMinimumHeight() > 0);
        // The interstitial must have been shown during setup, as the second message logged under
        // tag "i".
        assertEquals("Interstitial ad displayed.", ShadowLog.getLogsForTag("i").get(1).msg);
        controller.destroy();
    }
}
