/*
 * Click handler that forwards a tap to refreshImage() on the erase activity, which does all of the
 * work.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EraseRefreshClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EraseRefreshClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshImage();
    }
}
