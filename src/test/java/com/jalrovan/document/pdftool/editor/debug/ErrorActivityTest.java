/*
 * Drives the debug screen under Robolectric: it opens through the router and shows the environment
 * label, its chooser must relaunch and kill the process only on a real change, and the settings
 * row and toolbar back control are checked.
 */
package com.jalrovan.document.pdftool.editor.debug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.norvavio.pdf.document.setting.SettingActivity;
import cn.norvavio.pdf.share.database.config.EnvironmentConfig;
import com.jalrovan.document.pdftool.editor.R;
import core.editores.appes.router.launcher.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void debugScreenSwitchesEnvironmentOpensSettingsAndGoesBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Router.init must already have filled the route table; an unknown path starts nothing,
        // and the next started activity would then be null.
        Router.getInstance().build("/debug/pdf/activity").navigation(app);
        ErrorActivity a = Robolectric.buildActivity(ErrorActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        assertTrue(a.isFinishing());
        ViewGroup root = (ViewGroup) a.findViewById(R.id.toolbar).getParent();
        // The test finds views by their index under the toolbar's parent: child 2 is the
        // environment label and child 1 is the row that opens settings.
        TextView env = (TextView) root.getChildAt(2);
        // Runs work posted to the main looper, so the label is read after its text was set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置服务器地址,当前环境： 线上环境", env.getText().toString());

        env.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getCheckedItemPosition());
        // Choosing item 2, which is already checked, must neither start an activity nor kill the
        // process.
        list.performItemClick(null, 2, 2);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Item 0 switches the environment: the label changes, the app's launch activity is started
        // and the process is recorded as killed.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置服务器地址,当前环境： 测试环境", env.getText().toString());
        assertFalse(EnvironmentConfig.isOnline(app));
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(a).getNextStartedActivity().getComponent());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        root.getChildAt(1).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Clears the finishing flag, so the back click below is what makes isFinishing true.
        shadowOf(a).resetIsFinishing();
        ((ViewGroup) a.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }
}
