package models;

/**
 * One row of the editor's picture lists: the drawable it shows and the drawable it applies.
 */
public class EffectItem {
    private final int thumbnailId;
    private final int resourceId;

    public EffectItem(int resourceId) {
        this(resourceId, resourceId);
    }

    public EffectItem(int thumbnailId, int resourceId) {
        this.thumbnailId = thumbnailId;
        this.resourceId = resourceId;
    }

    public int getThumbnailId() {
        return thumbnailId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
