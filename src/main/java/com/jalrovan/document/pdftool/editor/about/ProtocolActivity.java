/*
 * Shows a web page in a WebView, loading the address passed in the "protocol_path" intent extra.
 * setBindLayout inflates the layout and stores the binding that initView then configures and
 * loads, so setBindLayout must run before initView.
 */
package com.jalrovan.document.pdftool.editor.about;

import android.databinding.DataBindingUtil;
import android.webkit.WebSettings;

import cn.norvavio.pdf.share.ui.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.R;
import com.jalrovan.document.pdftool.editor.bindings.WebLayoutBinding;

@Route(
    path = "/main/about/ProtocolActivity"
)
public class ProtocolActivity extends BaseActivity {
    private WebLayoutBinding binding;

    @Override
    protected void initView() {
        String protocolPath = this.getIntent().getStringExtra("protocol_path");
        // All settings are applied before loadUrl, so the first load already uses a single-column,
        // screen-width layout with zoom supported but no on-screen zoom controls.
        this.binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.binding.webView.getSettings().setLoadWithOverviewMode(true);
        this.binding.webView.getSettings().setSupportZoom(true);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        this.binding.webView.getSettings().setBuiltInZoomControls(false);
        this.binding.webView.loadUrl(protocolPath);
    }

    @Override
    protected void setBindLayout() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.messenger_button_send_white_small);
    }
}
