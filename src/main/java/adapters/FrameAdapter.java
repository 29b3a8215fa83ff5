package adapters;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import models.EffectItem;

/** The editor's filters: the item's picture over the filter's number (0 is the original). */
public class FrameAdapter extends EffectAdapter {
    public FrameAdapter(Context context, ArrayList<EffectItem> items) {
        super(context, items);
    }

    @Override
    void bind(TextView row, int position) {
        super.bind(row, position);
        row.setText(String.valueOf(position));
    }
}
