/*
 * Four observable strings: the name and version are bound into the about screen's text, and the
 * two URLs are read when their links are tapped.
 */
package cn.norvavio.pdf.user.about.viewmodel;

import android.databinding.ObservableField;

/**
 * What the about screen shows and links to.
 */
public class HomeAboutVM {
    public final ObservableField<String> eulaUrl = new ObservableField<>();
    public final ObservableField<String> openSourceUrl = new ObservableField<>();
    public final ObservableField<String> appName = new ObservableField<>();
    public final ObservableField<String> versionName = new ObservableField<>();
}
