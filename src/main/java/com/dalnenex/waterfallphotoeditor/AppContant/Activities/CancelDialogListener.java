/*
 * Dialog button handler that cancels its own dialog; cancel also dismisses the dialog and runs any
 * cancel listener it has.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ImageEditingActivity activity;

    CancelDialogListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
