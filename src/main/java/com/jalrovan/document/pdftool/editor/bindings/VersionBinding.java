/*
 * Abstract binding type for a version layout. It exposes a title, a content LinearLayout, a
 * MaxHeightScrollView and three text views for notes, date and author, and holds the UpdateInfo to
 * show in mVersion. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and stores the views. setVersion, implemented by a subclass, replaces the shown
 * UpdateInfo and refreshes the views.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvavio.pdf.share.ui.widgets.view.MaxHeightScrollView;

import com.jalrovan.document.pdftool.editor.bootpage.version.UpdateInfo;

@SuppressWarnings("unused")
public abstract class VersionBinding extends ViewDataBinding {
    @Bindable
    protected UpdateInfo mVersion;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final MaxHeightScrollView scrollContainer;
    @NonNull
    public final TextView notes;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView author;

    protected VersionBinding(Object bindingComponent, View root, int localFieldCount, @NonNull AppCompatTextView title, @NonNull LinearLayout content, @NonNull MaxHeightScrollView scrollContainer, @NonNull TextView notes, @NonNull TextView date, @NonNull TextView author) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.content = content;
        this.scrollContainer = scrollContainer;
        this.notes = notes;
        this.date = date;
        this.author = author;
    }

    public abstract void setVersion(@Nullable UpdateInfo version);
}
