// Stand-in for the ad network's SDK.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message){ this.message = message; }

    public String b(){ return message; }
}
