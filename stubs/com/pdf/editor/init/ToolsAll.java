// Stand-in for the maker's ad library (com.pdf.editor): looks a colour resource up by its name.
package com.pdf.editor.init;

import android.content.Context;

public class ToolsAll {
    public static int getIdColor(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
