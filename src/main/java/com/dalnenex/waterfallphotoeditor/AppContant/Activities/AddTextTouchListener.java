package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.MotionEvent;
import android.view.View;

class AddTextTouchListener implements View.OnTouchListener {
    final ImageEditingActivity activity;

    AddTextTouchListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the image hides borderOpacitySeekBar and returns false, so the touch still
        // reaches other handlers.
        ImageEditingActivity.borderOpacitySeekBar.setVisibility(View.GONE);
        return false;
    }
}
