/*
 * Builds a horizontal, vertically centred row in code: first a back text view with 32 px of
 * padding on each side, then a title text view filled from the android:title attribute of the
 * layout.
 */
package cn.norvavio.pdf.share.ui.widgets.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvavio.pdf.editor.R;

/**
 * A bar with a "Back" button on the left and the android:title it is given.
 */
public class KSToolbar extends LinearLayout {
    private final TextView leftButton;

    public KSToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftButton = new TextView(context);
        leftButton.setText(R.string.toolbar_back);
        leftButton.setPadding(32, 0, 32, 0);
        addView(leftButton);
        TextView title = new TextView(context);
        // Reads only android:title, at index 0 of the one-element array; without that attribute
        // getText returns null and the title stays blank.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.title});
        title.setText(a.getText(0));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
        addView(title);
    }

    public void setOnLeftButtonClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }
}
