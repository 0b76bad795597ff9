package cn.norvavio.pdf.share.ui.viewmodel;

import android.app.Activity;

/**
 * A model that works for one activity.
 */
public class BaseViewModel<A extends Activity> {
    private final A activity;

    public BaseViewModel(A activity) {
        this.activity = activity;
    }

    public A getActivity() {
        return activity;
    }
}
