/*
 * Toggles the on-screen keyboard for the window holding the preview text, then gives that text
 * focus.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    KeyboardToggleClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .toggleSoftInputFromWindow(
                            activity.previewText.getApplicationWindowToken(),
                            InputMethodManager.SHOW_FORCED,
                            0);
        // Focus is requested after the toggle so typed keys go to the preview text; the toggle
        // shows the keyboard when hidden and hides it when shown.
        activity.previewText.requestFocus();
    }
}
