/*
 * Builds a full-screen popup that previews styled text and hands it back to the caller. The
 * constructor lays out the dialog and wires its controls to onClick, the size seekbar and two
 * lists, one for colours and one for fonts listed from the assets "fonts" folder. Tapping the
 * preview opens a separate input dialog. The bold, italic and underline buttons toggle flags that
 * applyTextStyle turns into spans over the whole preview text. Done passes the preview TextView to
 * callBack only when it holds text other than the placeholder hint, and both Done and Back close
 * the popup.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.R;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddTextPopup implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first tap on the preview area and reused by later taps.
     */
    public AlertDialog inputDialog;
    public Dialog popupDialog;
    public final Context context;
    /**
     * Receives hintView itself, not a copy of its text, when Done is pressed.
     */
    public final Function1<TextView, Unit> callBack;
    public ImageView boldButton;
    public ImageView italicButton;
    public ImageView underlineButton;
    public SeekBar sizeSeekBar;
    public EditText inputEditText;
    public TextView hintView;
    /**
     * All three start false and are flipped by their buttons; applyTextStyle reads all three each
     * time it rebuilds the preview.
     */
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public FontAdapter fontAdapter;
    public ColorPickerAdapter colorAdapter;
    /**
     * Set to an empty array when listing the assets fails or returns null, so the font adapter is
     * always given an array.
     */
    public String[] fontNames;

    /**
     * Name of the assets folder whose file list fills the font list.
     */
    public static final String getFontsPath() {
        return "fonts";
    }

    /*
        Add Text Popup Helper Class
        Allow to add text with some style like bold, italic, underlined
     */

    // Add Text Popup Constructor
    public AddTextPopup(Context context, Function1<? super TextView, Unit> callBack) {
        super();
        this.context = context;
        this.callBack = (Function1<TextView, Unit>) callBack;
        colorAdapter = new ColorPickerAdapter(new ColorPickListener(this));

        try {
            String[] fontList = this.context.getAssets().list(getFontsPath());
            fontNames = fontList != null ? fontList : new String[0];
        } catch (IOException e) {
            e.printStackTrace();
            fontNames = new String[0];
        }

        // The adapter is built only after fontNames is settled, so it receives the listed names;
        // the accent colour comes from resources.
        fontAdapter = new FontAdapter(fontNames, 0, ContextCompat.getColor(this.context, R.color.colorAccent), new FontLoader(this));
        popupDialog = new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.dialog_add_text);
        // Not cancelable, so outside touches and the default back handling do not dismiss it; key
        // events go to BackKeyListener, and otherwise the popup closes through the Back and Done
        // buttons in onClick.
        popupDialog.setCancelable(false);

        Window window = popupDialog.getWindow();

        // A transparent window background lets the layout's own background show through.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.popupDialog.setOnKeyListener(BackKeyListener.INSTANCE);

        // Copies the window's current attributes and overrides only width and height with the
        // screen's pixel size, so a 1080 by 2400 display gives a 1080 by 2400 window.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window popupWindow = popupDialog.getWindow();

        // Without a window the popup cannot be sized or wired, so construction stops here with
        // NullPointerException.
        if (popupWindow == null) {
            throw new NullPointerException();
        } else {
            wmlp.copyFrom(popupWindow.getAttributes());
            Resources resources = this.context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();

            wmlp.width = dm.widthPixels;

            wmlp.height = resources.getDisplayMetrics().heightPixels;

            Window resizedWindow = this.popupDialog.getWindow();
            if (resizedWindow != null) resizedWindow.setAttributes(wmlp);

            this.popupDialog.findViewById(R.id.back).setOnClickListener(this);
            this.popupDialog.findViewById(R.id.done).setOnClickListener(this);
            hintView = this.popupDialog.findViewById(R.id.hint);
            this.popupDialog.findViewById(R.id.hint_layout).setOnClickListener(this);
            boldButton = this.popupDialog.findViewById(R.id.text_bold);

            // The style buttons are null-checked; a missing button is left without a listener.
            if (boldButton != null)
                boldButton.setOnClickListener(this);

            italicButton = this.popupDialog.findViewById(R.id.text_italic);

            if (italicButton != null)
                italicButton.setOnClickListener(this);

            underlineButton = this.popupDialog.findViewById(R.id.text_underline);

            if (underlineButton != null)
                underlineButton.setOnClickListener(this);

            TextView textSize = this.popupDialog.findViewById(R.id.text_size);
            sizeSeekBar = this.popupDialog.findViewById(R.id.text_seekbar);

            // The range is 0 to 60 and starts at 16, so the size label reads "16" and the preview
            // starts at 16 sp.
            if (sizeSeekBar != null)
                sizeSeekBar.setMax(60);

            if (sizeSeekBar != null)
                sizeSeekBar.setProgress(16);

            // If the seekbar were missing, the null Integer would make String.valueOf show the
            // text "null".
            textSize.setText(String.valueOf(sizeSeekBar != null ? sizeSeekBar.getProgress() : null));

            if (hintView != null) {
                Float textSizeF;

                if (sizeSeekBar != null)
                    textSizeF = (float) sizeSeekBar.getProgress();
                else
                    textSizeF = null;

                // textSizeF is null only when the seekbar is missing, which ends construction with
                // NullPointerException.
                if (textSizeF == null) {
                    throw new NullPointerException();
                } else {
                    hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeF);
                }
            }

            if (sizeSeekBar != null)
                sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, textSize));

            // One stepper class serves both buttons, told apart by its first argument: 0 on
            // decrease and 1 on increase.
            this.popupDialog.findViewById(R.id.decrease).setOnTouchListener(new RepeatingTouchListener(100, 100, new SizeStepper(0, this)));
            this.popupDialog.findViewById(R.id.increase).setOnTouchListener(new RepeatingTouchListener(100, 100, new SizeStepper(1, this)));

            // Both lists use DefaultItemAnimator for item changes.
            RecyclerView colorList = this.popupDialog.findViewById(R.id.recyclerView_color);
            colorList.setAdapter(colorAdapter);
            colorList.setItemAnimator(new DefaultItemAnimator());
            RecyclerView fontList = this.popupDialog.findViewById(R.id.recyclerView_font);
            fontList.setAdapter(fontAdapter);
            fontList.setItemAnimator(new DefaultItemAnimator());
            fontNames = new String[0];
        }
    }

    // Apply selected text style in text view
    public final void applyTextStyle(ImageView button, boolean check) {
        // Tints the pressed button with colorText when its style is on and with divider when it is
        // off; SRC_IN keeps the icon's shape and replaces its colour.
        if (button != null)
            button.setColorFilter(check ? ContextCompat.getColor(this.context, R.color.colorText) : ContextCompat.getColor(this.context, R.color.divider),
                    PorterDuff.Mode.SRC_IN);

        // String.valueOf turns the current text into a plain String and drops earlier spans, so
        // every call rebuilds the styling from the three flags. For example, turning bold on and
        // then italic on gives text with both a bold and an italic span over its full length.
        SpannableString styled = new SpannableString(String.valueOf(hintView != null ? hintView.getText() : null));

        if (underline)
            styled.setSpan(new UnderlineSpan(), 0, styled.length(), 0);

        if (bold)
            styled.setSpan(new StyleSpan(Typeface.BOLD), 0, styled.length(), 0);

        if (italic)
            styled.setSpan(new StyleSpan(Typeface.ITALIC), 0, styled.length(), 0);

        if (hintView != null)
            hintView.setText(styled);

        // Clears any error marker on the preview after restyling.
        if (hintView != null)
            hintView.setError(null);

    }

    @Override
    public void onClick(View view) {
        Integer viewId;

        // A null view gives a null id, which matches no branch below, so the click is ignored.
        if (view != null)
            viewId = view.getId();
        else
            viewId = null;

        if (viewId == null || viewId.intValue() != R.id.back) {
            if (viewId == null || viewId.intValue() != R.id.hint_layout) {
                if (viewId == null || viewId.intValue() != R.id.text_bold) {
                    if (viewId == null || viewId.intValue() != R.id.text_italic) {
                        if (viewId == null || viewId.intValue() != R.id.text_underline) {
                            if (viewId != null && viewId.intValue() == R.id.done) {
                                // When the preview text is empty or missing, the callback is
                                // skipped and the popup is only dismissed.
                                int length = 0;

                                if (hintView != null) {
                                    CharSequence charSequence = hintView.getText();

                                    if (charSequence != null) {
                                        length = charSequence.length();
                                    }
                                }

                                if (length > 0) {
                                    TextView textHint = hintView;
                                    Object textObject = textHint != null ? String.valueOf(textHint.getText()) : null;

                                    String s = context.getString(R.string.hint_slide_add_text);

                                    // Only hand the text over when it differs from the placeholder hint
                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(textObject, s))
                                        callBack.invoke(hintView);

                                    // The popup closes whether or not the callback ran.
                                    this.popupDialog.dismiss();
                                } else {
                                    this.popupDialog.dismiss();
                                }
                            }
                        } else {
                            // XOR with true flips the flag, so false becomes true, and the button
                            // tint is updated with the new value.
                            underline ^= true;
                            applyTextStyle(underlineButton, underline);
                        }
                    } else {
                        italic ^= true;
                        applyTextStyle(italicButton, italic);
                    }
                } else {
                    bold ^= true;
                    applyTextStyle(boldButton, bold);
                }
            } else {
                WindowManager.LayoutParams wmlp = null;

                // The input dialog is built only on the first tap; later taps show the same dialog
                // again.
                if (inputDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                    builder.setTitle(this.context.getResources().getString(R.string.title_add_input_text));
                    LayoutInflater inflater = LayoutInflater.from(this.context);
                    View dialogView = inflater.inflate(R.layout.dialog_input, null);
                    inputEditText = dialogView.findViewById(R.id.input_add_text);
                    builder.setView(dialogView);
                    // Unlike the popup, this dialog is cancelable. Add and Cancel use the same
                    // listener class, told apart by 0 and 1.
                    builder.setCancelable(true).setPositiveButton(this.context.getResources().getString(R.string.add), new PopupButtonListener(0, this)).setNegativeButton(this.context.getResources().getString(R.string.cancel), new PopupButtonListener(1, this));

                    DialogInterface.OnShowListener listener = new DialogShowListener(this);

                    inputDialog = builder.create();

                    if (inputDialog != null)
                        inputDialog.setOnShowListener(listener);

                    if (inputDialog != null)
                        inputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    Window inputWindow = null;
                    if (inputDialog != null)
                        inputWindow = inputDialog.getWindow();

                    // The attributes object is changed in place: gravity is set to 49 and the
                    // vertical offset to 400 pixels.
                    if (inputWindow != null) wmlp = inputWindow.getAttributes();

                    if (wmlp != null)
                        wmlp.gravity = 49;

                    if (wmlp != null)
                        wmlp.y = 400;
                }

                if (inputDialog != null)
                    inputDialog.show();
            }
        } else {
            this.popupDialog.dismiss();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {

        }

        /**
         * Returns the same folder name as getFontsPath, "fonts".
         */
        public final String getFontsDirectory() {
            AddTextPopup.getFontsPath();
            return "fonts";
        }

    }

}
