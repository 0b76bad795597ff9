// Stand-in for the billing screen: no store is reached and the user stays unpaid.
package cn.norvavio.pdf.user.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.norvavio.pdf.editor.R;

public class PdfEditorSubscriptionActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PdfEditorSubscriptionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.subscription_unpaid);
        setContentView(text);
    }
}
