/*
 * Copies what the user typed in the input field into the preview text, then clears and hides the
 * input area and closes the keyboard.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

class ApplyTextClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    ApplyTextClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text is copied before the field is cleared two lines below, or the preview would get
        // an empty string.
        activity.previewText.setText(activity.inputText.getText().toString());
        activity.inputText.setCursorVisible(false);
        activity.inputText.setText("");
        activity.inputLayout.setVisibility(View.GONE);
        AddTextActivity.hideKeyboard(activity);
    }
}
