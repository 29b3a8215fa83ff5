/*
 * Switches the text editor to the color tab. It hides the keyboard, resets the tab icons and tints
 * the color tab with the primary color. If the color panel was hidden, it shows that panel and
 * hides the five others.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

import com.dalnenex.waterfallphotoeditor.R;

class ShowColorPanelClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    ShowColorPanelClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddTextActivity.hideKeyboard(activity);
        activity.resetTabIcons();
        activity.colorTabIcon.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
        // When the color panel is already visible nothing changes, so a second tap leaves it open.
        if (activity.colorPanel.getVisibility() == View.GONE) {
            activity.colorPanel.setVisibility(View.VISIBLE);
            activity.stylePanel.setVisibility(View.GONE);
            activity.backgroundPanel.setVisibility(View.GONE);
            activity.opacityPanel.setVisibility(View.GONE);
            activity.extraPanel.setVisibility(View.GONE);
            activity.sizePanel.setVisibility(View.GONE);
        }
    }
}
