package sticker;

/**
 * The editor's tool controller: takes the selected overlay out of edit mode.
 */
public interface EditModeListener {
    /** A touch outside the overlays. */
    void deselect();

    /** Another tool was chosen. */
    void onToolChanged();
}
