/*
 * Unboxes a list of drawable ids into an int array so that the border adapter's drawing serves
 * stickers too. The array is a snapshot taken at construction.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

/** The editor's stickers, one drawable each. */
public class StickerAdapter extends BorderAdapter {
    public StickerAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, toArray(drawableIds));
    }

    private static int[] toArray(ArrayList<Integer> drawableIds) {
        int[] array = new int[drawableIds.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = drawableIds.get(i);
        }
        return array;
    }
}
