/*
 * Click handler that forwards a tap to showEraseOptions() on the erase activity it was created
 * with.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EraseOptionClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EraseOptionClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEraseOptions();
    }
}
