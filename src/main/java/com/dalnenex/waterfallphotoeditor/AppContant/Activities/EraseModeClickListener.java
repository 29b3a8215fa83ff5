/*
 * Click handler that forwards a tap to switchEraseMode() on the erase activity, where all of the
 * mode logic lives.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EraseModeClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EraseModeClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.switchEraseMode();
    }
}
