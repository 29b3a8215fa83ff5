package adapters;

import android.content.Context;

/** The text screen's text colours; the selection is shared by every instance. */
public class TextColorAdapter extends ColorPickerAdapter {
    public static int selectedPosition = -1;

    public TextColorAdapter(Context context, int[] colors) {
        super(context, colors, null);
    }

    @Override
    boolean isMarked(int position) {
        return position == selectedPosition;
    }
}
