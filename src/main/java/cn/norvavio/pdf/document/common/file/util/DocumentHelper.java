package cn.norvavio.pdf.document.common.file.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The documents folder and the files the app ships into it.
 */
public final class DocumentHelper {

    /** The folder whose PDF files the document pages list. */
    public static File getDocumentsDir(Context context) {
        File dir = new File(context.getFilesDir(), "documents");
        dir.mkdirs();
        return dir;
    }

    /** The PDF files of the documents folder whose names contain the query, by name. */
    public static List<File> listDocuments(Context context, String query) {
        List<File> documents = new ArrayList<>();
        File[] files = getDocumentsDir(context).listFiles();
        String needle = query.toLowerCase(Locale.ROOT);
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && name.endsWith(".pdf") && name.contains(needle)) {
                documents.add(file);
            }
        }
        Collections.sort(documents);
        return documents;
    }

    /** Copies the named asset into the documents folder unless a file of that name is there. */
    public static void prepareAssetFile(Context context, String assetName) {
        File target = new File(getDocumentsDir(context), assetName);
        if (target.exists()) {
            return;
        }
        try {
            copy(context.getAssets().open(assetName), target);
        } catch (IOException e) {
            Log.e("DocumentHelper", "Could not copy " + assetName, e);
            target.delete();
        }
    }

    /** Writes the stream into the file, then closes the stream. */
    public static void copy(InputStream in, File target) throws IOException {
        try (InputStream source = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
