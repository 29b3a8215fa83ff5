/*
 * Handles a tap on the color tool of the text editor. It resets the tool highlights through
 * clearSelection, refreshes the preview text and tints colorButton, then makes colorPanel the only
 * visible panel among the six.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

import com.dalnenex.waterfallphotoeditor.R;

class AddTextColorClickListener implements View.OnClickListener{
     final AddTextActivity activity;
    AddTextColorClickListener(AddTextActivity activity) {
       this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        AddTextActivity.clearSelection(activity);
        activity.refreshTextView();
        activity.colorButton.setColorFilter(activity.getResources().getColor(R.color.text_highlight));
        // A tap while colorPanel is already shown changes no panel, so the tool does not toggle
        // itself off.
        if (activity.colorPanel.getVisibility() == View.GONE){
            activity.colorPanel.setVisibility(View.VISIBLE);
            activity.fontPanel.setVisibility(View.GONE);
            activity.textPanel.setVisibility(View.GONE);
            activity.alignPanel.setVisibility(View.GONE);
            activity.opacityPanel.setVisibility(View.GONE);
            activity.stylePanel.setVisibility(View.GONE);
        }
    }
}
