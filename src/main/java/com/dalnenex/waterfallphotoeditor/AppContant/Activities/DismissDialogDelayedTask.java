/*
 * Dismisses the activity's loading dialog. InterstitialAdCallback posts this task with a delay
 * when an ad fails to load.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

class DismissDialogDelayedTask implements Runnable {
    final InterstitialAdCallback owner;

    DismissDialogDelayedTask(InterstitialAdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.loadingDialog.dismiss();
    }
}
