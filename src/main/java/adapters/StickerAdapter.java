package adapters;

import android.content.Context;

import java.util.ArrayList;

/** The editor's stickers, one drawable each. */
public class StickerAdapter extends BorderAdapter {
    public StickerAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds.stream().mapToInt(Integer::intValue).toArray());
    }
}
