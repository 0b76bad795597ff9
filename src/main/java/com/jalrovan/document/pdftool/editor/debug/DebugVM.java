/*
 * Backs a debug screen: it keeps an observable label naming the current server environment and
 * offers actions to open the settings route or switch environments. Switching shows a
 * single-choice dialog and applies the chosen environment. When the choice differs from the
 * current one, it also refreshes the label, relaunches the app and kills the current process.
 */
package com.jalrovan.document.pdftool.editor.debug;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import core.editores.appes.router.launcher.Router;

import cn.norvavio.pdf.share.database.config.EnvironmentConfig;
import cn.norvavio.pdf.share.ui.dialog.PDFDialogBuilder;

public final class DebugVM extends AndroidViewModel {
    /**
     * Observable text for the layout, set in the constructor and again after each environment
     * change.
     */
    public ObservableField<String> message;

    public DebugVM(Application application) {
        super(application);
        message = new ObservableField<>();
        updateEnvLabel(getApplication());
    }

    public void openSettings(View view) {
        Router.getInstance().build("/document/setting/activity").navigation(view.getContext());
    }

    public void switchEnvironment(View view) {
        // The index follows the order of the items array below, and online outranks pre-release,
        // so if both checks were true the preselected item would be 2.
        int checkedItem = EnvironmentConfig.isPreRelease(view.getContext()) ? 1 : 0;
        if (EnvironmentConfig.isOnline(view.getContext())) {
            checkedItem = 2;
        }

        String[] items = {"测试环境", "预发环境", "线上环境"};

        final int oldCheckedItem = checkedItem;
        new PDFDialogBuilder(view.getContext())
                .setTitle("请选择网络环境")
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    // Picking the item that is already selected still calls its switch method, but
                    // the restart below is skipped.
                    if (which == 0) {
                        EnvironmentConfig.switchToTest(view.getContext());
                    } else if (which == 1) {
                        EnvironmentConfig.switchToPreRelease(view.getContext());
                    } else if (which == 2) {
                        EnvironmentConfig.switchToOnline(view.getContext());
                    }

                    // A changed environment takes effect only after the app restarts
                    if (oldCheckedItem != which) {
                        updateEnvLabel(view.getContext());
                        Intent intent = view.getContext().getPackageManager().getLaunchIntentForPackage(view.getContext().getPackageName());
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view.getContext().startActivity(intent);
                        }
                        // The process is killed even when no launch intent was found, in which
                        // case the app stays closed until it is started again.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .show();

    }

    /**
     * Uses the same precedence as switchEnvironment: test by default, replaced by pre-release,
     * replaced by online.
     */
    private void updateEnvLabel(Context context) {
        String envText = "测试环境";
        if (EnvironmentConfig.isPreRelease(context)) {
            envText = "预发环境";
        }
        if (EnvironmentConfig.isOnline(context)) {
            envText = "线上环境";
        }
        message.set("设置服务器地址,当前环境： " + envText);
    }
}
