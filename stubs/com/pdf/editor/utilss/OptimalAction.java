// Stand-in for the maker's ad library (com.pdf.editor): the main-screen ad is only logged.
package com.pdf.editor.utilss;

import android.app.Activity;
import android.util.Log;

public class OptimalAction {
    public static void showAdsMain(Activity activity) {
        Log.i("Ads", "main ad for " + activity.getClass().getSimpleName());
    }
}
