/*
 * Click handler that passes each click to the erase activity's applyErase and does nothing else.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EditEraseButtonListener implements View.OnClickListener{

    final EditEraseActivity activity;

   EditEraseButtonListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.applyErase();
    }
}
