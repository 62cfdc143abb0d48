/*
 * Binds a list of series models to RecyclerView cards built from the series cell layout. Binding
 * is delegated entirely to the card view holder's bindSeries method. One click dispatcher is
 * created in the constructor and shared by every card. The seriesId field is public state that
 * this adapter never reads.
 */
package app.listing;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.series.SeriesModel;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.SeriesCardViewHolder;

import java.util.ArrayList;

import util.ToastUtils;

public final class SeriesListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of SeriesModel objects filled by callers. onBindViewHolder casts each element, so
     * any other type fails when bound.
     */
    public final ArrayList items;
    public final ItemClickDispatcher itemClickListener;
    public long seriesId;

    public SeriesListAdapter() {
        ArrayList listOf = new ArrayList(0);
        this.items = listOf;
        this.itemClickListener = new ItemClickDispatcher(this, 29);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesCardViewHolder cardViewHolder = (SeriesCardViewHolder) holder;
        Object obj = this.items.get(position);
        // All per-row display logic lives in the view holder, so this adapter only chooses the
        // model by position.
        cardViewHolder.bindSeries((SeriesModel) obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_series, viewGroup, false);
        ItemClickDispatcher itemClickDispatcher = this.itemClickListener;
        // The cast in onBindViewHolder depends on this method only ever creating
        // SeriesCardViewHolder.
        return new SeriesCardViewHolder(view, itemClickDispatcher, null);
    }
}
