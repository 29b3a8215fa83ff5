/*
 * Carries out remove, bring-to-front and select requests from a text overlay, acting on the
 * activity's overlayViews, overlayContainer and static selectedItemView.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

/**
 * A text overlay's callbacks, bound straight to the activity; the behavior matches
 * StickerOperationBridge.
 */
class TextOverlayOperationBridge implements sticker.EditableOverlayView.StickerOperationListener {
    final ImageEditingActivity activity;
    final sticker.EditableOverlayView view;

    TextOverlayOperationBridge(ImageEditingActivity activity, sticker.EditableOverlayView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void remove() {
        // The view is dropped from the list and the container together, so later loops over
        // overlayViews no longer see it.
        activity.overlayViews.remove(view);
        activity.overlayContainer.removeView(view);
    }

    @Override
    public void moveToFront(sticker.EditableOverlayView overlay) {
        // indexOf returns -1 for a view that is not in the list, and remove(-1) then throws. A
        // listed view that is not already last moves to the end; for example, index 0 of three
        // moves to index 2.
        int currentIndex = activity.overlayViews.indexOf(overlay);
        if (currentIndex == activity.overlayViews.size() - 1) {
            return;
        }
        sticker.EditableOverlayView item = activity.overlayViews.remove(currentIndex);
        activity.overlayViews.add(activity.overlayViews.size(), item);
    }

    @Override
    public void select(sticker.EditableOverlayView overlay) {
        // Requires a non-null selectedItemView. The previous item leaves edit mode, then the new
        // one is stored and enters edit mode.
        ImageEditingActivity.selectedItemView.setInEdit(false);
        ImageEditingActivity.selectedItemView = overlay;
        ImageEditingActivity.selectedItemView.setInEdit(true);
    }
}
