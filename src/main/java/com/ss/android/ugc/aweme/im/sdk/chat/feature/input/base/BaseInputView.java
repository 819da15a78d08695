package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.view.SoftInputResizeFuncLayoutView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

import app.ui.decor.EmojiChoosePanel;
import emojimodel.EmojiListItem;

/**
 * An input bar over a panel area: its edit text (watched for changes), emoji button, send button and the
 * panel container with the emoji panel. The emoji button switches between the emoji panel (type 1) and
 * the keyboard (type -2); the send button sends (onSendClick). An emoji picked in the panel goes into the
 * text where the cursor is, when canInsertText lets it. The input follows its owner's lifecycle.
 */
public abstract class BaseInputView implements InputView, TextWatcher, View.OnClickListener {

    /** Told when the user sends the input's text. */
    public interface InputCallback {
        void onSend(CharSequence text, boolean sendFlag);

        /** The user changed the text (when TextChangeConfig asks for it); nothing by default. */
        default void onTextInput() {
        }
    }

    public static final int PANEL_EMOJI = 1;
    public static final int PANEL_KEYBOARD = SoftInputResizeFuncLayoutView.TYPE_KEYBOARD;
    public static final int PANEL_NONE = SoftInputResizeFuncLayoutView.TYPE_NONE;

    private final Context context;
    private final LifecycleOwner owner;
    private SearchableEditText editText;
    private View inputContainer;
    private ImageView emojiButton;
    private View sendButton;
    private SoftInputResizeFuncLayoutView panelLayout;
    private EmojiChoosePanel emojiPanel;
    private int panelType = PANEL_NONE;
    private boolean emojiPanelShown;

    protected BaseInputView(Context context, LifecycleOwner owner) {
        this.context = context;
        this.owner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public Context getContext() {
        return context;
    }

    public SearchableEditText getEditText() {
        return editText;
    }

    /** Takes the edit text and watches its changes. */
    public void bindEditText(SearchableEditText editText) {
        if (this.editText != null) {
            this.editText.removeTextChangedListener(this);
        }
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
    }

    public View getInputContainer() {
        return inputContainer;
    }

    public void setInputContainer(View inputContainer) {
        this.inputContainer = inputContainer;
    }

    public ImageView getEmojiButton() {
        return emojiButton;
    }

    public void setEmojiButton(ImageView emojiButton) {
        this.emojiButton = emojiButton;
    }

    public View getSendButton() {
        return sendButton;
    }

    public void setSendButton(View sendButton) {
        this.sendButton = sendButton;
    }

    public SoftInputResizeFuncLayoutView getPanelLayout() {
        return panelLayout;
    }

    public void setPanelLayout(SoftInputResizeFuncLayoutView panelLayout) {
        this.panelLayout = panelLayout;
    }

    public EmojiChoosePanel getEmojiPanel() {
        return emojiPanel;
    }

    public void setEmojiPanel(EmojiChoosePanel emojiPanel) {
        this.emojiPanel = emojiPanel;
    }

    /** A subclass's settings for its emoji panel, before it is built. */
    public void applyPanelConfig(EmojiChoosePanel.Builder builder) {
    }

    public int getPanelType() {
        return panelType;
    }

    /** Shows the panel of type: 1 the emoji panel, -2 the keyboard, -1 nothing. */
    public void setPanelType(int type) {
        boolean wasShown = panelType >= 0;
        panelType = type;
        if (panelLayout != null) {
            panelLayout.showPanel(type);
        }
        if (type >= 0 && !wasShown) {
            onPanelShown();
        } else if (type < 0 && wasShown) {
            onPanelHidden();
        }
    }

    public boolean isEmojiPanelShown() {
        return emojiPanelShown;
    }

    public void setEmojiPanelShown(boolean shown) {
        this.emojiPanelShown = shown;
        if (emojiButton != null) {
            emojiButton.setSelected(shown);
        }
    }

    /** Closes the keyboard and any panel. */
    public void collapseInput() {
        setEmojiPanelShown(false);
        setPanelType(PANEL_NONE);
    }

    /** Sets up the edit text: a tap on it brings the keyboard back in place of a panel. */
    public void setupEditor() {
        if (editText != null) {
            editText.setOnClickListener(view -> {
                if (panelType != PANEL_KEYBOARD) {
                    setEmojiPanelShown(false);
                    setPanelType(PANEL_KEYBOARD);
                }
            });
        }
    }

    /** Builds the input's panels into the panel layout. */
    public abstract void setupPanel(LifecycleOwner lifecycleOwner);

    /** Takes the views of layout: the emoji and send buttons get their clicks. */
    public void bindLayout(ViewGroup layout) {
        if (emojiButton != null) {
            emojiButton.setOnClickListener(this);
        }
        if (sendButton != null) {
            sendButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view == sendButton) {
            onSendClick();
        } else if (view == emojiButton) {
            boolean showEmoji = panelType != PANEL_EMOJI;
            setEmojiPanelShown(showEmoji);
            setPanelType(showEmoji ? PANEL_EMOJI : PANEL_KEYBOARD);
        }
    }

    /** The result of a page this input opened (requestCode, resultCode); nothing here. */
    public void onResult(int requestCode, int resultCode, View eventSource, boolean fromSheet) {
    }

    /** Whether content may go into the text; anything may here. */
    public boolean canInsertText(String content) {
        return true;
    }

    /** Puts the picked emoji into the text at the cursor. */
    public void onEmojiSelected(String emoji) {
        if (editText == null || emoji == null || !canInsertText(emoji)) {
            return;
        }
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    @Override
    public void insertText(String text) {
        onEmojiSelected(text);
    }

    @Override
    public void sendKeyCode(int keyCode) {
        if (editText != null) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    /** The input was shown to the user (analytics). */
    public void reportInputShown() {
    }

    public abstract void onSendClick();

    public void onEmojiItemClick(EmojiListItem baseEmoji) {
    }

    public void onPanelHidden() {
    }

    public void onPanelShown() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void setMaxLength(int maxLength) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public void setHintText(String s) {
        if (editText != null) {
            editText.setHint(s);
        }
    }

    @Override
    public void resetInput() {
        if (editText != null) {
            editText.setText("");
        }
    }

    @Override
    public void bindInputState(EmojiListItem inputState) {
    }

    @Override
    public void hidePanel() {
        collapseInput();
    }

    @Override
    public void bindConversation(CommonModelMarkerTwo conversation, SendMessageViewModel.StickerPanelSource stickerPanelSource) {
    }

    /** The owner is gone: the text is no longer watched and the emoji panel lets go. */
    @Override
    public void onDestroy() {
        if (editText != null) {
            editText.removeTextChangedListener(this);
        }
        if (emojiPanel != null) {
            emojiPanel.release();
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }
}
