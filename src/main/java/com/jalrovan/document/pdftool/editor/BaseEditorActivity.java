package com.jalrovan.document.pdftool.editor;

import cn.norvavio.pdf.share.ui.activity.BaseActivity;

/**
 * The base of the editor's own screens.
 */
public abstract class BaseEditorActivity extends BaseActivity {
}
