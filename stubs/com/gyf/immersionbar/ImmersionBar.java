// Stand-in for ImmersionBar (com.gyf.immersionbar), served only for AndroidX: collects the bar
// settings of an activity and applies them to its window on init().
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private int navigationBarColor;
    private boolean autoNavigationDarkMode;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** The colour resource that the navigation bar takes. */
    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        this.navigationBarColor = activity.getResources().getColor(navigationBarColorRes);
        return this;
    }

    /** With a light navigation bar colour, asks for dark navigation icons; the dim alpha is not used here. */
    public ImmersionBar autoNavigationBarDarkModeEnable(boolean enable, float alpha) {
        this.autoNavigationDarkMode = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        int uiFlags = window.getDecorView().getSystemUiVisibility();
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            uiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navigationBarColor);
        boolean light = (Color.red(navigationBarColor) + Color.green(navigationBarColor) + Color.blue(navigationBarColor)) / 3 > 0xC0;
        if (autoNavigationDarkMode && light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }
}
