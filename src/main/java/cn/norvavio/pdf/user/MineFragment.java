/*
 * A fragment whose whole view is a single text view showing the mine title; newInstance passes no
 * arguments.
 */
package cn.norvavio.pdf.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norvavio.pdf.editor.R;

/**
 * The user's page: its title.
 */
public class MineFragment extends Fragment {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is built on every onCreateView call, and the container is not used.
        TextView title = new TextView(getContext());
        title.setText(R.string.module_title_mine);
        return title;
    }
}
