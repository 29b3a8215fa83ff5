/*
 * Builds the text screen by finding every panel, tab and button view and attaching a listener to
 * each. It fills four horizontal lists with adapters over the font paths, the colours and the
 * textures. The list positions match the indexes of these arrays, so a tapped position selects a
 * value directly. Styling state lives in package-visible fields such as fontIndex, fontChanged and
 * shadowEnabled, which refreshTextView reads. Static helpers hide the keyboard, clear the button
 * highlights and render a view to a bitmap.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.HorizontalListView;
import com.dalnenex.waterfallphotoeditor.R;

import adapters.BackgroundColorAdapter;
import adapters.FontAdapter;
import adapters.TextColorAdapter;
import adapters.TextureAdapter;

/**
 * The text screen: the text is typed, styled in the panels and, on done, handed to the editor as
 * BitmapHolder.textBitmap.
 */
public class AddTextActivity extends AppCompatActivity {
    /** Fonts in the assets, in the font list's order. */
    static String[] fontPaths = {
            "fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSerif-Bold.ttf", "fonts/DejaVuSans-ExtraLight.ttf"
    };
    static boolean textAdded;
    /** Text and background colours, in the lists' order. */
    int[] colors = {
            Color.BLACK, Color.WHITE, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.rgb(156, 39, 176), Color.GRAY
    };
    /**
     * Drawable ids for the style list. The texture listener receives this same array, so a tapped
     * position indexes it directly.
     */
    int[] textures = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4};
    EditText previewText;
    EditText inputText;
    View inputLayout;
    SeekBar alphaSeekBar;
    /**
     * Shadow starts switched on.
     */
    boolean shadowEnabled = true;
    /**
     * fontIndex takes effect only after fontChanged is set. Until then its default of 0 never
     * replaces the layout's own typeface.
     */
    boolean fontChanged;
    int fontIndex;
    ImageView textPanelButton;
    ImageView colorButton;
    ImageView styleButton;
    ImageView shadowButton;
    ImageView colorTabIcon;
    ImageView styleTabIcon;
    /**
     * Filled in onCreate. resetTabIcons walks it to clear every tab highlight.
     */
    ImageView[] tabIcons;
    View textPanel;
    View colorPanel;
    View fontPanel;
    View alignPanel;
    View opacityPanel;
    View stylePanel;
    View backgroundPanel;
    View extraPanel;
    View sizePanel;
    /**
     * Filled in onCreate. ShowPanelTabClickListener hides each of these before showing its own
     * panel.
     */
    View[] panels;
    HorizontalListView styleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        previewText = findViewById(R.id.preview_text);
        inputText = findViewById(R.id.input_text);
        inputLayout = findViewById(R.id.input_layout);
        textPanel = findViewById(R.id.text_panel);
        colorPanel = findViewById(R.id.color_panel);
        fontPanel = findViewById(R.id.font_panel);
        alignPanel = findViewById(R.id.align_panel);
        opacityPanel = findViewById(R.id.opacity_panel);
        stylePanel = findViewById(R.id.style_panel);
        backgroundPanel = findViewById(R.id.background_panel);
        extraPanel = findViewById(R.id.extra_panel);
        sizePanel = findViewById(R.id.size_panel);
        // The order carries no meaning; only membership matters. A panel left out of this array
        // would stay visible when another tab opens.
        panels = new View[]{textPanel, colorPanel, fontPanel, alignPanel, opacityPanel, stylePanel,
                backgroundPanel, extraPanel, sizePanel};

        findViewById(R.id.show_input).setOnClickListener(new ShowTextInputClickListener(this));
        findViewById(R.id.apply_text).setOnClickListener(new ApplyTextClickListener(this));
        findViewById(R.id.keyboard_toggle).setOnClickListener(new KeyboardToggleClickListener(this));
        findViewById(R.id.text_done).setOnClickListener(new DoneTextClickListener(this));
        findViewById(R.id.text_reset).setOnClickListener(new ResetTextClickListener(this));

        textPanelButton = findViewById(R.id.text_panel_button);
        textPanelButton.setOnClickListener(new AddTextPanelClickListener(this));
        colorButton = findViewById(R.id.color_button);
        colorButton.setOnClickListener(new AddTextColorClickListener(this));
        styleButton = findViewById(R.id.style_button);
        styleButton.setOnClickListener(new AddTextStyleClickListener(this));
        shadowButton = findViewById(R.id.shadow_button);
        shadowButton.setOnClickListener(new AddTextShadowClickListener(this));

        colorTabIcon = findViewById(R.id.color_tab);
        colorTabIcon.setOnClickListener(new ShowColorPanelClickListener(this));
        styleTabIcon = findViewById(R.id.style_tab);
        styleTabIcon.setOnClickListener(new ShowStylePanelClickListener(this));
        ImageView fontTab = findViewById(R.id.font_tab);
        // The four simpler tabs share one listener class, each built with its own icon and panel.
        fontTab.setOnClickListener(new ShowPanelTabClickListener(this, fontTab, fontPanel));
        ImageView backgroundTab = findViewById(R.id.background_tab);
        backgroundTab.setOnClickListener(new ShowPanelTabClickListener(this, backgroundTab, backgroundPanel));
        ImageView opacityTab = findViewById(R.id.opacity_tab);
        opacityTab.setOnClickListener(new ShowPanelTabClickListener(this, opacityTab, opacityPanel));
        ImageView sizeTab = findViewById(R.id.size_tab);
        sizeTab.setOnClickListener(new ShowPanelTabClickListener(this, sizeTab, sizePanel));
        // Must hold every tab, or a highlight left on a missing tab would never be cleared.
        tabIcons = new ImageView[]{colorTabIcon, styleTabIcon, fontTab, backgroundTab, opacityTab, sizeTab};

        HorizontalListView fontList = findViewById(R.id.font_list);
        // The font and colour adapters mark rows by static indexes. Those indexes keep their
        // values across new instances of this activity.
        FontAdapter fontAdapter = new FontAdapter(this, fontPaths);
        fontList.setAdapter(fontAdapter);
        fontList.setOnItemClickListener(new FontItemClickListener(this, fontAdapter));

        HorizontalListView colorList = findViewById(R.id.text_color_list);
        TextColorAdapter colorAdapter = new TextColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);
        colorList.setOnItemClickListener(new TextColorItemClickListener(this, colorAdapter));

        HorizontalListView backgroundList = findViewById(R.id.background_list);
        // Uses the same colours array as the text colour list, so the same position means the same
        // colour in both lists.
        BackgroundColorAdapter backgroundAdapter = new BackgroundColorAdapter(this, colors);
        backgroundList.setAdapter(backgroundAdapter);
        backgroundList.setOnItemClickListener(new BackgroundColorItemClickListener(this, backgroundAdapter));

        styleList = findViewById(R.id.style_list);
        TextureAdapter textureAdapter = new TextureAdapter(this, textures);
        styleList.setAdapter(textureAdapter);
        styleList.setOnItemClickListener(new TextureItemClickListener(this, textures, textureAdapter));

        alphaSeekBar = findViewById(R.id.alpha_seekbar);
        alphaSeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        SeekBar sizeSeekBar = findViewById(R.id.size_seekbar);
        // getTextSize returns pixels, so the bar starts at a pixel value. Values above the bar's
        // max are clamped by SeekBar.
        sizeSeekBar.setProgress((int) previewText.getTextSize());
        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
    }

    /** Takes the highlight off the panel buttons. */
    static void clearSelection(AddTextActivity activity) {
        activity.textPanelButton.clearColorFilter();
        activity.colorButton.clearColorFilter();
        activity.styleButton.clearColorFilter();
        activity.shadowButton.clearColorFilter();
    }

    /** Takes the highlight off the tabs. */
    void resetTabIcons() {
        for (ImageView tab : tabIcons) {
            tab.clearColorFilter();
        }
    }

    /** Puts the chosen font back on the preview. */
    void refreshTextView() {
        if (fontChanged) {
            // Builds a fresh Typeface from the assets on each call. fontIndex must lie in 0..2 to
            // index fontPaths.
            previewText.setTypeface(Typeface.createFromAsset(getAssets(), fontPaths[fontIndex]));
        }
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view in the window
     * has focus.
     */
    static void hideKeyboard(Activity activity) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /** Draws the view as it is on the screen, background included. */
    static Bitmap createBitmapFromView(View view) {
        // The view must be laid out first. A zero width or height makes createBitmap throw
        // IllegalArgumentException. ARGB_8888 keeps transparent areas transparent.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // view.draw paints the background as well as the content, onto the new bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
