package adapters;

import android.content.Context;

/** The text screen's textures; the selection is shared by every instance. */
public class TextureAdapter extends BorderAdapter {
    public static int selectedIndex = -1;

    public TextureAdapter(Context context, int[] drawableIds) {
        super(context, drawableIds);
    }

    @Override
    boolean isMarked(int position) {
        return position == selectedIndex;
    }
}
