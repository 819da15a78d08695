package sticker.text;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;

import editor.sticker.TextQuadeMex;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The text-sticker input layer: the text sticker input panel (TextStickerInputPanel: the text
 * being written with its colour, alignment, style, font and size tools) over the page, or a plain
 * edit text when no activity hosts the view. It tells its listener the keyboard's height (from the
 * window's IME insets) and, when the text is done (the IME's done action, or a tap on the panel
 * around the text), the sticker with the text written.
 */
public class StickerEditView extends FrameLayout {
    private final EditText editText;
    private final FragmentActivity activity;
    private final TextStickerInputPanel panel;
    private int keyboardHeight;
    private StickerEditor.EditorListener listener;
    private TextQuadeMex sticker;

    public StickerEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = findActivity(context);
        if (activity != null) {
            panel = new TextStickerInputPanel();
            addView(panel.createView(activity, this));
            editText = panel.getEditTextView();
            panel.setRootClickListener(v -> finishEditing());
        } else {
            panel = null;
            editText = new EditText(context);
            addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setSingleLine(false);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            finishEditing();
            return true;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChanged(hasFocus);
            }
        });
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            keyboardHeight = height;
            if (listener != null) {
                listener.onKeyboardVisibilityChanged(height > 0);
                listener.onKeyboardHeightChanged(height);
            }
            return insets;
        });
    }

    /** Bit 2 drops attrs to null and bit 4 drops defStyle to 0. */
    public StickerEditView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public void setListener(StickerEditor.EditorListener listener) {
        this.listener = listener;
    }

    /** A sticker is being written while the input layer is on screen. */
    public boolean isEditing() {
        return isShown();
    }

    /** The sticker to write: its text goes into the edit text; the panel shows it above the keyboard. */
    public void setSticker(TextQuadeMex sticker) {
        this.sticker = sticker;
        if (panel != null) {
            new ViewModelProvider(activity).get(MomentTextStickerViewModel.class).setData(sticker);
            panel.show(keyboardHeight);
            return;
        }
        editText.setText(sticker.getText());
        editText.setSelection(editText.length());
    }

    public View getEditText() {
        return editText;
    }

    /** Hands the sticker with the written text to the listener; a sticker not yet on the model is new. */
    private void finishEditing() {
        TextQuadeMex data = sticker != null ? sticker : new TextQuadeMex();
        data.setText(editText.getText().toString());
        if (panel != null) {
            panel.hide();
        }
        if (listener != null) {
            boolean isNew = data.getTextColorHex() == null || data.getTextColorHex().isEmpty();
            listener.onStickerSelected(data, isNew, false, editText.getWidth(), false, false, false);
            listener.onKeyboardDismissed();
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
