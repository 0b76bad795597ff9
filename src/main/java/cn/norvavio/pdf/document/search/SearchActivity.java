/*
 * Builds a search box above a container in code and puts the document list fragment into it. Every
 * edit of the text goes to that fragment as its name filter. Only afterTextChanged is used; the
 * other two callbacks are left empty.
 */
package cn.norvavio.pdf.document.search;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.norvavio.pdf.document.fileBrowse.allDocument.AllDocumentFragment;
import cn.norvavio.pdf.editor.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Lists the documents whose names contain what is typed.
 */
@Route(path = "/document/search/activity")
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint(R.string.search_hint);
        root.addView(input);
        FrameLayout results = new FrameLayout(this);
        // add() needs the container to carry an id, and generateViewId gives one that does not
        // clash with the app's resource ids.
        results.setId(View.generateViewId());
        root.addView(results);
        setContentView(root);

        AllDocumentFragment fragment = AllDocumentFragment.newInstance();
        // commitNow attaches the fragment at once, so the listener added next always has an added
        // fragment to call.
        getSupportFragmentManager().beginTransaction().add(results.getId(), fragment).commitNow();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fragment.setQuery(s.toString());
            }
        });
    }
}
