/*
 * Fills the shared resource cache with the default typeface and a normal-style typeface per
 * family, keyed by family name. An existing "default" entry marks this as done, so repeat calls
 * return at once.
 */
package cn.norvavio.pdf.editor.shell.text.font;

import android.content.Context;
import android.graphics.Typeface;

import pdfs.apps.common.util.manager.ResourceManager;

/**
 * Loads the typefaces the editor offers, once, into the shared resource cache.
 */
public final class FontManager {
    private static final String[] FAMILIES = {"sans-serif", "serif", "monospace"};

    public static void init(Context context) {
        if (ResourceManager.get("default") != null) {
            return;
        }
        ResourceManager.put("default", Typeface.DEFAULT);
        for (String family : FAMILIES) {
            ResourceManager.put(family, Typeface.create(family, Typeface.NORMAL));
        }
    }
}
