/*
 * Fills the share intent with a text body and a subject. It adds nothing when no file is set, so
 * the intent then has neither extra.
 */
package cn.norvavio.pdf.editor.shell.toolbar;

import android.content.Intent;

import cn.norvavio.pdf.editor.R;
import cn.norvavio.pdf.share.ui.activity.BaseShareActionActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Locale;

@Route(path = "/pdf/toolbar/ShareDialogActivity")
public class ShareDialogActivity extends BaseShareActionActivity {

    @Override
    public void fillShareIntent(Intent shareIntent) {
        // shareFile is inherited from the base activity; only its name is used here.
        if (shareFile == null) {
            return;
        }
        String shareContent = String.format(Locale.getDefault(), getString(R.string.pdf_document_share_conent), "https://play.google.com/store/apps/details?id=com.jalrovan.document.pdftool.editor");
        // The subject format takes the shared file's name, while the body format above takes a
        // fixed constant string.
        String shareTitle = String.format(Locale.getDefault(), getString(R.string.pdf_document_share_title), shareFile.getName());
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
    }
}
