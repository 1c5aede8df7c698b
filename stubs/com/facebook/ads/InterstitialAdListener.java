// Stand-in for the ad network's SDK.
package com.facebook.ads;

public interface InterstitialAdListener {
    void a(Ad ad);
    void onError(Ad ad, AdError error);
    void b(Ad ad);
    void c(Ad ad);
    void d(Ad ad);
    void e(Ad ad);
}
