package cn.norvavio.pdf.share.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A screen whose system bars are set through ImmersionBar when it is created.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar bar = ImmersionBar.with(this);
        onImmersionBarSetting(bar);
        bar.init();
    }

    /** Lets a screen change the bar settings before they are applied. */
    protected void onImmersionBarSetting(ImmersionBar bar) {
    }
}
