package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dalnenex.waterfallphotoeditor.R;
import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Drives the app as a user would: taps, drags, and the screens that each step opens. */
abstract class AppDriver {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        BitmapHolder.mainBitmap = null;
        BitmapHolder.bitmap = null;
        BitmapHolder.textBitmap = null;
        ImageEditingActivity.selectedItemView = null;
    }

    /** Starts the manifest's launcher activity. */
    @SuppressWarnings("unchecked")
    ImageEditingActivity launch() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (ImageEditingActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Lets the given seconds pass on the main thread. */
    static void settle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle(0);
    }

    static void pick(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        list.performItemClick(null, position, position);
        settle(0);
    }

    /** A finger taps the list's item at the position, as the screen sends the touch to the list. */
    static void tapItem(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        View item = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = (item.getTop() + item.getBottom()) / 2f;
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        settle(0);
    }

    /** Taps a button of the dialog on the screen. */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        settle(0);
    }

    static void assertHighlighted(Activity activity, int id) {
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(id)).getColorFilter());
    }

    /** The view as it is drawn on the screen. */
    static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A touch event with one pointer for each x, y pair. */
    static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A finger goes down at the first point, through the others, and up at the last. */
    static void drag(View view, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            view.dispatchTouchEvent(touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]));
        settle(0);
    }

    static ImageView photoView(ImageEditingActivity editor) {
        return (ImageView) ((ViewGroup) editor.findViewById(R.id.main_layout)).getChildAt(0);
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 30 && Math.abs(Color.green(pixel) - Color.green(color)) < 30
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 30;
    }

    /** The next screen that the activity opened, started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A photo of two halves, the left one colour and the right one another. */
    static Bitmap photo(int width, int height, int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(left);
        return bitmap;
    }

    /** Pick answered with this photo in a file; returns the crop screen that opens. */
    CropImageActivity pickPhoto(ImageEditingActivity editor, Bitmap photo) throws Exception {
        tap(editor, R.id.image_select_view);
        Intent chooser = shadowOf(editor).peekNextStartedActivityForResult().intent;
        File file = new File(context.getCacheDir(), "picked" + SystemClock.uptimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return next(editor, CropImageActivity.class);
    }

    /** Picks the photo, keeps it whole and unerased, and returns the editor that shows it. */
    ImageEditingActivity editorWithPhoto(Bitmap photo) throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        CropImageActivity crop = pickPhoto(editor, photo);
        tap(crop, R.id.crop_done);
        EditEraseActivity erase = next(crop, EditEraseActivity.class);
        tap(erase, R.id.erase_save);
        ImageEditingActivity edited = next(erase, ImageEditingActivity.class);
        settle(5);
        return edited;
    }
}
