/*
 * True only for text that is not null and has at least one character.
 */
package pdfs.apps.common.util;

/**
 * Text checks.
 */
public final class TextUtil {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
