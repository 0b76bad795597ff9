/*
 * Abstract binding type that exposes a layout's views as public final fields: a radio group with
 * three buttons, an icon, a label, a divider and a PDFViewPager. The constructor hands the
 * component, root and observed-field count to ViewDataBinding, then stores each view it receives.
 * A subclass must pass the views in parameter order, group first and pager last.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.norvavio.pdf.share.ui.widgets.view.PDFViewPager;

@SuppressWarnings("unused")
public abstract class RadioLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton radioFirst;
    @NonNull
    public final AppCompatRadioButton radioSecond;
    @NonNull
    public final AppCompatRadioButton radioThird;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final View divider;
    @NonNull
    public final PDFViewPager viewPager;

    protected RadioLayoutBinding(Object bindingComponent, View root, int localFieldCount, @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioFirst, @NonNull AppCompatRadioButton radioSecond, @NonNull AppCompatRadioButton radioThird, @NonNull ImageView icon, @NonNull TextView label, @NonNull View divider, @NonNull PDFViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.icon = icon;
        this.label = label;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
