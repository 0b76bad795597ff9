/*
 * Shows an update prompt bound to an UpdateInfo and offers three actions: update opens the app
 * market, while later and ignore only close the dialog. Update and later both save the latest
 * known version as the prompted version, and ignore saves it as the ignored version. Each action
 * sends its own analytics event before dismissing.
 */
package com.jalrovan.document.pdftool.editor.bootpage.version;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.norvavio.pdf.share.AppConfig;
import cn.norvavio.pdf.share.analytics.EventTracker;
import cn.norvavio.pdf.share.ui.dialog.BaseDialog;
import cn.norvavio.pdf.share.util.DisplayUtils;
import cn.norvavio.pdf.share.util.MarketUtils;
import cn.norvavio.pdf.share.util.UpdateUtils;

import com.jalrovan.document.pdftool.editor.bindings.VersionBinding;

public class VersionUpdateDialog extends BaseDialog<VersionBinding> {
    private UpdateInfo updateInfo;
    private Context context;

    public VersionUpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, 0);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    protected int getLayoutId() {
        return 2131427587;
    }

    @Override
    protected void initView() {
        applyWindowParams();

        binding.setVersion(updateInfo);
        // The listeners sit on views named date, notes and author, which trigger update, later and
        // ignore in that order.
        binding.date.setOnClickListener(view -> onUpdateClick());
        binding.notes.setOnClickListener(view -> onLaterClick());
        binding.author.setOnClickListener(view -> onIgnoreClick());

        // The ignore view is only made visible here, when ignoring is allowed; otherwise it keeps
        // the visibility the layout gives it.
        if (UpdateUtils.isIgnoreAllowed(context)) {
            binding.author.setVisibility(View.VISIBLE);
        }
    }

    public void onUpdateClick() {
        EventTracker.getInstance().trackEvent(59);
        MarketUtils.openMarket(context);

        AppConfig.getInstance().setPromptedVersion(AppConfig.getInstance().getLatestVersion());
        dismiss();
    }

    public void onLaterClick() {
        EventTracker.getInstance().trackEvent(62);
        AppConfig.getInstance().setPromptedVersion(AppConfig.getInstance().getLatestVersion());
        dismiss();
    }

    public void onIgnoreClick() {
        EventTracker.getInstance().trackEvent(60);
        AppConfig.getInstance().setIgnoredVersion(AppConfig.getInstance().getLatestVersion());
        dismiss();
    }

    /**
     * Reads binding.scrollContainer, so it must run after the binding exists, as it does from
     * initView.
     */
    protected void applyWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Configuration configuration = getContext().getResources().getConfiguration();

        lp.width = DisplayUtils.dp2px(getContext(), 306);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.85f);
        } else {
            // In portrait the window wraps its content and the scroll area is capped at 55% of the
            // screen height, so a 2000 px screen caps it at 1100 px; landscape instead fixes the
            // window at 85%, which is 1700 px on that screen.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.scrollContainer.setMaxHeight((int) (DisplayUtils.getScreenHeight(getContext()) * 0.55f));
        }
        lp.gravity = Gravity.CENTER;
        lp.flags = 262;
        window.setAttributes(lp);
    }
}
