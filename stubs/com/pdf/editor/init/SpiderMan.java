// Stand-in for the maker's ad library (com.pdf.editor): the start-up ad preload is only logged.
package com.pdf.editor.init;

import android.app.Activity;
import android.util.Log;

public class SpiderMan {
    public static void start(Activity activity) {
        Log.i("Ads", "start for " + activity.getClass().getSimpleName());
    }
}
