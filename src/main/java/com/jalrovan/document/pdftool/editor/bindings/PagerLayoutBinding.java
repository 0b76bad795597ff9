/*
 * Abstract binding type that exposes six views of a pager layout as public final fields:
 * container, title, pager, header, subtitle and footer. Callers can reach them without looking
 * them up. The constructor passes the component, root and observed-field count to ViewDataBinding,
 * then stores each view a subclass hands it.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("unused")
public abstract class PagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    protected PagerLayoutBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout container, @NonNull TextView titleView, @NonNull ViewPager pager, @NonNull RelativeLayout header, @NonNull TextView subtitleView, @NonNull TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.pager = pager;
        this.header = header;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
