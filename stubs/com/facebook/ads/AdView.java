// Stand-in for the ad network's SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize){
        super(context);
        this.adSize = adSize;
    }

    // Loads the banner: a grey placeholder of its height.
    public void a(){
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        setBackgroundColor(0xFFCCCCCC);
    }

    public void b(){ setVisibility(GONE); }
}
