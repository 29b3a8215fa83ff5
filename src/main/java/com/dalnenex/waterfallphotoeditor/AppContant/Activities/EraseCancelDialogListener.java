/*
 * Dialog button listener for the erase screen whose only action is cancelling the dialog,
 * whichever button was pressed.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.content.DialogInterface;

class EraseCancelDialogListener implements DialogInterface.OnClickListener {
    final EditEraseActivity activity;

    EraseCancelDialogListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also fires any cancel listener set on the dialog, unlike dismiss().
        dialog.cancel();
    }
}
