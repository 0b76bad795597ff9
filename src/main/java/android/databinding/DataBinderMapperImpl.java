/*
 * Chooses which binding class wraps an inflated view by comparing the layout id against a fixed
 * chain of layout resources. The root view's tag must be a string. For the two layouts that have a
 * landscape copy, its "layout-land/" prefix picks one of two bindings; every other layout maps to
 * a single binding whatever the tag says.
 */
package android.databinding;

import android.view.View;

import cn.norvavio.pdf.user.about.HomeAboutBinding;

import com.jalrovan.document.pdftool.editor.R;
import com.jalrovan.document.pdftool.editor.bindings.AboutBinding;
import com.jalrovan.document.pdftool.editor.bindings.ContainerBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.PagerLayoutBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.RadioLayoutBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.ScrollLayoutBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.TextLayoutBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.ToolbarBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.VersionBindingImpl;
import com.jalrovan.document.pdftool.editor.bindings.WebLayoutBindingImpl;

/**
 * The layout-to-binding table of the app: a layout with a landscape copy gets the binding of the
 * copy its root's tag names.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A missing or non-string tag fails here, before the layout id is looked at, even for
        // layouts whose binding does not depend on the tag.
        if (!(tag instanceof String)) {
            throw new RuntimeException("view must have a tag");
        }
        // A tag beginning "layout-land/" gives true; any other string, such as one beginning
        // "layout/", gives false.
        boolean land = ((String) tag).startsWith("layout-land/");
        if (layoutId == R.layout.fragment_tools_main) {
            return new RadioLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_default) {
            return new PagerLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_splash) {
            return new ContainerBindingImpl(component, view);
        } else if (layoutId == R.layout.messenger_button_send_white_small) {
            return new WebLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.notification_template_icon_group) {
            return new ToolbarBindingImpl(component, view);
        } else if (layoutId == R.layout.notification_template_custom_big) {
            // Landscape gets the scroll binding, and any other tag gets the text binding.
            return land ? new ScrollLayoutBindingImpl(component, view) : new TextLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_version_update) {
            return land ? new AboutBinding(component, view) : new VersionBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_home_about) {
            return new HomeAboutBinding(component, view);
        }
        // An unknown layout id gives null rather than an exception, so callers must check the
        // result.
        return null;
    }
}
