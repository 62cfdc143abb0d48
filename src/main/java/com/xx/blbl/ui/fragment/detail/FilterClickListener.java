/*
 * Handles a pick in a filter dialog. It writes the chosen option into one filter row of the series
 * list, redraws that row, closes the dialog and reloads the list from its first page. The row is
 * fixed when the listener is built, and the picked option arrives as the dialog's which index.
 */
package com.xx.blbl.ui.fragment.detail;

import android.content.DialogInterface;

import com.xx.blbl.model.series.AllSeriesFilterModel;
import com.xx.blbl.ui.adapter.MultiTypeAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements DialogInterface.OnClickListener {

    public final AllSeriesFragment allSeriesFragment;

    public final int position;

    public FilterClickListener(AllSeriesFragment allSeriesFragment, int position) {
        this.allSeriesFragment = allSeriesFragment;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        AllSeriesFragment allSeriesFragment = this.allSeriesFragment;
        MultiTypeAdapter multiTypeAdapter = allSeriesFragment.adapterFilter;
        if (multiTypeAdapter == null) {
            // Clicking before adapterFilter is set throws rather than silently doing nothing.
            Intrinsics.throwUninitializedProperty("adapterFilter");
            throw null;
        }
        int position = this.position;
        // A position outside the filter data skips the row update only. The dialog still closes
        // and the list still reloads with the old filters.
        if (position >= 0 && position < ((ArrayList) multiTypeAdapter.data).size()) {
            ((AllSeriesFilterModel) ((ArrayList) multiTypeAdapter.data).get(position)).setCurrentSelect(which);
            multiTypeAdapter.notifyItemChanged(position);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // The page is reset before loadData so the new filter starts from the first page instead
        // of appending to earlier results.
        allSeriesFragment.page = 1;
        allSeriesFragment.loadData();
    }
}
