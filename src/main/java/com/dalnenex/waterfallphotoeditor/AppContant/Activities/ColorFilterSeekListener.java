/*
 * Rebuilds the base image's color filter each time a seek bar moves, from the current progress of
 * all four adjustment bars combined by ColorFilterUtil.buildFilter.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.ColorFilterUtil;

class ColorFilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingActivity activity;
    ColorFilterSeekListener(ImageEditingActivity activity){
        this.activity=activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // All four bars are read, not just i, so moving one bar keeps the other bars' settings.
        // The new filter replaces whatever filter baseImage had before.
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
