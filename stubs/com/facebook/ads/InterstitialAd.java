// Stand-in for the ad network's SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId){
    }

    public void setAdListener(InterstitialAdListener listener){ this.listener = listener; }

    // a() loads the ad, c() shows it, b() destroys it.
    public void a(){ listener.a(this); }

    public void b(){ }

    public void c(){
        listener.d(this);
        listener.c(this);
    }
}
