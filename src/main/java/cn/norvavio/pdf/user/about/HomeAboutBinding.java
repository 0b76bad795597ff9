/*
 * Hand-written data binding for the about layout. mapBindings fills a six-slot array: the two
 * tagged text views go to slots 1 and 2, and the ids in sViewsWithIds go to slots 3 to 5. Setting
 * a view model, or a change in either observed field, marks the binding dirty and asks for a
 * rebind. executeBindings then clears the flag, registers both fields again and copies their text
 * into the views.
 */
package cn.norvavio.pdf.user.about;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvavio.pdf.editor.R;
import cn.norvavio.pdf.user.about.viewmodel.HomeAboutVM;

/**
 * Binds a HomeAboutVM to activity_home_about: the name into "binding_1", the version into
 * "binding_2"; both follow their fields.
 */
public class HomeAboutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.eula, 4);
        sViewsWithIds.put(R.id.open_source, 5);
    }

    public final ImageView logoImage;
    public final TextView eula;
    public final TextView openSource;
    private final TextView appName;
    private final TextView versionName;
    private HomeAboutVM viewModel;
    private boolean dirty;

    public HomeAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, and this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch; they are local ids 0 and 1
        // in executeBindings.
        super(bindingComponent, root, 2);
        appName = (TextView) bindings[1];
        versionName = (TextView) bindings[2];
        logoImage = (ImageView) bindings[3];
        eula = (TextView) bindings[4];
        openSource = (TextView) bindings[5];
        setRootTag(root);
        // Schedules a first bind before any view model is set; that bind gives both text views
        // null.
        invalidateAll();
    }

    public void setViewModel(HomeAboutVM viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The flag is set before requestRebind, so the pass it schedules finds work to do.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Nothing can be set through the generic variable path; only setViewModel sets the view
        // model.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Any change in a watched field counts, and returning true asks for a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the fields are read, so a change during this pass marks
            // the binding dirty again.
            dirty = false;
        }
        ObservableField<String> name = viewModel == null ? null : viewModel.appName;
        ObservableField<String> version = viewModel == null ? null : viewModel.versionName;
        // Registering null for a slot drops its old listener, so a replaced view model's fields
        // stop causing rebinds.
        updateRegistration(0, name);
        updateRegistration(1, version);
        TextViewBindingAdapter.setText(appName, name == null ? null : name.get());
        TextViewBindingAdapter.setText(versionName, version == null ? null : version.get());
    }
}
