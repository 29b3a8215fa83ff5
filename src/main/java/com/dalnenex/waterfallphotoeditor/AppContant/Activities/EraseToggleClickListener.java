/*
 * Flips the activity's eraseToggleEnabled flag on each tap and mirrors it on the button's alpha,
 * dimmed when off and fully opaque when on.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EraseToggleClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EraseToggleClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each branch sets the flag and the alpha together, so after a tap the button's look
        // always matches the flag.
        if (activity.eraseToggleEnabled) {
            activity.eraseToggleEnabled = false;
            activity.eraseToggleButton.setAlpha(0.55f);
        } else {
            activity.eraseToggleEnabled = true;
            activity.eraseToggleButton.setAlpha(1.0f);
        }
    }
}
