/*
 * Shows one titled section holding a nested RecyclerView, laid out as a four-column grid with its
 * own CellTypeAdapter. bind sets the title and replaces the adapter's items, or hides the whole
 * section when there is nothing to show.
 */
package app.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.CellTypeAdapter;
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager;

import java.util.List;

public final class HorizontalSectionViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE = 0;
    public final AppCompatTextView sectionTitle;
    public final RecyclerView recyclerView;
    public final CellTypeAdapter adapter;

    public HorizontalSectionViewHolder(View view) {
        super(view);
        AppCompatTextView topTitle = (AppCompatTextView) view.findViewById(R.id.top_title);
        this.sectionTitle = topTitle;
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The adapter is created once per holder, with load-more turned off before it is attached,
        // and it is reused by every later bind.
        CellTypeAdapter cellTypeAdapter = new CellTypeAdapter(2);
        cellTypeAdapter.loadMoreEnabled = false;
        this.adapter = cellTypeAdapter;
        view.getContext();
        // The grid gets 4 spans from WrapContentGirdLayoutManager; the manager and the adapter are
        // set once here, not on each bind.
        this.recyclerView.setLayoutManager(new WrapContentGirdLayoutManager(view.getContext(), 4));
        this.recyclerView.setAdapter(cellTypeAdapter);
    }

    public final void bind(String sectionName, List data) {
        RecyclerView recyclerView = this.recyclerView;
        AppCompatTextView appCompatTextView = this.sectionTitle;
        // A null or empty list hides both the title and the grid, and the adapter
        // keeps its old items.
        if (data != null && !data.isEmpty()) {
            // Both views are shown again because a recycled holder may have
            // hidden them.
            appCompatTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(sectionName);
            // The list is passed on as is; because List is raw, its element type is not checked
            // here.
            this.adapter.replaceItems(data);
            return;
        }
        appCompatTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
