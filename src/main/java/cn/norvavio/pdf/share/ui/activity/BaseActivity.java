package cn.norvavio.pdf.share.ui.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

/**
 * A screen that sets its layout and then its views when it is created.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout();
        initView();
    }

    protected abstract void setBindLayout();

    protected abstract void initView();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveInstanceStateData(outState, null);
    }

    /** Lets a screen add its own state to what survives recreation. */
    protected void onSaveInstanceStateData(Bundle outState, PersistableBundle outPersistentState) {
    }
}
