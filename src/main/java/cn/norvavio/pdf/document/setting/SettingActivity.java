/*
 * Shows one switch per stored setting: three cloud switches kept in AppConfig and the label switch
 * kept in LabelPrefs. Each switch starts at the stored value and writes back on every toggle.
 */
package cn.norvavio.pdf.document.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import cn.norvavio.pdf.editor.R;
import cn.norvavio.pdf.share.AppConfig;
import cn.norvavio.pdf.share.database.prefs.LabelPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Switches for the cloud services and for document labels.
 */
@Route(path = "/document/setting/activity")
public class SettingActivity extends AppCompatActivity {
    /**
     * The column the switches are added to; addSwitch relies on it being created before it is
     * called.
     */
    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        AppConfig config = AppConfig.getInstance();
        addSwitch(R.string.setting_dropbox, config.isDropboxEnabled(), (b, on) -> config.setDropboxEnabled(on));
        addSwitch(R.string.setting_google_drive, config.isGoogleDriveEnabled(), (b, on) -> config.setGoogleDriveEnabled(on));
        addSwitch(R.string.setting_one_drive, config.isOneDriveEnabled(), (b, on) -> config.setOneDriveEnabled(on));
        // The label setting lives in a separate preferences file, read through this activity.
        addSwitch(R.string.setting_label, LabelPrefs.isLabelEnabled(this), (b, on) -> LabelPrefs.setLabelEnabled(this, on));
        setContentView(root);
    }

    private void addSwitch(int textId, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        Switch item = new Switch(this);
        item.setText(textId);
        item.setChecked(checked);
        // The listener is set after setChecked, so showing the stored value does not write it
        // back.
        item.setOnCheckedChangeListener(listener);
        root.addView(item);
    }
}
