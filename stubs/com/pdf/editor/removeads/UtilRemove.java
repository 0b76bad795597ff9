// Stand-in for the maker's billing library (com.pdf.editor): the remove-ads product.
package com.pdf.editor.removeads;

public class UtilRemove {
    public static String getProductID() {
        return "remove_ads";
    }
}
