/*
 * Click handler that forwards a tap to undo() on the erase activity, which keeps any undo state.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class EraseUndoClickListener implements View.OnClickListener {
    final EditEraseActivity activity;

    EraseUndoClickListener(EditEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.undo();
    }
}
