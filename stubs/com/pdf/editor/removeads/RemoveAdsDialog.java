// Stand-in for the maker's billing library (com.pdf.editor): a billing processor that reaches no
// store; it only logs the activity results handed to it.
package com.pdf.editor.removeads;

import android.content.Intent;
import android.util.Log;

public class RemoveAdsDialog {
    private static BillingProcessor mBillingProcessor;

    public static synchronized BillingProcessor getmBillingProcessor() {
        if (mBillingProcessor == null) {
            mBillingProcessor = new BillingProcessor();
        }
        return mBillingProcessor;
    }

    public static synchronized void onDestroyBp() {
        mBillingProcessor = null;
    }

    public static class BillingProcessor {
        /** No purchase flow runs here, so no result is consumed. */
        public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
            Log.i("Billing", "activity result " + requestCode + " " + resultCode);
            return false;
        }
    }
}
