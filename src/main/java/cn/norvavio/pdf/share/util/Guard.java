/*
 * Fails fast with a NullPointerException when the given value is null.
 */
package cn.norvavio.pdf.share.util;

/**
 * Argument checks.
 */
public final class Guard {

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
    }
}
