/*
 * Reports a position as enabled only if the holder stored in the owner's video field says so; with
 * none stored, it returns false.
 */
package com.xx.blbl.ui.adapter;

public final class AdapterHolder {
    public final MultiTypeAdapter owner;

    public AdapterHolder(MultiTypeAdapter multiTypeAdapter) {
        this.owner = multiTypeAdapter;
    }

    public final boolean isItemEnabled(int position) {
        AdapterHolder adapterHolder = (AdapterHolder) this.owner.video;
        return adapterHolder != null && adapterHolder.isItemEnabled(position);
    }
}
