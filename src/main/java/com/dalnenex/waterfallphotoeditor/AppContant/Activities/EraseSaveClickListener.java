/*
 * Click handler that forwards a tap to saveImage() on the erase activity, which does all the
 * saving.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EraseSaveClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EraseSaveClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveImage();
    }
}
