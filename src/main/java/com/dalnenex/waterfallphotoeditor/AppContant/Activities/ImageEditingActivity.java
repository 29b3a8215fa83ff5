/*
 * Runs a photo editing screen in which the picked image sits centred in a square capture frame
 * over a background image, with tools for effects, frames, presets, stickers, borders, adjustments
 * and text. initViews wires the view tree and builds each tool list and the adjustment seek bars.
 * onClick shows one tool panel at a time and tints its button, while list clicks and seek bar
 * moves go to small listener classes that hold this activity. Images move in and out through
 * static fields of BitmapHolder and of this class, and results return through onActivityResult
 * with request code 110 for a gallery pick and 111 for text.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;
import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.HorizontalListView;
import com.dalnenex.waterfallphotoeditor.R;
import com.dalnenex.waterfallphotoeditor.SplashExit.activities.ShareActivity;
import com.facebook.ads.InterstitialAd;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import adapters.BorderAdapter;
import adapters.ColorPickerAdapter;
import adapters.EffectAdapter;
import adapters.FrameAdapter;
import adapters.StickerAdapter;
import models.EffectItem;
import sticker.EditableOverlayView;
import sticker.EditModeListener;
import touch.ImageTouchListener;

public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener  {
    static {
        // Runs once, when the class is initialized and before any instance exists; if the native
        // library cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
        // Java allows this write before the field's declaration because it only assigns the field,
        // so toolController is set before any onClick branch calls onToolChanged on it; the field
        // is public and static, so other code can replace it.
        toolController = new StickerDeselectCallback();
    }
    private ImageView effectsButton;
    ArrayList<EffectItem> effectItems;
    EffectAdapter effectAdapter;
    Filter imageProcessor;
    int selectedTool;
    boolean showOriginal;
    View progressView;
    CardView frameCard;
    Bitmap workingBitmap;
    InterstitialAd interstitialAd;
    LinearLayout toolbarPanel;
    LinearLayout secondaryPanel;
    LinearLayout sliderPanel;
    ImageView filtersButton;
    ImageView presetsButton;
    ImageView bordersButton;
    ImageView framesButton;
    ImageView brightnessButton;
    ImageView saturationButton;
    ImageView warmthButton;
    ImageView sharpnessButton;
    ImageView exposureButton;
    FrameLayout baseFrame;
    ImageView baseImage;
    ImageView backgroundImage;
    ProgressDialog loadingDialog;
    /**
     * Holds 22 labels with "None" first; ColorPickerAdapter receives them together with
     * overlayColors.
     */
    public String[] presetNames = {
            "None", "C1", "C2", "C3", "C4", "C5",
            "C6", "C7", "C8", "C9", "C10",
            "C11", "C12", "C13", "C14", "C15",
            "C16", "C17", "C18", "C19", "C20", "C21"
    };
    boolean changesMade = false;
    /**
     * Each text overlay added through request code 111 is appended here, in the order it was
     * added.
     */
    ArrayList<EditableOverlayView> overlayViews = new ArrayList<>();
    /**
     * Static so that other classes can reach the border image; initViews assigns it, and the
     * revert branch hides it.
     */
    public static ImageView borderImageView;
    private HorizontalListView frameListView;
    private HorizontalListView presetListView;
    private FrameLayout captureFrame;
    private LinearLayout adjustPanel;
    /**
     * Static and assigned only in setupBorderList, with OpacitySeekListener attached; most onClick
     * branches hide it, so it must be assigned before the first click arrives.
     */
    public static SeekBar borderOpacitySeekBar;
    SeekBar contrastSeekBar;
    SeekBar saturationSeekBar;
    SeekBar warmthSeekBar;
    SeekBar sharpnessSeekBar;
    /**
     * Stays null until loadOverlayColors fills it from a resource array, which is why
     * setupPresetList has to run after that method.
     */
    public int[] overlayColors;
    private ImageView adjustButton;
    private HorizontalListView effectListView;
    private HorizontalListView stickerListView;
    private HorizontalListView borderListView;
    private ImageView textButton;
    ArrayList<EffectItem> frameItems;
    private StickerAdapter stickerAdapter;
    ArrayList<Integer> stickerIds;
    private ImageView stickerButton;
    private FrameLayout animatedLayout;
    /**
     * Points to the overlay currently in edit mode; selectItem turns editing off on it before it
     * switches to a new overlay.
     */
    public static EditableOverlayView selectedItemView;
    private ImageView brushButton;
    /**
     * Holds the last frame captured by shareImage, and keeps it after ShareActivity has been
     * started.
     */
    public static Bitmap savedBitmap;
    private ImageView backButton;
    private ImageView revertButton;
    FrameAdapter frameAdapter;
    private TextView titleText;
    private ImageView saveButton;
    private ImageView pickImageButton;
    FrameLayout overlayContainer;
    private int screenWidth;
    private ImageView undoButton;
    private ImageView flipButton;
    private int screenHeight;
    public static int selectedBackground;
    /**
     * Its onToolChanged is called at the start of most tool branches in onClick, before any panel
     * visibility changes.
     */
    public static EditModeListener toolController;

    /**
     * Builds a 16-entry effect list from the bg_ drawables, each passed as both arguments of
     * EffectItem. It leaves the list visible, so the effects tool is open when the screen first
     * appears, which matches the highlightTool(effectsButton) call at the end of initViews.
     */
    private void setupEffectList() {
        effectListView = findViewById(R.id.listView_fliters);

        effectItems = new ArrayList<>();

        // Add 16 effect items
        effectItems.add(new EffectItem(R.drawable.bg_01, R.drawable.bg_01));
        effectItems.add(new EffectItem(R.drawable.bg_02, R.drawable.bg_02));
        effectItems.add(new EffectItem(R.drawable.bg_03, R.drawable.bg_03));
        effectItems.add(new EffectItem(R.drawable.bg_04, R.drawable.bg_04));
        effectItems.add(new EffectItem(R.drawable.bg_05, R.drawable.bg_05));
        effectItems.add(new EffectItem(R.drawable.bg_06, R.drawable.bg_06));
        effectItems.add(new EffectItem(R.drawable.bg_07, R.drawable.bg_07));
        effectItems.add(new EffectItem(R.drawable.bg_08, R.drawable.bg_08));
        effectItems.add(new EffectItem(R.drawable.bg_09, R.drawable.bg_09));

        effectItems.add(new EffectItem(R.drawable.bg_10, R.drawable.bg_10));
        effectItems.add(new EffectItem(R.drawable.bg_11, R.drawable.bg_11));
        effectItems.add(new EffectItem(R.drawable.bg_12, R.drawable.bg_12));
        effectItems.add(new EffectItem(R.drawable.bg_13, R.drawable.bg_13));
        effectItems.add(new EffectItem(R.drawable.bg_14, R.drawable.bg_14));
        effectItems.add(new EffectItem(R.drawable.bg_15, R.drawable.bg_15));
        effectItems.add(new EffectItem(R.drawable.bg_16, R.drawable.bg_16));

        // Setup adapter
        effectAdapter = new EffectAdapter(this, effectItems);
        effectListView.setAdapter(effectAdapter);

        // Highlight the stored effect selection
        effectAdapter.setSelectedPosition(BitmapHolder.selectedEffectPosition);
        // Redraws the list so the highlight restored from BitmapHolder.selectedEffectPosition
        // shows. That value is static, so it outlives this activity instance within the same
        // process.
        effectAdapter.notifyDataSetChanged();

        // Item click listener
        effectListView.setOnItemClickListener(new ShapeItemClickListener(this));

        effectListView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses an 11-entry drawable array: filter_nothing at index 0, then border_0 to border_9 at
     * indices 1 to 10. The same array goes to both the adapter and the click listener, so the two
     * share one index order.
     */
    private void setupBorderList()
    {
        int[] borderDrawables = { R.drawable.filter_nothing, R.drawable.border_0, R.drawable.border_1, R.drawable.border_2, R.drawable.border_3, R.drawable.border_4, R.drawable.border_5, R.drawable.border_6, R.drawable.border_7, R.drawable.border_8, R.drawable.border_9 };
        borderListView = findViewById(R.id.listView_border);

        BorderAdapter borderAdapter = new BorderAdapter(this, borderDrawables);

        borderListView.setAdapter(borderAdapter);

        // Assigns the static opacity seek bar that the onClick branches hide; the field is null
        // until this line runs.
        borderOpacitySeekBar = findViewById(R.id.seekBar_boder_opacity);
        borderOpacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));

        // Set click listener for border list
        borderListView.setOnItemClickListener(new OverlayItemClickListener(this, borderDrawables, borderAdapter));
    }

    /**
     * Lists 27 sticker drawables in display order. The ids are deliberately out of numeric order:
     * s_12, s_22, s_24, s_25, s_26 and s_29 follow s_1, and only then come s_2 to s_11.
     */
    private void setupStickerList() {

        stickerListView = findViewById(R.id.listView_sticker);

        stickerIds = new ArrayList<>();

        // Add all sticker drawable IDs
        stickerIds.add(R.drawable.s_1);
        stickerIds.add(R.drawable.s_12);
        stickerIds.add(R.drawable.s_22);
        stickerIds.add(R.drawable.s_24);
        stickerIds.add(R.drawable.s_25);
        stickerIds.add(R.drawable.s_26);
        stickerIds.add(R.drawable.s_29);

        stickerIds.add(R.drawable.s_2);
        stickerIds.add(R.drawable.s_3);
        stickerIds.add(R.drawable.s_4);
        stickerIds.add(R.drawable.s_5);
        stickerIds.add(R.drawable.s_6);
        stickerIds.add(R.drawable.s_7);
        stickerIds.add(R.drawable.s_8);
        stickerIds.add(R.drawable.s_9);
        stickerIds.add(R.drawable.s_10);
        stickerIds.add(R.drawable.s_11);

        stickerIds.add(R.drawable.s_13);
        stickerIds.add(R.drawable.s_14);
        stickerIds.add(R.drawable.s_15);
        stickerIds.add(R.drawable.s_16);
        stickerIds.add(R.drawable.s_17);
        stickerIds.add(R.drawable.s_18);
        stickerIds.add(R.drawable.s_19);
        stickerIds.add(R.drawable.s_20);
        stickerIds.add(R.drawable.s_21);
        stickerIds.add(R.drawable.s_23);

        // Setup adapter
        stickerAdapter = new StickerAdapter(this, stickerIds);
        stickerListView.setAdapter(stickerAdapter);

        // Click listener for stickers
        stickerListView.setOnItemClickListener(new StickerAddListener(this));
    }

    /**
     * Shows a loading dialog and schedules DismissDialogTask to close it after 5000 ms. It then
     * starts loading the interstitial, whose events go to InterstitialAdCallback.
     */
    private void setupAds()
    {

        loadingDialog = new ProgressDialog(this,R.style.AlertDialogTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        // A Handler built with no arguments binds to the calling thread's looper, which here is
        // the main thread because onCreate calls this method.
        new Handler().postDelayed(new DismissDialogTask(this), 5000);

        interstitialAd = new InterstitialAd(this, getString(R.string.fbinteristialid));
        interstitialAd.setAdListener(new InterstitialAdCallback(this));
        interstitialAd.loadAd();
    }

    /**
     * Renders the layout at its current size into a new ARGB_8888 bitmap. Before the first layout
     * pass that size is zero, and Bitmap.createBitmap throws IllegalArgumentException for a zero
     * width or height.
     */
    private Bitmap captureLayout(FrameLayout layout) {
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }
    /**
     * Moves edit mode to item: the previous selection, if there is one, leaves edit mode first,
     * then item becomes selectedItemView and enters it. Passing the overlay that is already
     * selected turns its editing off and then back on.
     */
    void selectItem(EditableOverlayView item) {
        EditableOverlayView previous = selectedItemView;

        if (previous != null) {
            previous.setInEdit(false);
        }

        selectedItemView = item;
        item.setInEdit(true);
    }
    /**
     * Writes bitmap as a quality-100 JPEG into a folder named after the app on external storage.
     * It returns true only when compressing, flushing and closing all finish without an exception.
     */
    private boolean saveBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
        // The result of mkdirs is ignored; if the folder still does not exist afterwards, opening
        // the stream throws and the method returns false.
        dir.mkdirs();

        // Names the file by local time to the second, so two saves within the same second share
        // one name and the later write overwrites the earlier file.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = timestamp + ".jpg";

        File file = new File(dir, fileName);

        String filePath = "file://" + Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/" + fileName;

        // Published before the write, so SharedFileHolder.savedPath names the file even when the
        // write that follows fails.
        SharedFileHolder.savedPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/" + fileName;

        try {
            FileOutputStream fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(new File(filePath));
            // Asks the media scanner to index the new file, so it can appear in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Resets the tint of 19 tool buttons to colorAccent, then tints only selectedTool with
     * colorPrimary; backButton is left unchanged. Every one of those button fields must be
     * assigned before the first call, which is why initViews calls this method last. Each call
     * also attaches the disappear animation to animatedLayout.
     */
    private void highlightTool(ImageView selectedTool) {
        int defaultColor = getResources().getColor(R.color.colorAccent);
        int highlightColor = getResources().getColor(R.color.colorPrimary);

        effectsButton.setColorFilter(defaultColor);
        adjustButton.setColorFilter(defaultColor);
        brushButton.setColorFilter(defaultColor);
        stickerButton.setColorFilter(defaultColor);
        textButton.setColorFilter(defaultColor);
        revertButton.setColorFilter(defaultColor);
        flipButton.setColorFilter(defaultColor);
        undoButton.setColorFilter(defaultColor);
        pickImageButton.setColorFilter(defaultColor);

        brightnessButton.setColorFilter(defaultColor);
        saturationButton.setColorFilter(defaultColor);
        warmthButton.setColorFilter(defaultColor);
        sharpnessButton.setColorFilter(defaultColor);
        exposureButton.setColorFilter(defaultColor);

        filtersButton.setColorFilter(defaultColor);
        presetsButton.setColorFilter(defaultColor);
        bordersButton.setColorFilter(defaultColor);
        framesButton.setColorFilter(defaultColor);

        saveButton.setColorFilter(defaultColor);

        selectedTool.setColorFilter(highlightColor);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.disappear);

        animatedLayout.setAnimation(animation);
    }
    /**
     * Captures captureFrame into savedBitmap before saving, so the capture is kept whether or not
     * the write succeeds; ShareActivity opens only after a successful write.
     */
    private void shareImage()
    {
        savedBitmap = captureLayout(captureFrame);

        // The share screen opens only when the file was written.
        if (saveBitmap(savedBitmap)) {
            startActivity(new Intent(this, ShareActivity.class));
        } else {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Must run after setContentView, because every findViewById call here reads that layout. It
     * wires the buttons and touch listeners, sizes the frames to the screen, builds the tool lists
     * in a fixed order and finally highlights the effects button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        effectsButton = findViewById(R.id.id_img_fliters);
        effectsButton.setOnClickListener(this);

        adjustButton = findViewById(R.id.id_img_adjust);
        adjustButton.setOnClickListener(this);

        flipButton = findViewById(R.id.id_img_flip);
        flipButton.setOnClickListener(this);

        brushButton = findViewById(R.id.id_img_brush);
        brushButton.setOnClickListener(this);

        undoButton = findViewById(R.id.id_img_undo);
        undoButton.setOnClickListener(this);

        stickerButton = findViewById(R.id.id_img_sticker);
        stickerButton.setOnClickListener(this);

        textButton = findViewById(R.id.id_img_question_mark);
        textButton.setOnClickListener(this);

        backButton = findViewById(R.id.id_img_back_arrow);
        titleText = findViewById(R.id.txt_title);
        backButton.setOnClickListener(this);

        revertButton = findViewById(R.id.id_img_delete);
        revertButton.setOnClickListener(this);

        saveButton = findViewById(R.id.id_img_save);
        saveButton.setOnClickListener(this);

        // The capture frame is a centred square with sides equal to the full screen width, so on a
        // 1080 px wide screen it is 1080 by 1080.
        screenWidth =  getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        captureFrame = findViewById(R.id.layout_bitmap_filter);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(screenWidth, screenWidth, Gravity.CENTER);

        captureFrame.setLayoutParams(frameParams);

        // Touches on the capture frame go to EditTouchListener, which holds this activity.
        captureFrame.setOnTouchListener(new EditTouchListener(this));

        secondaryPanel = findViewById(R.id.layout_layoutAd2);
        toolbarPanel = findViewById(R.id.layoutAd);

        filtersButton = findViewById(R.id.id_img_black_and_white);
        presetsButton = findViewById(R.id.id_img_resize);
        bordersButton = findViewById(R.id.id_img_dehaze_same);
        framesButton = findViewById(R.id.id_img_set_default);

        filtersButton.setOnClickListener(this);
        presetsButton.setOnClickListener(this);
        bordersButton.setOnClickListener(this);
        framesButton.setOnClickListener(this);

        brightnessButton = findViewById(R.id.id_img_brightness);
        saturationButton = findViewById(R.id.id_img_saturation);
        warmthButton = findViewById(R.id.id_img_temperatuer);
        sharpnessButton = findViewById(R.id.id_img_sharpen_same);
        exposureButton = findViewById(R.id.id_img_exposure);

        sliderPanel = findViewById(R.id.layout_layoutAd3);

        brightnessButton.setOnClickListener(this);
        saturationButton.setOnClickListener(this);
        warmthButton.setOnClickListener(this);
        sharpnessButton.setOnClickListener(this);
        exposureButton.setOnClickListener(this);

        baseFrame = findViewById(R.id.main_layout);
        baseImage = new ImageView(this);
        // Shows whatever BitmapHolder.mainBitmap holds at this moment; assigning that static field
        // later does not change this view.
        baseImage.setImageBitmap(BitmapHolder.mainBitmap);
        baseImage.setOnTouchListener(new ImageTouchListener());
        // The base image is a centred square of half the screen width inside baseFrame, 540 by 540
        // on a 1080 px wide screen, and ImageTouchListener handles its touches.
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(screenWidth/2, screenWidth/2, Gravity.CENTER);
        baseImage.setLayoutParams(imageParams);
        baseFrame.addView(baseImage);

        backgroundImage = findViewById(R.id.imageView);

        backgroundImage.setImageResource(R.drawable.bg_01);
        borderImageView = findViewById(R.id.id_img_gallery_return);
        overlayContainer = findViewById(R.id.layout_bitmap);
        // Touches on overlayContainer, the layout that text overlays are added to, go to
        // AddTextTouchListener.
        overlayContainer.setOnTouchListener(new AddTextTouchListener(this));
        animatedLayout = findViewById(R.id.layout_Ast);
        progressView = findViewById(R.id.progress_view);
        // Order matters here. loadOverlayColors() must run before setupPresetList(), which passes
        // overlayColors to its adapter. setupBorderList() assigns borderOpacitySeekBar, which most
        // onClick branches hide.
        setupEffectList();
        setupAdjustSeekBars();
        setupFrameList();
        loadOverlayColors();
        setupPresetList();
        setupStickerList();
        setupBorderList();

        pickImageButton = findViewById(R.id.image_select_view);
        pickImageButton.setOnClickListener(this);

        highlightTool(effectsButton);
    }
    /**
     * Asks for confirmation before reverting. YES goes to ResetDialogListener and NO to
     * CancelDialogListener, both of which hold this activity, so the outcome is decided in those
     * listeners.
     */
    private void confirmRevert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to revert all changes?");

        builder.setPositiveButton("YES", new ResetDialogListener(this));

        builder.setNegativeButton("NO", new CancelDialogListener(this));

        builder.show();
    }
    /**
     * Pairs overlayColors with presetNames in one adapter. overlayColors must already be loaded,
     * or the adapter receives null.
     */
    private void setupPresetList() {
        presetListView = findViewById(R.id.listView2);

        ColorPickerAdapter adapter = new ColorPickerAdapter(this, overlayColors, presetNames);

        presetListView.setAdapter(adapter);

        presetListView.setOnItemClickListener(new ColorPickItemListener(this, adapter));
    }
    /**
     * Opens a chooser for any image content; the choice comes back to onActivityResult with
     * request code 110.
     */
    private void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 110);
    }

    /**
     * Prepares four seek bars inside adjustPanel, each starting at 10 on a 0 to 100 range and each
     * with its own listener; the onClick adjustment branches show one of them at a time.
     */
    private void setupAdjustSeekBars() {

        adjustPanel = findViewById(R.id.layout_layoutAd4);

        contrastSeekBar = findViewById(R.id.seekBar_contrast);
        // setProgress runs before setMax, but the default maximum is already 100, so the start
        // value stays at 10.
        contrastSeekBar.setProgress(10);
        contrastSeekBar.setMax(100);
        contrastSeekBar.setOnSeekBarChangeListener(new ContrastSeekBarListener(this));

        sharpnessSeekBar = findViewById(R.id.seekBar_sharpness);
        sharpnessSeekBar.setProgress(10);
        sharpnessSeekBar.setMax(100);
        sharpnessSeekBar.setOnSeekBarChangeListener(new SharpnessSeekBarListener(this));

        saturationSeekBar = findViewById(R.id.seekBar_saturation);
        saturationSeekBar.setProgress(10);
        saturationSeekBar.setMax(100);
        saturationSeekBar.setOnSeekBarChangeListener(new ColorFilterSeekListener(this));

        warmthSeekBar = findViewById(R.id.seekBar_warmth);
        warmthSeekBar.setProgress(10);
        warmthSeekBar.setMax(100);
        warmthSeekBar.setOnSeekBarChangeListener(new WarmthSeekBarListener(this));
    }
    /**
     * Builds a frame list of 17 items that all use frame_default, and sends item clicks to
     * FilterItemClickListener; frameCard is also looked up here.
     */
    private void setupFrameList() {

        frameListView = findViewById(R.id.listView_frame);

        frameItems = new ArrayList<>();

        // Add same frame 17 times
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));
        frameItems.add(new EffectItem(R.drawable.frame_default));

        // Adapter
        frameAdapter = new FrameAdapter(this, frameItems);

        frameCard = findViewById(R.id.cardview_folt_val);


        frameListView.setAdapter(frameAdapter);

        // Click listener for selecting frame
        frameListView.setOnItemClickListener(new FilterItemClickListener(this));
    }
    /**
     * Scales every pixel's alpha by alpha/255 and returns the result. A mutable source is changed
     * in place and is itself returned. An immutable source is first copied to a mutable ARGB_8888
     * bitmap, so the source stays untouched.
     */
    public Bitmap applyAlpha(Bitmap source, int alpha) {
        Bitmap mutableCopy = source;

        if (!source.isMutable()) {
            mutableCopy = source.copy(Bitmap.Config.ARGB_8888, true);
        }

        Canvas canvas = new Canvas(mutableCopy);

        // Only the low 8 bits count, and they go into the alpha byte with RGB set to zero: alpha
        // 128 gives 0x80000000, and 300 wraps to 44 because 300 & 0xFF is 44.
        int alphaValue = (alpha & 0xFF) << 24;

        // DST_IN keeps the existing pixels and multiplies their alpha by the alpha of the drawn
        // colour, so a value of 128 leaves about half of each pixel's opacity while the visible
        // colour stays the same.
        canvas.drawColor(alphaValue, PorterDuff.Mode.DST_IN);

        return mutableCopy;
    }
    /**
     * Handles two request codes. Code 111 turns the text bitmap left in BitmapHolder into a new
     * overlay, and code 110 loads the picked image and opens cropping. The two checks are separate
     * if statements, but any one request code matches at most one of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 111) {
            EditableOverlayView overlay = new EditableOverlayView(this);

            // Fades the text bitmap by BitmapHolder.textAlpha, then doubles its size: a 300 by 100
            // bitmap becomes 600 by 200, scaled without filtering because the last argument is
            // false.
            BitmapHolder.textBitmap = applyAlpha(BitmapHolder.textBitmap, BitmapHolder.textAlpha);

            BitmapHolder.textBitmap = Bitmap.createScaledBitmap(
                    BitmapHolder.textBitmap,
                    BitmapHolder.textBitmap.getWidth() * 2,
                    BitmapHolder.textBitmap.getHeight() * 2,
                    false
            );

            overlay.setBitmap(BitmapHolder.textBitmap);

            overlay.setOperationListener(new TextOverlayOperationBridge(this, overlay));

            FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
            );

            // These 200 by 200 params are replaced when addView receives parentParams, so the
            // overlay is laid out to fill overlayContainer.
            FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
            overlay.setLayoutParams(overlayParams);

            overlayContainer.addView(overlay, parentParams);
            overlayViews.add(overlay);

            // The new overlay takes edit mode, and the previous selection, if there is one, leaves
            // it.
            selectItem(overlay);
        }

        // Only a successful pick with a non-null Uri passes this check, so a cancelled chooser
        // leaves mainBitmap unchanged.
        if (requestCode == 110
                && resultCode == RESULT_OK
                && data != null
                && data.getData() != null) {

            Uri imageUri = data.getData();

            try {
                // Decodes the picked image at full size into BitmapHolder.mainBitmap before
                // CropImageActivity starts. If decoding throws IOException, the stack trace is
                // printed and no activity starts.
                BitmapHolder.mainBitmap = MediaStore.Images.Media.getBitmap(
                        this.getContentResolver(),
                        imageUri
                );

                startActivity(new Intent(this, CropImageActivity.class));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Keeps the default behaviour, which finishes this activity; the back arrow branch in onClick
     * also comes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Dispatches tool button clicks by view id. Most branches first call
     * toolController.onToolChanged, then show or toggle one panel and hide the others, and
     * highlightTool tints the chosen button after the switch. The back, revert and image pick
     * branches return early: revert tints its own button before returning, while back and image
     * pick leave the current tint as it is.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v)
    {
        ImageView selectedView;

        switch (v.getId())
        {

            case R.id.id_img_dehaze_same:
            {
                toolController.onToolChanged();

                // Toggles the border list: a tap while it is visible hides it and otherwise shows
                // it, and the other lists are hidden either way.
                if (borderListView.getVisibility() == View.VISIBLE)
                {
                    borderListView.setVisibility(View.GONE);
                }
                else
                {
                    borderListView.setVisibility(View.VISIBLE);
                }

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);

                selectedView = bordersButton;
                break;
            }
            case R.id.id_img_sticker:
            {
                toolController.onToolChanged();

                if (stickerListView.getVisibility() == View.VISIBLE)
                {
                    stickerListView.setVisibility(View.GONE);
                }
                else
                {
                    stickerListView.setVisibility(View.VISIBLE);
                }

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);

                selectedView = stickerButton;

                break;
            }
            // Swaps toolbarPanel for secondaryPanel and hides every list; onToolChanged runs after
            // effectListView is hidden but before the other views change.
            case R.id.id_img_brush:
            {
                effectListView.setVisibility(View.GONE);
                secondaryPanel.setVisibility(View.VISIBLE);

                toolController.onToolChanged();

                frameListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);
                toolbarPanel.setVisibility(View.GONE);

                selectedView = brushButton;

                break;
            }
            // The saturation, warmth, sharpness and brightness branches only change which seek bar
            // is visible inside adjustPanel. They neither call onToolChanged nor hide the tool
            // lists.
            case R.id.id_img_saturation:
            {
                adjustPanel.setVisibility(View.VISIBLE);
                contrastSeekBar.setVisibility(View.GONE);
                saturationSeekBar.setVisibility(View.VISIBLE);
                warmthSeekBar.setVisibility(View.GONE);
                sharpnessSeekBar.setVisibility(View.GONE);

                selectedView = saturationButton;

                break;
            }
            case R.id.id_img_adjust:
            {
                toolController.onToolChanged();

                secondaryPanel.setVisibility(View.GONE);
                sliderPanel.setVisibility(View.VISIBLE);
                toolbarPanel.setVisibility(View.GONE);
                effectListView.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);

                contrastSeekBar.setVisibility(View.VISIBLE);

                selectedView = pickImageButton;

                break;
            }
            case R.id.id_img_temperatuer:
            {
                adjustPanel.setVisibility(View.VISIBLE);
                contrastSeekBar.setVisibility(View.GONE);
                saturationSeekBar.setVisibility(View.GONE);
                warmthSeekBar.setVisibility(View.VISIBLE);
                sharpnessSeekBar.setVisibility(View.GONE);

                selectedView = warmthButton;

                break;
            }
            // Toggles frameListView and hides toolbarPanel along with the other lists.
            case R.id.id_img_black_and_white:
            {
                toolController.onToolChanged();

                if (frameListView.getVisibility() == View.VISIBLE)
                {
                    frameListView.setVisibility(View.GONE);
                }
                else
                {
                    frameListView.setVisibility(View.VISIBLE);
                }

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                toolbarPanel.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);

                selectedView = filtersButton;

                break;
            }
            // Does not toggle: it hides every list and panel and shows toolbarPanel. The exposure
            // branch does the same and also hides sliderPanel.
            case R.id.id_img_set_default:
            {
                effectListView.setVisibility(View.GONE);
                secondaryPanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                toolbarPanel.setVisibility(View.VISIBLE);

                selectedView = framesButton;

                break;
            }
            case R.id.id_img_fliters:
            {
                toolController.onToolChanged();

                if (effectListView.getVisibility() == View.VISIBLE)
                {
                    effectListView.setVisibility(View.GONE);
                }
                else
                {
                    effectListView.setVisibility(View.VISIBLE);
                }

                adjustPanel.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);

                selectedView = effectsButton;

                break;
            }
            case R.id.id_img_back_arrow:
            {
                onBackPressed();
                return;
            }
            // Hides the lists, then captures and writes the frame through shareImage; saveButton
            // is tinted afterwards, whether or not the save succeeded.
            case R.id.id_img_save:
            {
                toolController.onToolChanged();

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                shareImage();

                selectedView = saveButton;

                break;
            }
            case R.id.id_img_question_mark:
            {
                toolController.onToolChanged();

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                // The text typed in AddTextActivity comes back through onActivityResult with
                // request code 111.
                startActivityForResult(new Intent(this, AddTextActivity.class), 111);

                selectedView = textButton;
                break;
            }
            case R.id.id_img_resize:
            {
                toolController.onToolChanged();

                if (presetListView.getVisibility() == View.VISIBLE)
                {
                    presetListView.setVisibility(View.GONE);
                }
                else
                {
                    presetListView.setVisibility(View.VISIBLE);
                }

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);

                selectedView = presetsButton;

                break;
            }
            // Brightness shows the seek bar stored in contrastSeekBar, the one wired to
            // ContrastSeekBarListener.
            case R.id.id_img_brightness:
            {
                adjustPanel.setVisibility(View.VISIBLE);
                contrastSeekBar.setVisibility(View.VISIBLE);
                saturationSeekBar.setVisibility(View.GONE);
                warmthSeekBar.setVisibility(View.GONE);
                sharpnessSeekBar.setVisibility(View.GONE);

                selectedView = brightnessButton;

                break;
            }
            // Hides the lists and the border image, tints its own button and returns, because
            // confirmRevert only opens the dialog.
            case R.id.id_img_delete:
            {
                toolController.onToolChanged();

                effectListView.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                borderImageView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                selectedView = revertButton;
                highlightTool(selectedView);
                confirmRevert();
                return;
            }
            // Returns before highlightTool runs, so the previous tint stays in place.
            case R.id.image_select_view:
            {
                pickImage();
                borderOpacitySeekBar.setVisibility(View.GONE);
                return;
            }
            case R.id.id_img_sharpen_same:
            {
                adjustPanel.setVisibility(View.VISIBLE);
                contrastSeekBar.setVisibility(View.GONE);
                saturationSeekBar.setVisibility(View.GONE);
                warmthSeekBar.setVisibility(View.GONE);
                sharpnessSeekBar.setVisibility(View.VISIBLE);

                selectedView = sharpnessButton;

                break;
            }
            case R.id.id_img_exposure:
            {
                effectListView.setVisibility(View.GONE);
                secondaryPanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                stickerListView.setVisibility(View.GONE);
                borderOpacitySeekBar.setVisibility(View.GONE);
                frameListView.setVisibility(View.GONE);
                presetListView.setVisibility(View.GONE);
                borderListView.setVisibility(View.GONE);
                sliderPanel.setVisibility(View.GONE);
                toolbarPanel.setVisibility(View.VISIBLE);

                selectedView = exposureButton;

                break;
            }
            // Ids that have no case, such as the flip and undo buttons registered in initViews,
            // return here with nothing changed.
            default:
            {
                return;
            }
        }

        highlightTool(selectedView);
    }

    // Called when the activity is created
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, or Android throws
        // AndroidRuntimeException. initViews must come after setContentView, because it looks up
        // views in that layout.
        super.onCreate(savedInstanceState);

        // Remove window title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set full screen layout
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Set content view
        setContentView(R.layout.activity_image_editing);

        // Initialize ads
        setupAds();

        // Initialize all views
        initViews();
    }

    /**
     * Copies the entries of the transparent_toolbar_press array into overlayColors, using 0 for
     * any undefined entry; the length of the resource array sets how many colours there are.
     */
    public void loadOverlayColors() {
        TypedArray colorArray = getApplication().getResources().obtainTypedArray(R.array.transparent_toolbar_press);

        overlayColors = new int[colorArray.length()];

        for (int i = 0; i < colorArray.length(); i++) {
            overlayColors[i] = colorArray.getColor(i, 0);
        }

        // Must come after the last getColor call, because a TypedArray cannot be read once it has
        // been recycled.
        colorArray.recycle();
    }
}
