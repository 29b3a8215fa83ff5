/*
 * Dismisses the activity's loading dialog when run, for code that hands the dismissal to a
 * Runnable.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

class DismissDialogTask implements Runnable {
     final ImageEditingActivity activity;

   DismissDialogTask(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }
}
