/*
 * Shows a plain list of the names of the matching PDF files in the documents folder and opens the
 * tapped one. The documents list and the adapter are refilled together in refresh, so a row's
 * position indexes the file it names. Refresh runs on each resume and on each new query.
 */
package cn.norvavio.pdf.document.fileBrowse.allDocument;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.norvavio.pdf.document.common.file.util.DocumentHelper;
import cn.norvavio.pdf.document.common.util.file.FileOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDF files of the documents folder whose names match the query (all of them at
 * first); a tap opens one.
 */
public class AllDocumentFragment extends Fragment {
    private List<File> documents = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String query = "";

    public static AllDocumentFragment newInstance() {
        return new AllDocumentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        // The tap checks again that the file exists, since it may have gone since the last
        // refresh.
        list.setOnItemClickListener((parent, view, position, id) ->
                FileOpener.openFile(true, documents.get(position).getPath(), getActivity()));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void setQuery(String query) {
        this.query = query;
        refresh();
    }

    private void refresh() {
        // Before onCreateView there is no adapter, so a query set then is only stored and applied
        // at the next resume.
        if (adapter == null) {
            return;
        }
        documents = DocumentHelper.listDocuments(getContext(), query);
        adapter.clear();
        for (File document : documents) {
            adapter.add(document.getName());
        }
    }
}
