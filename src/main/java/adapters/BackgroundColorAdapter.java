package adapters;

import android.content.Context;

/** The text screen's background colours; the selection is shared by every instance. */
public class BackgroundColorAdapter extends ColorPickerAdapter {
    public static int selectedPosition = -1;

    public BackgroundColorAdapter(Context context, int[] colors) {
        super(context, colors, null);
    }

    @Override
    boolean isMarked(int position) {
        return position == selectedPosition;
    }
}
