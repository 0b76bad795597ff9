/*
 * Home page whose whole view is a single text view showing the home title string, built in code
 * with no layout file.
 */
package cn.norvavio.pdf.document.fileBrowse.homeDocument;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norvavio.pdf.editor.R;

/**
 * The home page: its title.
 */
public class HomeFragment extends Fragment {

    /**
     * Takes no arguments, and the fragment holds no state.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getContext());
        title.setText(R.string.activity_title_home);
        return title;
    }
}
