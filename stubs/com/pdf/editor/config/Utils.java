// Stand-in for the maker's ad library (com.pdf.editor): no ad network is reached; the banner
// request is only logged.
package com.pdf.editor.config;

import android.app.Activity;
import android.util.Log;

public class Utils {
    public static void initBannerAdMob(Activity activity, String placement, String adUnit) {
        Log.i("Ads", "banner " + placement + " " + adUnit + " for " + activity.getClass().getSimpleName());
    }
}
