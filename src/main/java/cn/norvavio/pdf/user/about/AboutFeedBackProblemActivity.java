/*
 * A routed screen whose only view is a text view showing the about_feed_back_item_text_key extra.
 */
package cn.norvavio.pdf.user.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The feedback screen: shows the feedback item it was opened for.
 */
@Route(path = "/user/about/AboutFeedBackProblemActivity")
public class AboutFeedBackProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView item = new TextView(this);
        // Without that extra, getStringExtra returns null and the view stays empty.
        item.setText(getIntent().getStringExtra("about_feed_back_item_text_key"));
        setContentView(item);
    }
}
