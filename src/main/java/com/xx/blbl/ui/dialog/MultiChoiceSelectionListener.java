/*
 * Keeps chooseResult in step with a multi-choice list: a checked row's index is added and an
 * unchecked row's index is removed. Both type branches do the same thing.
 */
package com.xx.blbl.ui.dialog;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class MultiChoiceSelectionListener implements DialogInterface.OnMultiChoiceClickListener {

    public final int type;

    public final ArrayList chooseResult;

    public MultiChoiceSelectionListener(int i, ArrayList arrayList) {
        this.type = i;
        this.chooseResult = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        switch (this.type) {
            case 0:
                // Boxing to Integer makes remove(Object) drop the value rather than the element at
                // that index; unchecking row 2 in [2, 0] removes the Integer 2 and leaves [0].
                Integer valueOf = which;
                if (isChecked) {
                    this.chooseResult.add(valueOf);
                    break;
                } else {
                    this.chooseResult.remove(valueOf);
                    break;
                }
            default:
                Integer valueOf2 = which;
                if (isChecked) {
                    this.chooseResult.add(valueOf2);
                    break;
                } else {
                    this.chooseResult.remove(valueOf2);
                    break;
                }
        }
    }
}
