/*
 * Restores the editor to its starting state when the reset dialog's button is pressed. The base
 * image is rebuilt from BitmapHolder, the background returns to its first entry, every overlay is
 * removed, the four adjustment bars return to 10, and the panels switch back to the secondary one.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;
import com.dalnenex.waterfallphotoeditor.R;

class ResetDialogListener implements DialogInterface.OnClickListener {
   final ImageEditingActivity activity;

   ResetDialogListener(ImageEditingActivity activity) {
       this.activity = activity;
   }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new ImageView replaces the old one instead of the old one being cleared, so any color
        // filter set on the old view is dropped with it.
        activity.baseFrame.removeAllViews();
        activity.baseImage = new ImageView(activity);
        activity.baseImage.setImageBitmap(BitmapHolder.bitmap);
        activity.baseImage.setOnTouchListener(new touch.ImageTouchListener());
        activity.baseFrame.addView(activity.baseImage);
        activity.backgroundImage.setImageResource(R.drawable.bg_01);
        // selectedBackground is static and is also written by ShapeItemClickListener; reset puts
        // it back to position 0.
        ImageEditingActivity.selectedBackground = 0;
        activity.effectAdapter.setSelectedPosition(ImageEditingActivity.selectedBackground);
        activity.effectAdapter.notifyDataSetChanged();
        // Overlays are cleared from both the container and overlayViews, which keeps the two in
        // step.
        activity.overlayContainer.removeAllViews();
        activity.overlayViews.clear();
        // The new baseImage is already in place by this point, so any progress listener that reads
        // activity.baseImage acts on the new view.
        activity.contrastSeekBar.setProgress(10);
        activity.saturationSeekBar.setProgress(10);
        activity.warmthSeekBar.setProgress(10);
        activity.sharpnessSeekBar.setProgress(10);
        activity.sliderPanel.setVisibility(View.GONE);
        activity.toolbarPanel.setVisibility(View.GONE);
        activity.secondaryPanel.setVisibility(View.VISIBLE);
    }
}
