/*
 * Checks under Robolectric that the settings switches change what the main screen reports to
 * analytics when it is destroyed. The settings screen is opened through the router and three
 * switches are clicked. After MainActivity is destroyed, the test reads the AnalyticsSdk log.
 */
package cn.norvavio.pdf.document.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.Switch;

import com.jalrovan.document.pdftool.editor.MainActivity;
import core.editores.appes.router.launcher.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesSetWhatMainReportsOnDestroy() {
        Application app = RuntimeEnvironment.getApplication();
        // navigation only starts an activity on the application; the test takes that intent from
        // the shadow and builds the activity itself.
        Router.getInstance().build("/document/setting/activity").navigation(app);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The switches are the direct children of the first child of the content view.
        ViewGroup root = (ViewGroup) ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            // Every child is cast to Switch, so that container may hold only switches.
            Switch item = (Switch) root.getChildAt(i);
            // matches needs the whole label to equal one of the three words, and each click flips
            // that one setting.
            if (item.getText().toString().matches("Dropbox|OneDrive|Labels")) {
                item.performClick();
            }
        }

        Router.getInstance().build("/main/MainActivity").navigation(app);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().destroy();
        List<String> logs = ShadowLog.getLogsForTag("AnalyticsSdk").stream().map(l -> l.msg).collect(Collectors.toList());
        // get fails the test if no line starting with settings cloud was logged.
        String cloud = logs.stream().filter(l -> l.startsWith("settings cloud")).findFirst().get();
        assertTrue(cloud, cloud.contains("cloudDropbox=enabled") && cloud.contains("cloudGoogleDrive=disabled")
                && cloud.contains("cloudOneDrive=enabled"));
        assertTrue(logs.toString(), logs.contains("settings label=disabled"));
    }
}
