package cn.norvavio.pdf.share.external;

import java.io.File;
import java.util.Locale;

/**
 * Decides whether a file handed in from outside is left alone.
 */
public final class ExternalFileFilter {

    /** A file that does not exist or is not a PDF is filtered out. */
    public static boolean isFiltered(File file) {
        return !file.isFile() || !file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf");
    }
}
