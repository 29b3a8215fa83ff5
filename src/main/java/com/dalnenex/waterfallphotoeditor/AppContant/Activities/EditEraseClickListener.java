/*
 * Forwards each click on the view it is attached to into the EditEraseActivity given at
 * construction, by calling that activity's onButtonClicked.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EditEraseClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EditEraseClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onButtonClicked();
    }
}
