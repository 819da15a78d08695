/*
 * Builds the text input bar for writing a comment or a message reply. The constructor binds the
 * views, configures the editor, then reads the argument Bundle, where inputAction chooses the
 * mode: 2 is a message reply with a reply strip and its own send icon, 1 is a reply to a comment,
 * and any other value is a plain comment. The text watcher enables the send button, expands the
 * editor to three lines and, outside mode 2, caps the text at 2200 UTF-8 bytes by reverting to the
 * snapshot taken in beforeTextChanged. Send hands the raw text to the registered InputCallback,
 * and analytics events carry enterFrom and enterMethod.
 */
package com.bytedance.snail.interact.impl.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.view.SoftInputResizeFuncLayoutView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText;

import java.nio.charset.Charset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import interact.Colors;
import interact.DialogConfig;
import interact.ErrorCodes;
import interact.ViewIds;

import im.chat.input.ChatInputLifecycleKt;

import anim.SendButtonPop;

import config.ChatroomAlbumBtnSlotAssem;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;

import activityutil.ActivityFragments;
import util.DimensionUtils;

import ui.toast.ToastBuilder2;

import app.feed.model.ImageModel;

import ui.image.ImageViewExtensionsKt;

import app.ui.decor.EmojiChoosePanel;

import ui.drawable.GradientRoundRectDrawable;

import app.ext.ValueUtilsKt;

import analytics.InteractAnalytics;

import emojimodel.EmojiListItem;
import emojibase.BaseEmojiPanel;

// 用于 评论 / 私信回复
public final class MomentsInputView extends BaseInputView {
    public static final Companion Companion = new Companion();

    /**
     * Read from the argument Bundle in parseArguments and left null when no Bundle is given;
     * inputAction stays 0 then, which selects the plain comment mode.
     */
    private String enterFrom;
    private String enterMethod;
    private int inputAction;

    private final Bundle inputArguments;

    private final LifecycleOwner lifecycleOwner;

    /**
     * True while the editor shows its empty state (one line plus hint), so afterTextChanged
     * changes maxLines and hint only when the text crosses between empty and non-empty.
     */
    private boolean singleLineMode = true;
    /**
     * Hint chosen in parseArguments, kept so afterTextChanged can put it back each time the text
     * becomes blank.
     */
    private String hintText = "";

    private View replyLayout;
    private SuxAvatarView replyAvatar;
    private TuxTextView replyText;

    private View inputBox;

    /**
     * Text as it was before the current edit, captured in beforeTextChanged; afterTextChanged
     * reverts to it when an edit exceeds the byte limit.
     */
    private String lastText;

    /**
     * Rounded background for the enabled send button, created once on first use by the shared
     * factory.
     */
    private final Lazy<GradientRoundRectDrawable> analyticsParams = LazyKt.lazy(
            MomentsInputViewAnalyticsFactory.INSTANCE
    );

    /**
     * Background for the disabled send button: 22dp corners in the disabled colour, built once, on
     * first use, with the view's context.
     */
    private final Lazy<Drawable> iconDrawable = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public Drawable invoke() {
            BackgroundBuilder builder = new BackgroundBuilder();
            builder.setCornerRadius(
                    DimensionUtils.dpToPx(22)
            );
            builder.setColorRes(
                    Colors.send_background_disabled
            );
            return builder.build(
                    contextOf(MomentsInputView.this)
            );
        }
    });

    private BaseInputView.InputCallback inputCallback;

    private boolean destroyed;

    /**
     * The field assignments must come before bindLayout, because bindLayout reads inputArguments
     * for the send icon and passes lifecycleOwner to setupPanel.
     */
    public MomentsInputView(ViewGroup rootLayout, Bundle arguments, LifecycleOwner lifecycleOwner) {
        super(
                rootLayout.getContext(),
                lifecycleOwner
        );
        this.inputArguments = arguments;

        this.lifecycleOwner = lifecycleOwner;

        bindLayout(rootLayout);
        setupEditor();
        // Runs after bindLayout because reply mode writes into replyLayout, replyText and
        // replyAvatar, which bindLayout looks up.
        parseArguments(
                arguments
        );

        // Gives the revert logic a non-null baseline before the first edit arrives.
        lastText = "";
    }

    public void setInputCallback(BaseInputView.InputCallback callback) {
        this.inputCallback = callback;
    }

    private GradientRoundRectDrawable getAnalyticsParams() {
        return analyticsParams.getValue();
    }

    private Drawable getIconDrawable() {
        return iconDrawable.getValue();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 去除首尾空白字符后判断是否为空
        String text = String.valueOf(s);
        // Hand-written trim: characters at or below a space count as blank. For "  ab ", start
        // advances to 2, then end moves back from 4 to 3, leaving "ab". For "   ", start passes
        // end, and for "", end is -1, so both produce an empty subSequence.
        int start = 0;
        boolean trimmingString = false;

        int end = text.length() - 1;

        while (start <= end) {
            // While trimmingString is false the scan moves start forward; after the first
            // non-blank character it switches to moving end backward.
            boolean character = text.charAt(trimmingString ? end : start) <= ' ';
            if (!trimmingString) {
                if (!character)  {
                    trimmingString = true;
                } else {
                    start++;
                }
            } else if (!character){
                break;
            } else {
                end--;
            }
        }

        // Blank text, whitespace included, disables send and returns the editor to one line with
        // its hint.
        if (TextUtils.isEmpty(
                text.subSequence(start, end + 1).toString()
        )) {
            setSendEnabled(false);

            EditText editText = getEditText();
            if (editText != null) {
                editText.setMaxLines(1);
            }

            EditText editText1 = getEditText();
            if (editText1 != null) {
                editText1.setHint(hintText);
            }

            singleLineMode = true;
        } else {
            setSendEnabled(true);

            // Runs once per transition out of the empty state, not on every keystroke.
            if (singleLineMode) {
                EditText editText = getEditText();
                if (editText != null) {
                    editText.setMaxLines(3);
                }

                EditText editText1 = getEditText();
                if (editText1 != null) {
                    editText1.setHint("");
                }

                singleLineMode = false;
            }

            // 超过 2200 字节时恢复为修改前的文本
            if (inputAction != 2 && getUtf8ByteLength(text) > 2200) {
                Activity activity = ActivityFragments.findActivity(getContext());
                if (activity != null) {
                    showLimitToast(activity);
                }

                SearchableEditText editText = getEditText();
                if (editText != null) {
                    // Moves the caret back by the number of inserted characters: with lastText 10
                    // long, the new text 15 long and the caret at 15, the target is 10.
                    int selection = editText.getSelectionEnd() - (text.length() - lastText.length());

                    MomentsInputView self = this;

                    // The revert is posted, so it runs only after the current text-change dispatch
                    // has finished.
                    editText.post(() -> restoreSelection(editText, self, selection));
                }
            }
        }
    }

    @Override
    public void setupEditor() {
        super.setupEditor();
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            EditText editText = getEditText();
            if (editText != null) {
                // Only in landscape does the IME action get this handler.
                editText.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(
                        v,
                        actionId,
                        event
                ));
            }
        }
    }

    /**
     * The Done action hides the soft keyboard and consumes the event; for other actions it returns
     * false, so default handling goes on.
     */
    private static boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Object systemService = view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE
            );
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(
                        view.getApplicationWindowToken(),
                        0
                );
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResult(int requestCode, int resultCode, View eventSource, boolean fromSheet) {
        super.onResult(requestCode, resultCode, eventSource, fromSheet);

        // On a successful result, the host fragment is told the input closed, but only when the
        // registered callback is that fragment.
        if (resultCode == Activity.RESULT_OK) {
            MomentsInputFragment fragment = inputCallback instanceof MomentsInputFragment ? (MomentsInputFragment) inputCallback : null;
            if (fragment != null) {
                fragment.onInputClosed();
            }
        }
    }

    @Override
    public void setupPanel(LifecycleOwner lifecycleOwner) {
        SoftInputResizeFuncLayoutView panel = getPanelLayout();
        // Without a panel layout nothing is built, so no emoji panel is registered.
        if (panel == null) {
            return;
        }

        EmojiChoosePanel.Builder builder = new EmojiChoosePanel.Builder(
                this,
                panel,
                lifecycleOwner
        );
        applyPanelConfig(builder);

        // Settings flag 1 makes the emoji panel open expanded.
        if (ChatroomAlbumBtnSlotAssem.INSTANCE.getSettings().isEnabled(1)) {
            builder.setExpanded(true);
        }

        Bundle arguments = inputArguments;
        // Defaults to true only when there is no Bundle; a Bundle without the key yields false
        // from getBoolean.
        builder.setAnimated(
                arguments != null ? arguments.getBoolean("showEmojiTab") : true
        );

        setEmojiPanel(builder.build());

        EmojiChoosePanel emojiChoosePanel = getEmojiPanel();
        if (emojiChoosePanel != null) {
            emojiChoosePanel.setEmojiSelectGifClickListener(this);
        }

        BaseEmojiPanel flag = getEmojiPanel();

        // Registered under slot 1, the same panel type that parseArguments sets to open the emoji
        // panel.
        panel.addPanel(1, flag != null ? flag.getPanelView() : null);

        SearchableEditText editText = getEditText();
        panel.setEditText(editText);
    }

    private void parseArguments(Bundle arguments) {
        // With no Bundle, the fields keep their defaults and no hint or panel state is set.
        if (arguments == null) {
            return;
        }

        String enterFromValue = arguments.getString("enterFrom", "");
        this.enterFrom = enterFromValue;

        String enterMethodValue = arguments.getString("enterMethod", "");
        this.enterMethod = enterMethodValue;

        this.inputAction = arguments.getInt("inputAction");

        String username = arguments.getString("username");
        if (username == null) {
            username = "";
        }

        String hint = getContext().getString(ErrorCodes.feed_comment_input_box);

        // Reply mode uses the message hint, shows the reply strip with the username and shows the
        // avatar when the Parcelable is an ImageModel.
        if (this.inputAction == 2) {
            hint = getContext().getString(ErrorCodes.message_name_input_box);

            View replyLayout = this.replyLayout;

            TuxTextView replyText = this.replyText;

            Context context = replyLayout.getContext();

            replyText.setText(
                    context.getString(ErrorCodes.reply_to_user, username)
            );

            Parcelable avatar = arguments.getParcelable("avatar");
            ImageModel mediaModel = avatar instanceof ImageModel ? (ImageModel) avatar : null;

            if (mediaModel != null) {
                SuxAvatarView avatarView = this.replyAvatar;

                ImageViewExtensionsKt.bindAvatar(avatarView, mediaModel);
            }

            replyLayout.setVisibility(View.VISIBLE);
        } else if (this.inputAction == 1) {
            // Comment-reply mode puts the username into the hint.
            hint = getContext().getString(ErrorCodes.reply_comment_input_box, username);
        }

        EditText editText = getEditText();
        if (editText != null) {
            editText.setHint(hint);
        }

        hintText = hint;

        boolean showEmoji;
        // Panel type 1 opens the emoji panel; otherwise panel type -2 is set and the editor takes
        // focus instead.
        if (arguments.getBoolean("showEmojiPanel")) {
            setPanelType(1);

            ImageView imageView = getEmojiButton();
            if (imageView != null) {
                imageView.setSelected(true);
            }

            showEmoji = true;
        } else {
            setPanelType(-2);

            ImageView imageView = getEmojiButton();
            if (imageView != null) {
                imageView.setSelected(false);
            }

            EditText editText2 = getEditText();
            if (editText2 != null) {
                editText2.requestFocus();
            }

            showEmoji = false;
        }

        setEmojiPanelShown(showEmoji);
    }

    @Override
    public boolean canInsertText(String content) {
        // Message replies defer to the base rule; the other modes check the byte cap before an
        // insert. For example, 2190 bytes of text plus a 4-byte emoji makes 2194, which is
        // allowed.
        if (inputAction == 2) {
            return super.canInsertText(content);
        }

        AppCompatEditText editText = getEditText();
        // A missing editor or a null Editable does not block insertion.
        if (editText == null) {
            return true;
        }

        Editable text = editText.getText();
        if (text == null) {
            return true;
        }

        if (getUtf8ByteLength(text.toString()) + getUtf8ByteLength(content) <= 2200) {
            return true;
        }

        Activity activity = ActivityFragments.findActivity(getContext());
        if (activity != null) {
            showLimitToast(activity);
        }

        return false;
    }

    private void showLimitToast(Activity activity) {
        new ToastBuilder2(activity).setMessageRes(ErrorCodes.text_limit_toast)
                .setIcon(DialogConfig.ic_limit_toast)
                .show();
    }

    /**
     * Counts encoded UTF-8 bytes, so one character can count 1 to 4.
     */
    private int getUtf8ByteLength(String text) {
        Charset charset;
        charset = Charsets.UTF_8;

        return text.getBytes(charset).length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);

        // In mode 2 no snapshot is kept, because afterTextChanged never reverts there.
        if (inputAction == 2) {
            return;
        }

        lastText = ValueUtilsKt.orDefault$default(
                s != null ? s.toString() : null,
                null,
                1,
                null
        );
    }

    private static void restoreSelection(SearchableEditText editText, MomentsInputView self, int selectionStart) {
        editText.setText(
                self.lastText
        );
        // coerceIn keeps the computed caret within 0 and the text length, since the subtraction in
        // afterTextChanged can fall outside that range.
        editText.setSelection(
                RangesKt.coerceIn(
                        selectionStart,
                        0,
                        self.lastText.length()
                )
        );
    }

    private void setSendEnabled(boolean enabled) {
        View sendButton = getSendButton();

        if (sendButton == null) {
            return;
        }

        // The old activated state is read before the update, so the pop animation plays only when
        // the button goes from disabled to enabled.
        boolean activated = sendButton.isActivated();

        sendButton.setActivated(enabled);
        sendButton.setEnabled(enabled);

        int tintRes;

        if (enabled) {
            sendButton.setBackground(getAnalyticsParams());

            tintRes = Colors.send_icon_enabled;
        } else {
            sendButton.setBackground(getIconDrawable());

            tintRes = Colors.send_icon_disabled;
        }

        // The tint is applied only when the send button is a TuxIconView.
        TuxIconView icon = sendButton instanceof TuxIconView ? (TuxIconView) sendButton : null;
        if (icon != null) {
            icon.setTintColorRes(tintRes);
        }

        if (enabled && !activated) {
            SendButtonPop.INSTANCE.animate(
                    sendButton
            );
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before the base teardown runs.
        destroyed = true;

        super.onDestroy();
    }

    @Override
    public void reportInputShown() {
        InteractAnalytics analytics = InteractAnalytics.INSTANCE;

        String enterFrom = this.enterFrom;

        String enterMethod = this.enterMethod;

        analytics.logInputShow(
                enterFrom,
                enterMethod
        );
    }

    @Override
    public void onEmojiSelected(String emoji) {
        super.onEmojiSelected(emoji);

        InteractAnalytics analytics = InteractAnalytics.INSTANCE;

        String enterFrom = this.enterFrom;

        String enterMethod = this.enterMethod;

        analytics.logEmojiClick(
                enterFrom,
                enterMethod,
                emoji
        );
    }

    @Override
    public void onSendClick() {
        Editable editable = null;
        AppCompatEditText editText = getEditText();

        if (editText != null) {
            editable = editText.getText();
        }

        // The untrimmed text is sent; a missing editor or Editable sends an empty string.
        String text = editable != null ? editable.toString() : "";

        // Message replies collapse the input before the callback is notified.
        if (inputAction == 2) {
            collapseInput();
        }

        BaseInputView.InputCallback callback = inputCallback;
        if (callback != null) {
            callback.onSend(
                    text,
                    false
            );
        }
    }

    @Override
    public void onEmojiItemClick(EmojiListItem baseEmoji) {
    }

    @Override
    public void onPanelHidden() {
    }

    @Override
    public void onPanelShown() {
    }

    /**
     * The pause, resume and stop lifecycle events are forwarded to shared chat-input helpers.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        ChatInputLifecycleKt.onPause(
                this
        );
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        ChatInputLifecycleKt.onResume(
                this
        );
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        ChatInputLifecycleKt.onStop(
                this
        );
    }

    @Override
    public void bindLayout(ViewGroup layout) {
        // The editor must be bound first; setSendEnabled and setupPanel further down act on the
        // views registered before them.
        bindEditText(
                (SearchableEditText) layout.findViewById(ViewIds.input_edit_text)
        );

        View button = layout.findViewById(ViewIds.input_box);
        if (button != null) {
            BackgroundBuilder builder = new BackgroundBuilder();

            builder.setColorRes(
                    Colors.input_background
            );
            builder.setCornerRadius(
                    DimensionUtils.dpToPx(22)
            );

            Context context = button.getContext();

            button.setBackground(
                    builder.build(context)
            );
        }

        inputBox = button;

        setInputContainer(
                layout.findViewById(ViewIds.input_container)
        );

        setEmojiButton(
                (TuxIconView) layout.findViewById(ViewIds.emoji_button)
        );

        setSendButton(
                layout.findViewById(ViewIds.send_button)
        );

        View sendButton = getSendButton();

        TuxIconView sendButtonView = sendButton instanceof TuxIconView ? (TuxIconView) sendButton : null;
        if (sendButtonView != null) {
            Bundle inputArguments = this.inputArguments;

            // Only reply mode (inputAction 2) gets the 24dp reply send icon; this reads
            // inputArguments directly because parseArguments has not run yet.
            if (inputArguments != null && inputArguments.getInt("inputAction") == 2) {
                BadgeBuilder builder = new BadgeBuilder();

                builder.setResId(
                        DialogConfig.ic_reply_send
                );
                builder.setWidth(
                        MathKt.roundToInt(
                                DimensionUtils.dpToPx(24)
                        )
                );
                builder.setHeight(
                        MathKt.roundToInt(
                                DimensionUtils.dpToPx(24)
                        )
                );

                sendButtonView.setTuxIcon(builder);
            }
        }

        // The send button starts disabled with its disabled background and tint, until text
        // appears.
        setSendEnabled(false);

        // The panel layout must be set before setupPanel, which returns early when it is null.
        setPanelLayout((SoftInputResizeFuncLayoutView) layout.findViewById(ViewIds.panel_layout));

        setupPanel(lifecycleOwner);

        SoftInputResizeFuncLayoutView panelView = getPanelLayout();
        if (panelView != null) {
            panelView.setFixKeyboardHeight(true);
        }

        // The layout must contain the reply strip with its avatar and text views, since their
        // lookups are not null-checked.
        View replyLayout = layout.findViewById(ViewIds.message_reply_layout);

        this.replyLayout = replyLayout;

        View replyAvatar = replyLayout.findViewById(ViewIds.reply_avatar);

        this.replyAvatar = (SuxAvatarView) replyAvatar;

        View replyText = replyLayout.findViewById(ViewIds.reply_text);

        this.replyText = (TuxTextView) replyText;

        super.bindLayout(layout);
    }

    /**
     * Static accessor the lazy background builder uses to reach this view's context.
     */
    public static Context contextOf(MomentsInputView view) {
        return view.getContext();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
