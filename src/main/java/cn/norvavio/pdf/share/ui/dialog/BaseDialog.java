package cn.norvavio.pdf.share.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * A dialog laid out from a data-binding layout; the layout is chosen again for a new
 * configuration.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    protected B binding;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout();
    }

    /** Lays the dialog out again, in the layout of the current orientation. */
    public void updateLayout() {
        bindLayout();
    }

    private void bindLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        initView();
    }
}
