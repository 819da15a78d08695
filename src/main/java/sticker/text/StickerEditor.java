package sticker.text;

import app.font.FontStyleData;
import editor.sticker.TextQuadeMex;

/**
 * The text-sticker editor over the edit page: what it tells the page while a sticker's text is
 * written (the keyboard, the input type, the finished sticker).
 */
public interface StickerEditor {

    interface EditorListener {
        void onKeyboardVisibilityChanged(boolean visible);

        /** The keyboard's height in pixels (0 while it is hidden). */
        void onKeyboardHeightChanged(int keyboardHeight);

        void onInputTypeChanged(FontStyleData type);

        /** The edit is finished: the sticker as written, and how the edit went. */
        void onStickerSelected(TextQuadeMex stickerData, boolean isNew, boolean fromSticker, int secStickerId,
                               boolean extractFrame, boolean isTracking, boolean isApply);

        void onFocusChanged(boolean isFocus);

        void onScrollOffsetChanged(int offset);

        void onInsetChanged(int insets);

        void onPanelHeightChanged(int panelHeight);

        void onKeyboardDismissed();
    }
}
