/*
 * Handles a pick in the filter list. It shows the progress view, records the position in
 * frameAdapter and selectedTool, and chooses the image processor for that position. It then posts
 * DelayedRefreshTask to redraw the image two seconds later. The listener and the task share state
 * only through the activity: imageProcessor, showOriginal, workingBitmap and progressView are set
 * by one and read by the other. The processor chosen here does not run until the task fires, so
 * all filtering happens in DelayedRefreshTask.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zomato.photofilters.imageprocessors.FilterFactory;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingActivity activity;

    FilterItemClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


        // The progress view is shown first and stays up until DelayedRefreshTask hides it. It
        // covers both the two-second wait and the filtering that follows.
        activity.progressView.setVisibility(View.VISIBLE);
        // Every case from 0 to 16 marks the row in frameAdapter, stores the position in
        // selectedTool and logs it. The cases differ only in how the image is produced.
        switch (i) {

            // Position 0 sets no processor; showOriginal tells the delayed task to show the
            // original bitmap instead.
            case 0:
                // setSelectedPosition followed by notifyDataSetChanged makes the list redraw,
                // which moves its highlight to the picked row.
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                // selectedTool holds the raw list position, including positions above 16 that set
                // no processor.
                activity.selectedTool = i;
                // The task clears this flag after use, so a later pick filters again.
                // imageProcessor keeps its old value in the meantime.
                activity.showOriginal = true;
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            // Positions 1 to 16 map one-to-one onto createFilter1 to createFilter16 of the
            // photofilters FilterFactory; position 5, for example, stores the processor from
            // createFilter5. A new processor object is built on each pick, using the application
            // context rather than the activity.
            case 1:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter1(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 2:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter2(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 3:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter3(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 4:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter4(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 5:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter5(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 6:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter6(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 7:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter7(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 8:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter8(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 9:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter9(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 10:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter10(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 11:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter11(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 12:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter12(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 13:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter13(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 14:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter14(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 15:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter15(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            case 16:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                activity.imageProcessor = FilterFactory.createFilter16(activity.getApplicationContext());
                Log.i("", "onItemClick: " + activity.selectedTool);
                break;

            // Positions above 16 move the highlight and set selectedTool but keep the previous
            // imageProcessor. The task then reapplies whichever filter was chosen last, or shows
            // the original if showOriginal is still set.
            default:
                activity.frameAdapter.setSelectedPosition(i);
                activity.frameAdapter.notifyDataSetChanged();
                activity.selectedTool = i;
                break;

        }

        // The no-argument Handler posts to the looper of the calling thread, here the one
        // delivering the click, so the task later runs on that thread and may touch views. Each
        // pick posts its own task. Two picks within 2000 ms give two runs, and each run reads the
        // activity's state when it fires, not when it was posted.
        new Handler().postDelayed(new DelayedRefreshTask(this), 2000);
    }
}
