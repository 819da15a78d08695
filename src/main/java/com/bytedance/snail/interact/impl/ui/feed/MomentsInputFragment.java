/*
 * Bottom-sheet style dialog for typing a moment comment or reply. It is configured by the
 * "inputAction", "feedId", "replyId" and "text" arguments. After the activity is created it themes
 * its views. It then restores a draft from Keva under the key "inputAction-feedId-replyId" and
 * saves the current text back under that key on dismiss. For non-reply input (inputAction other
 * than 2) it posts a CommentInputViewEvent with the input's screen position on show, and a hidden
 * event on dismiss. Sending and clicks first fade and slide the input container out over 130 ms.
 * The attached InteractListener is told about show, hide (only when nothing was sent) and the sent
 * text.
 */
package com.bytedance.snail.interact.impl.ui.feed;

import interact.CommentInputViewEvent;
import interact.CommentInputViewTriggerData;
import interact.InteractListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.keva.Keva;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.common.keyboard.MeasureLinearLayout;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputFragment;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.view.SoftInputResizeFuncLayoutView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText;
import com.ss.android.ugc.aweme.utils.StringUtils;

import drawables.ThemeDrawables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.Layouts;
import res.ViewIds;

import app.drawable.BackgroundBuilder;

import app.storage3.UserKevaProvider;

import theme.ChatTheme;

import util.DimensionUtils;
import resource.ResourceUtils;

import app.ext.ValueUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MomentsInputFragment extends BaseInputFragment {
    public static final Companion companion = new Companion(null);

    /**
     * The Keva repository is only opened on the first getKeva() call.
     */
    private final Lazy kevaLazy = LazyKt.lazy(KevaProvider.INSTANCE);
    /**
     * Stays empty until restoreText runs with arguments; dismiss writes no draft while it is
     * empty.
     */
    private String storageKey = "";
    /**
     * Set once a send animation finishes; it stops dismiss from reporting onHide.
     */
    private boolean isSubmitted;
    /**
     * True only when the "inputAction" argument is 2. Reply input posts no position or hide
     * events.
     */
    private boolean isReplyAction;

    private InteractListener callback;
    /**
     * Maps view ids to views found under getView(); cleared in onDestroyView so views of a
     * destroyed layout are never returned.
     */
    public Map<Integer, View> viewCache;

    public MomentsInputFragment() {
        super();
        this.viewCache = (Map) (new LinkedHashMap());
    }

    private final Keva getKeva() {
        return (Keva) this.kevaLazy.getValue();
    }

    public final void setCallback(InteractListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return Layouts.moments_input_fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent. Together with dim amount 0, the area outside the
            // input stays visible and undarkened.
            window.setBackgroundDrawable((Drawable) (new ColorDrawable(0)));
            window.setDimAmount(0.0F);
        }

        return dialog;
    }

    @Override
    public void bindViews() {
        // Each lookup throws via checkNotNullExpressionValue if the layout lacks the id, so the
        // base fragment never receives a null container, edit text, send button or panel.
        MeasureLinearLayout layout = (MeasureLinearLayout) this.findCachedView(ViewIds.interact_input_container);
        Intrinsics.checkNotNullExpressionValue(layout, "interact_input_container");
        this.setInputContainer(layout);
        SearchableEditText text = (SearchableEditText) this.findCachedView(ViewIds.msg_et);
        Intrinsics.checkNotNullExpressionValue(text, "msg_et");
        this.setEditText(text);
        TuxIconView sendButton = (TuxIconView) this.findCachedView(ViewIds.send_btn);
        Intrinsics.checkNotNullExpressionValue(sendButton, "send_btn");
        this.setSendButton(sendButton);
        SoftInputResizeFuncLayoutView panelContainer = (SoftInputResizeFuncLayoutView) this.findCachedView(ViewIds.panel_container);
        Intrinsics.checkNotNullExpressionValue(panelContainer, "panel_container");
        this.setPanelContainer(panelContainer);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // setupViews runs before restoreText. Both read the view hierarchy, so they only work once
        // the fragment's view exists.
        super.onActivityCreated(savedInstanceState);
        this.setupViews();
        this.restoreText();
    }

    private final void setupViews() {
        View rootView = getView();
        Context rootContext;
        if(rootView != null) {
            rootContext = rootView.getContext();
        } else {
            rootContext = null;
        }

        Context context = rootContext;
        if(context == null) {
            // Without a view there is no context to resolve theme colours, so no styling or
            // position event happens.
            return;
        }

        Bundle args = this.getArguments();
        // Missing arguments count as not a reply, so the position event is still scheduled.
        this.isReplyAction = args != null && args.getInt("inputAction") == 2;
        View view = getView();
        View background;
        if ((background = view != null ? view.findViewById(ViewIds.input_background) : null) != null) {
            View backgroundView = background;
            if (!this.isReplyAction) {
                MomentsInputFragment fragment = this;
                // The background's screen position is read 130 ms later, not at once. The delayed
                // task holds the fragment and view until it runs.
                background.postDelayed(() -> {
                    notifyInputPosition(backgroundView, fragment);
                }, 130L);
            }
        }

        // The submit button is searched inside the background view, so it is null whenever the
        // background is missing.
        View submitButton = background != null ? background.findViewById(ViewIds.submit_button) : null;
        view = getView();
        View inputTextBar = view != null ? view.findViewById(ViewIds.input_text_bar) : null;
        ChatTheme theme = ChatTheme.current();
        Integer backgroundColor = ResourceUtils.resolveColor(context, theme.getBackgroundColorAttr());
        if (backgroundColor != null) {
            int color = backgroundColor.intValue();
            if (background != null) {
                background.setBackgroundColor(color);
            }
        }

        Integer textColorValue = ResourceUtils.resolveColor(context, theme.getTextColorAttr());
        // Falls back to colour 0 when the theme attribute does not resolve; the submit button tint
        // then uses that value.
        int textColor = textColorValue != null ? textColorValue.intValue() : 0;
        if (submitButton != null) {
            submitButton.setBackground(ContextCompat.getDrawable(context, ThemeDrawables.inputBackgroundRes(theme, false)));
        }

        Drawable submitButtonBg;
        if ((submitButtonBg = submitButton != null ? submitButton.getBackground() : null) != null) {
            // SRC_ATOP paints the text colour over the drawable's opaque pixels only, so the
            // drawable's shape is kept in a single colour.
            submitButtonBg.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP));
        }

        if (inputTextBar != null) {
            BackgroundBuilder builder = new BackgroundBuilder();
            // Only the top corners get a 9 dp radius; the bottom edge stays square against the
            // keyboard or panel.
            builder.setColor(ResourceUtils.resolveColor(context, theme.getBackgroundColorAttr()));
            builder.setTopLeftRadius(DimensionUtils.dp(9));
            builder.setTopRightRadius(DimensionUtils.dp(9));
            inputTextBar.setBackground(builder.build(context));
        }

        if(background != null) {
            // A click listener makes the background clickable, so taps on it are consumed and do
            // not reach views behind the dialog.
            background.setOnClickListener(MomentsInputFragment::noOp);
        }

    }

    /**
     * location[1] is the view's y on screen. The event carries true (shown), that y, and trigger
     * data built from the current arguments.
     */
    private static final void notifyInputPosition(View view, MomentsInputFragment fragment) {
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        (new CommentInputViewEvent(true, location[1], fragment.buildInputParams(fragment.getArguments()))).post();
    }

    private final CommentInputViewTriggerData buildInputParams(Bundle args) {
        // The nulls only occur when the whole Bundle is null. With arguments present, a missing
        // key gives 0 from getLong or getInt. For example, a Bundle with only inputAction 1 yields
        // (0, 1, 0).
        Long replyId = args != null ? args.getLong("replyId") : null;
        Integer inputAction = args != null ? args.getInt("inputAction") : null;
        Long feedId = args != null ? args.getLong("feedId") : null;
        return new CommentInputViewTriggerData(replyId, inputAction, feedId);
    }

    @Override
    public BaseInputView createInputView() {
        MeasureLinearLayout layout = (MeasureLinearLayout) this.findCachedView(ViewIds.interact_input_container);
        Intrinsics.checkNotNullExpressionValue(layout, "interact_input_container");
        Bundle args = this.getArguments();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // The input view receives the raw arguments and the view lifecycle owner, and it reports
        // back to this fragment as its input callback.
        MomentsInputView inputView = new MomentsInputView(layout, args, lifecycleOwner);
        inputView.setInputCallback(this);
        return inputView;
    }

    private final void restoreText() {
        Bundle args = this.getArguments();
        if (args != null) {
            // Example: inputAction 1, feedId 42 and replyId 0 give "1-42-0". This is the same
            // format clearCachedText uses, so clearing there empties this draft.
            this.storageKey = args.getInt("inputAction") + "-" + args.getLong("feedId") + "-" + args.getLong("replyId");
            EditText editText = (EditText)this.findCachedView(ViewIds.msg_et);
            // A "text" argument takes precedence over any saved draft, even when the draft is
            // non-empty.
            CharSequence text = args.getCharSequence("text");
            if (text == null) {
                text = (CharSequence)getKeva().getString(this.storageKey, "");
            }

            // An empty draft (for example one cleared by clearCachedText) leaves the field
            // untouched.
            boolean isEmpty = text == null || text.length() == 0;
            if (!isEmpty) {
                editText.setText(text);
                // Puts the cursor after the restored text.
                editText.setSelection(editText.length());
            }

        }
    }

    public final void showDialog(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag "MomentsInputFragment" is the one Companion.getInstance searches for, so a shown
        // instance can be found again.
        this.q4(manager, "MomentsInputFragment");
    }

    @Override
    public void q4(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        super.q4(manager, tag);
        InteractListener listener = this.callback;
        if (listener != null) {
            // onShow is called after the base show call, each time q4 runs.
            listener.onShow();
        }

    }

    @Override
    public void onSendMessage(final CharSequence text, boolean sendFlag) {
        // The callback runs in the animation's end action, so the listener hears of the send only
        // after the container has faded out.
        animateOutThen(new Function0() {
            @Override
            public Object invoke() {
                this.onEnd();
                return Unit.INSTANCE;
            }

            public final void onEnd() {
                MomentsInputFragment.setSubmitted(MomentsInputFragment.this, true);
                // Marks the send before anything else, so a dismiss caused later still skips
                // onHide.
                MomentsInputFragment.this.changePanelState(4);
                InteractListener callbackTemp = MomentsInputFragment.getCallback(MomentsInputFragment.this);
                if (callbackTemp != null) {
                    // A null text is turned into a String by orDefault with its default before
                    // reaching the listener.
                    callbackTemp.onTextChanged(ValueUtilsKt.orDefault$default(text != null ? text.toString() : null, (String)null, 1, (Object)null));
                }

            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The current edit text is stored on every dismiss with a non-empty key, including after a
        // send. The draft therefore remains until something clears it.
        String key = this.storageKey;
        String validKey;
        if (StringUtils.isNotEmpty(key)) {
            validKey = key;
        } else {
            validKey = null;
        }

        if (validKey != null) {
            this.getKeva().storeString(validKey, String.valueOf(this.getEditText().getText()));
        }

        // onHide fires only for dismissals without a completed send.
        if (!this.isSubmitted) {
            InteractListener listener = this.callback;
            if (listener != null) {
                listener.onHide();
            }
        }

        // The hidden event has position 0 and no trigger data, which come from the constructor's
        // defaults.
        if (!this.isReplyAction) {
            (new CommentInputViewEvent(false, 0, (CommentInputViewTriggerData)null, 4, (DefaultConstructorMarker)null)).post();
        }

    }

    private final void animateOutThen(Function0 callback) {
        // Fades the container to 0 and moves it 300 px down over 130 ms. The callback is attached
        // as an end action, so it only runs once the animation completes.
        ViewPropertyAnimator animator = ((MeasureLinearLayout)this.findCachedView(ViewIds.interact_input_container)).animate();
        animator.alpha(0.0F);
        animator.translationY(300.0F);
        animator.setDuration(130L);
        animator.withEndAction(() -> {
            runCallback(callback);
        });
    }

    private static final void runCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke();
    }

    @Override
    public void onClick(final View v) {
        // The base click handling is deferred until the exit animation ends.
        this.animateOutThen(new Function0() {
            @Override
            public Object invoke() {
                this.onEnd();
                return Unit.INSTANCE;
            }

            public final void onEnd() {
                MomentsInputFragment.callSuperOnClick(MomentsInputFragment.this, v);
            }
        });
    }

    private static final void noOp(View it) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Only hits are cached; an id not found (or looked up with no view) is searched again on the
     * next call.
     */
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        View result;
        View cached = (View)cache.get(id);
        if (cached == null) {
            View root = this.getView();
            View found;
            if (root != null && (found = root.findViewById(id)) != null) {
                cache.put(id, found);
                result = found;
            } else {
                result = null;
            }
        } else {
            result = cached;
        }

        return result;
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Static accessors let the anonymous callbacks above reach private state and the base onClick.
     */
    public static final InteractListener getCallback(MomentsInputFragment fragment) {
        return fragment.callback;
    }

    public static final void callSuperOnClick(MomentsInputFragment fragment, View v) {
        fragment.superOnClick(v);
    }

    public static final void setSubmitted(MomentsInputFragment fragment, boolean submitted) {
        fragment.isSubmitted = submitted;
    }

    public static final class Companion {
        /**
         * Reuses the fragment already added under "MomentsInputFragment" or makes a new one. A new
         * one has no arguments or callback, so the caller must set them before showing it.
         */
        public final MomentsInputFragment getInstance(FragmentManager manager) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Fragment fragment = manager.findFragmentByTag("MomentsInputFragment");
            MomentsInputFragment existing;
            if (fragment instanceof MomentsInputFragment) {
                existing = (MomentsInputFragment)fragment;
            } else {
                existing = null;
            }

            MomentsInputFragment result;
            if ((result = existing) == null) {
                result = new MomentsInputFragment();
            }

            return result;
        }

        public final void clearCachedText(int inputAction, long feedId, long replyId) {
            // Writes "" instead of removing the key; restoreText treats an empty draft as nothing
            // to restore.
            UserKevaProvider.instance.getRepo("moments_input_content").storeString(inputAction + "-" + feedId + "-" + replyId, "");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Calls BaseInputFragment.onClick directly. Calling this.onClick instead would start the exit
     * animation again.
     */
    private void superOnClick(View view) {
        super.onClick(view);
    }
}
