/*
 * Handles a button click in a dialog on MainActivity, with the action code given at construction
 * choosing whether the user leaves the app or is recorded as having agreed.
 */
package com.xx.blbl.ui;

import android.content.DialogInterface;

public final class AgreementClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public AgreementClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        // Action 0 finishes the activity and saves nothing. Any other code stores userAgree=true
        // in the "BLBL" preferences and closes only the dialog.
        switch (action) {
            case 0:
                mainActivity.finish();
                return;
            default:
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                mainActivity.getSharedPreferences("BLBL", 0).edit().putBoolean("userAgree", true).apply();
                dialogInterface.dismiss();
                return;
        }
    }
}
