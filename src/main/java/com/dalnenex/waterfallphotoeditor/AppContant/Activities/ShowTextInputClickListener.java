/*
 * Reveals the text input area and shows its cursor; ApplyTextClickListener later hides both again.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class ShowTextInputClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    ShowTextInputClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.inputLayout.setVisibility(View.VISIBLE);
        activity.inputText.setCursorVisible(true);
    }
}
