/*
 * A single-instance dialog that shows a formatted message and three buttons, each of which sends
 * an analytics event. The first button only dismisses, the second opens the app market, and the
 * third routes to the feedback screen with a preset item text. Every path ends in dismiss(), which
 * stores the running version code as the comment version and clears the shared instance. The
 * window is 306 dp wide, with a height that depends on orientation.
 */
package com.jalrovan.document.pdftool.editor.bootpage.version;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import core.editores.appes.router.launcher.Router;

import cn.norvavio.pdf.share.AppConfig;
import cn.norvavio.pdf.share.analytics.EventTracker;
import cn.norvavio.pdf.share.ui.dialog.BaseDialog;
import cn.norvavio.pdf.share.util.DisplayUtils;
import cn.norvavio.pdf.share.util.MarketUtils;

import com.facebook.R;
import com.jalrovan.document.pdftool.editor.MyApplication;
import com.jalrovan.document.pdftool.editor.bindings.TextLayoutBinding;

public class CommentDialog extends BaseDialog<TextLayoutBinding> {

    /**
     * Holds the one live dialog, and the Context it was built from, until dismiss() sets it back
     * to null.
     */
    private static CommentDialog instance;

    private CommentDialog(Context context) {
        super(context, 2131689474);
    }

    /**
     * Returns the held dialog if there is one and ignores the Context passed in; only after
     * dismiss() does a call build a new dialog from its argument.
     */
    public static CommentDialog getInstance(Context context) {
        if (instance == null) {
            instance = new CommentDialog(context);
        }
        return instance;
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss(), so the version is recorded on every close that goes through
        // this method, not only on button clicks.
        AppConfig.getInstance().setCommentVersion(MyApplication.getInstance().getVersionCode());
        super.dismiss();
        instance = null;
    }

    private void onRateClick() {
        EventTracker.getInstance().trackEvent(65);
        dismiss();
    }

    private void onShareClick() {
        EventTracker.getInstance().trackEvent(63);
        MarketUtils.openMarket(getContext());
        dismiss();
    }

    private void onFeedbackClick() {
        EventTracker.getInstance().trackEvent(64);
        Router.getInstance()
                .build("/user/about/AboutFeedBackProblemActivity")
                .withString("about_feed_back_item_text_key",
                        getContext().getResources().getString(R.string.Widget_AppCompat_DropDownItem_Spinner))
                .navigation(getContext());
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.notification_template_custom_big;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void initView() {
        applyWindowParams();
        binding.first.setText(getContext().getString(2131624470, getContext().getString(2131624460)));

        binding.second.setOnClickListener(view -> onRateClick());
        binding.third.setOnClickListener(view -> onShareClick());
        binding.fourth.setOnClickListener(view -> onFeedbackClick());
    }

    protected void applyWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Configuration configuration = getContext().getResources().getConfiguration();

        // In landscape the height is 85% of the screen height, so a 1080 px screen gives
        // (int)(1080 * 0.85) = 918 px; in portrait the height is a fixed 460 dp.
        lp.width = DisplayUtils.dp2px(getContext(), 306);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.85f);
        } else {
            lp.height = DisplayUtils.dp2px(getContext(), 460);
        }
        lp.gravity = Gravity.CENTER;
        lp.flags = 262;
        dialogWindow.setAttributes(lp);
    }
}
