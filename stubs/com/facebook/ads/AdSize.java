// Stand-in for the ad network's SDK.
package com.facebook.ads;

public enum AdSize {
    c(50); // the banner, by its height in dp

    final int height;

    AdSize(int height){ this.height = height; }
}
