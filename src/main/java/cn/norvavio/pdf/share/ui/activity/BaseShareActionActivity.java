/*
 * Builds an ACTION_SEND intent of type application/pdf and attaches the file from the "path" extra
 * as a content URI with read permission. It then lets the subclass add to the intent, shows the
 * system chooser and finishes at once.
 */
package cn.norvavio.pdf.share.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

/**
 * Shares the file named by the "path" extra through the system chooser, then closes.
 */
public abstract class BaseShareActionActivity extends Activity {
    protected File shareFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        // An empty or absent path leaves shareFile null, so the intent goes out with no stream.
        shareFile = TextUtils.isEmpty(path) ? null : new File(path);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        if (shareFile != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", shareFile));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Runs after the stream is attached, so the subclass can read shareFile and add text or a
        // subject.
        fillShareIntent(shareIntent);
        startActivity(Intent.createChooser(shareIntent, null));
        finish();
    }

    public abstract void fillShareIntent(Intent shareIntent);
}
