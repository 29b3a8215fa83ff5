/*
 * Handles a tap on the text tool of the text editor. It resets the tool highlights through
 * clearSelection, refreshes the preview text and tints textPanelButton, then makes textPanel the
 * only visible panel among the six.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

import com.dalnenex.waterfallphotoeditor.R;

class AddTextPanelClickListener implements View.OnClickListener{
    final AddTextActivity activity;

    AddTextPanelClickListener(AddTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        AddTextActivity.clearSelection(activity);
        activity.refreshTextView();
        activity.textPanelButton.setColorFilter(activity.getResources().getColor(R.color.text_highlight));
        // A tap while textPanel is already shown changes no panel, so the tool does not toggle
        // itself off.
        if (activity.textPanel.getVisibility() == View.GONE){
            activity.textPanel.setVisibility(View.VISIBLE);
            activity.fontPanel.setVisibility(View.GONE);
            activity.alignPanel.setVisibility(View.GONE);
            activity.colorPanel.setVisibility(View.GONE);
            activity.stylePanel.setVisibility(View.GONE);
            activity.opacityPanel.setVisibility(View.GONE);
        }
    }
}
