/*
 * Applies a picked overlay color to the base image and marks the pick in the color adapter.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;

class ColorPickItemListener implements AdapterView.OnItemClickListener {
    final ImageEditingActivity activity;
    final adapters.ColorPickerAdapter adapter;

    ColorPickItemListener(ImageEditingActivity activity, adapters.ColorPickerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        adapter.setSelectedPosition(i);
        // MULTIPLY scales each channel of the image by the color's channel, so white leaves the
        // image unchanged and darker colors tint it. overlayColors needs an entry for every list
        // position.
        activity.baseImage.setColorFilter(activity.overlayColors[i], PorterDuff.Mode.MULTIPLY);
    }
}
