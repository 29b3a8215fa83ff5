/*
 * Rebuilds the base image's colour filter each time this bar's progress changes, whether from a
 * touch or from code. It reaches the other three bars and the image through the held activity. The
 * start and stop tracking callbacks do nothing.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.ColorFilterUtil;

class ContrastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingActivity activity;

    ContrastSeekBarListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Always combines the current values of all four bars, whichever one moved.
        activity.baseImage.setColorFilter(ColorFilterUtil.buildFilter(activity.contrastSeekBar.getProgress(), 
                activity.saturationSeekBar.getProgress(), activity.warmthSeekBar.getProgress(), activity.sharpnessSeekBar.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
