/*
 * Handles a tap on the style tool of the text editor. It resets the tool highlights through
 * clearSelection, refreshes the preview text and tints styleButton, then makes stylePanel the only
 * visible panel among the six.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

import com.dalnenex.waterfallphotoeditor.R;

class AddTextStyleClickListener implements View.OnClickListener{
    final AddTextActivity activity;

    AddTextStyleClickListener(AddTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        AddTextActivity.clearSelection(activity);
        activity.refreshTextView();
        activity.styleButton.setColorFilter(activity.getResources().getColor(R.color.text_highlight));
        // A tap while stylePanel is already shown changes no panel, so the tool does not toggle
        // itself off.
        if (activity.stylePanel.getVisibility() == View.GONE){
            activity.stylePanel.setVisibility(View.VISIBLE);
            activity.textPanel.setVisibility(View.GONE);
            activity.fontPanel.setVisibility(View.GONE);
            activity.alignPanel.setVisibility(View.GONE);
            activity.colorPanel.setVisibility(View.GONE);
            activity.opacityPanel.setVisibility(View.GONE);
        }
    }
}
