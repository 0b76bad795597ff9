// Stand-in for the maker's ad and billing library (com.pdf.editor): no ad is shown and nothing is
// bought. A product counts as bought only after a test's own setBuy call.
package com.pdf.editor.init;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AdsUtil {
    private static final Set<String> boughtProducts = new HashSet<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isBuy(Context context, String productId) {
        return boughtProducts.contains(productId);
    }

    public static void setBuy(String productId, boolean bought) {
        if (bought) {
            boughtProducts.add(productId);
        } else {
            boughtProducts.remove(productId);
        }
    }

    public static void loadAds(Activity activity, String key) {
        Log.i("Ads", "load " + key);
    }

    /** Shows no ad: the activity finishes as it would once the ad was closed. */
    public static void runAds(Activity activity, String key) {
        Log.i("Ads", "run " + key);
        activity.finish();
    }
}
