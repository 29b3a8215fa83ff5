/*
 * Applies a sticker's own remove, bring-to-front and select requests to the activity's shared
 * overlay state. It reaches the activity through the StickerAddListener that created it.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

class StickerOperationBridge implements sticker.EditableOverlayView.StickerOperationListener {
    final StickerAddListener owner;
    final sticker.EditableOverlayView view;

    StickerOperationBridge(StickerAddListener owner, sticker.EditableOverlayView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void remove() {
        owner.activity.overlayViews.remove(view);
        owner.activity.overlayContainer.removeView(view);
    }

    @Override
    public void moveToFront(sticker.EditableOverlayView overlay) {
        int currentIndex = owner.activity.overlayViews.indexOf(overlay);
        // A sticker that is already last in overlayViews is left alone. Otherwise it moves to the
        // end, so moving A in [A, B, C] gives [B, C, A]. Only overlayViews is reordered here.
        if (currentIndex == owner.activity.overlayViews.size() - 1) {
            return;
        }
        sticker.EditableOverlayView item = owner.activity.overlayViews.remove(currentIndex);
        owner.activity.overlayViews.add(owner.activity.overlayViews.size(), item);
    }

    @Override
    public void select(sticker.EditableOverlayView overlay) {
        // selectedItemView must already be set, because setInEdit is called on it without a null
        // check. The old item leaves edit mode before the new one enters it.
        ImageEditingActivity.selectedItemView.setInEdit(false);
        ImageEditingActivity.selectedItemView = overlay;
        ImageEditingActivity.selectedItemView.setInEdit(true);
    }
}
