/*
 * Drives the floating text sticker editor. It subscribes to three AddTextStickerState fields:
 * whether the input view shows, the sticker data, and the keyboard height. On each change with a
 * non-zero keyboard height, it animates one shared TextStickerView between the preview position
 * and an edit position above the keyboard. onAttachView must find a FrameLayout root plus anchor
 * and preview views stored as tags on it, or no subscription is made. Each change creates the
 * sticker view if it is missing, fills in absent data defaults, binds position and track slot,
 * cancels the opposite running animator and starts a new one.
 */
package app.ugc.editcover;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditAddTextStickerVM;

import sticker.anim.StickerAnimator;

import assem.BaseAssem;

import assem.vm.VMLazyKt;

import editres.IdRes;

import app.ext.StringFormatter;

import ui.keyboard.MaterialTagger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import material.Material;

import editor.sticker.TextStickerAnimConfig;
import editor.sticker.TextQuadeMex;

import ugc.edit.state.AddTextStickerState;

import store.AssemFragment;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import sticker.text2.TextStickerView;

import analytics.UgcAnalytics;

import util.DimensionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 负责文字贴纸的编辑浮层布局、动画以及状态驱动。
 */
public final class TextStickerPresenter extends BaseAssem {

    /**
     * Resolved lazily under the permission scope, keyed by TextStickerAssemTag.
     */
    private final AssemVMLazy viewModelLazy;
    /**
     * Root frame that hosts the sticker view and is measured for horizontal offsets; set in
     * onAttachView.
     */
    private FrameLayout container;
    /**
     * Created at most once by ensureStickerView and reused by every later show or hide.
     */
    private TextStickerView stickerView;
    /**
     * View whose height bounds the area left above the keyboard in computeVerticalOffset.
     */
    private View anchorView;
    private FrameLayout previewContainer;
    /**
     * Each animator is kept so the opposite state change can cancel it before starting its own.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    /**
     * Lazily fixed at 60dp above and 62dp below; the values are converted to pixels wherever they
     * are used.
     */
    private final Lazy topGapDp = LazyKt.lazy(TopGapDpProvider.INSTANCE);
    private final Lazy bottomGapDp = LazyKt.lazy(BottomGapDpProvider.INSTANCE);
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public TextStickerPresenter() {
        KClass kClass = Reflection.getOrCreateKotlinClass(UgcEditAddTextStickerVM.class);
        this.viewModelLazy = VMLazyKt.assemViewModels(
                this,
                kClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new TextStickerAssemTag(kClass),
                TextStickerIdentity.INSTANCE,
                null
        );
    }

    private UgcEditAddTextStickerVM getStickerViewModel() {
        return (UgcEditAddTextStickerVM) this.viewModelLazy.getValue();
    }

    private int getTopGapDp() {
        return ((Number) this.topGapDp.getValue()).intValue();
    }

    private int getBottomGapDp() {
        return ((Number) this.bottomGapDp.getValue()).intValue();
    }

    /**
     * 初始化所需 view 引用并订阅 ViewModel
     */
    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        // Setup stops at the first missing piece, so fields assigned earlier stay set but no
        // subscription is made.
        FrameLayout root = view instanceof FrameLayout ? (FrameLayout) view : null;
        if (root == null) {
            return;
        }
        container = root;
        // The anchor and preview views are passed in as tags on the root under IdRes keys, not
        // found as children.
        Object anchor = view.getTag(IdRes.text_sticker_anchor_view);
        View anchorCandidate = anchor instanceof View ? (View) anchor : null;
        if (anchorCandidate == null) {
            return;
        }
        anchorView = anchorCandidate;
        Object preview = view.getTag(IdRes.text_sticker_preview_container);
        FrameLayout previewCandidate = preview instanceof FrameLayout ? (FrameLayout) preview : null;
        if (previewCandidate == null) {
            return;
        }
        previewContainer = previewCandidate;
        final class StickerStateHandler extends Lambda<Unit> implements Function4<AssemFragment, Boolean, TextQuadeMex, Integer, Unit> {
            @Override
            public Unit invoke(AssemFragment assemFragment, Boolean showInput, TextQuadeMex textQuadeMex, Integer keyboardHeight) {
                onStickerStateChanged(assemFragment, showInput.booleanValue(), textQuadeMex, keyboardHeight.intValue());
                return Unit.INSTANCE;
            }

            public final void onStickerStateChanged(
                    AssemFragment $this$selectSubscribe,
                    boolean showInput,
                    TextQuadeMex data,
                    int keyboardHeight
            ) {
                TextQuadeMex normalized;
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // A keyboard height of 0 skips the update entirely, so no view is created and no
                // animator is started or cancelled.
                if (keyboardHeight == 0) {
                    return;
                }
                if (showInput) {
                    Log.d("text_sticker", "startAnimToEdit");
                    TextStickerPresenter presenter = TextStickerPresenter.this;
                    FrameLayout frame = (FrameLayout) view;
                    Context context = frame.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    // Both branches share the same preparation; they differ only in which animator
                    // is cancelled and which is built.
                    presenter.ensureStickerView(context);
                    normalized = TextStickerPresenter.this.normalizeStickerData(data);
                    TextStickerPresenter.this.bindStickerData(normalized);
                    // Cancelling the hide animator first keeps two animators from moving the same
                    // sticker view at once.
                    TextStickerPresenter.this.cancelAnimation(TextStickerPresenter.this.hideAnimator);
                    TextStickerPresenter.this.showAnimator = TextStickerPresenter.this.createShowAnimator(normalized, keyboardHeight);
                } else {
                    Log.d("text_sticker", "startAnimToPreview");
                    TextStickerPresenter presenter = TextStickerPresenter.this;
                    FrameLayout frame = (FrameLayout) view;
                    Context context = frame.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    presenter.ensureStickerView(context);
                    normalized = TextStickerPresenter.this.normalizeStickerData(data);
                    TextStickerPresenter.this.bindStickerData(normalized);
                    TextStickerPresenter.this.cancelAnimation(TextStickerPresenter.this.showAnimator);
                    TextStickerPresenter.this.hideAnimator = TextStickerPresenter.this.createHideAnimator(normalized, keyboardHeight);
                }
            }

            StickerStateHandler() {
                super(4);
            }
        }
        // Subscribes to the show flag, sticker data and keyboard height together, and hands each
        // combined update to StickerStateHandler.
        ViewModelSubscriber.ViewModelSubscribeKt.selectThreeWithDefaults(
                this,
                getStickerViewModel(),
                ShowInputTextStickerRef.INSTANCE,
                TextStickerDataRef.INSTANCE,
                KeyboardHeightRef.INSTANCE,
                null,
                null,
                new StickerStateHandler(),
                24,
                null
        );
    }

    private void cancelAnimation(AnimatorSet animator) {
        // A null or finished animator needs no cancel, so this is a no-op for it.
        if (animator == null || !animator.isRunning()) {
            return;
        }
        animator.cancel();
    }

    private void ensureStickerView(Context context) {
        // Later calls reuse the existing view, so state changes never add a second sticker to the
        // container.
        if (stickerView != null) {
            return;
        }
        stickerView = new TextStickerView(context, null, 0, 6, null);
        View created = stickerView;
        created.setId(IdRes.text_sticker_edit_view);
        // The view wraps its content (-2 is WRAP_CONTENT) and is centred in the frame (17 is
        // Gravity.CENTER).
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = 17;
        View sticker = stickerView;
        if (sticker != null) {
            sticker.setLayoutParams(lp);
        }
        FrameLayout root = container;
        // If the container is missing, the view is created but never attached.
        if (root != null) {
            root.addView(stickerView);
        }
    }

    private TextQuadeMex normalizeStickerData(TextQuadeMex data) {
        // A null payload becomes a fresh default object; otherwise the given object is modified in
        // place.
        if (data == null) {
            data = new TextQuadeMex(0, 0, null, null, 0, null, 0.0f, null, null, false, null, null, null, 8191, null);
        }
        // After this, the track slot and animation are both non-null, so bindStickerData always
        // reaches bindTrackSlot.
        if (data.getTrackSlot() == null) {
            data.setTrackSlot(new NLETrackSlot());
        }
        if (data.getAnimation() == null) {
            data.setAnimation(new TextStickerAnimConfig(0.0f, 0.0f, 0.0f, 0.0f, 15, null));
        }
        return data;
    }

    private void bindStickerData(TextQuadeMex config) {
        TextStickerView sticker = stickerView;
        if (sticker == null) {
            return;
        }
        // 0 is View.VISIBLE; the background is cleared so only the text draws while animating.
        sticker.setVisibility(0);
        sticker.setBackground(null);
        TextStickerAnimConfig animation = config.getAnimation();
        sticker.setRotation(animation == null ? 0.0f : animation.getRotation());
        TextStickerAnimConfig animation1 = config.getAnimation();
        sticker.setTranslationX(animation1 == null ? 0.0f : animation1.getTranslateX());
        TextStickerAnimConfig animation2 = config.getAnimation();
        sticker.setTranslationY(animation2 == null ? 0.0f : animation2.getTranslateY());
        NLETrackSlot slot = config.getTrackSlot();
        if (slot == null) {
            return;
        }
        sticker.bindTrackSlot(slot);
    }

    private float computeHorizontalOffset(Integer alignment, float scaleFactor) {
        // Alignment 1 is treated as left and 3 as right; null or any other value means centred and
        // returns an offset of 0.
        boolean leftAlign = alignment != null && alignment.intValue() == 1;
        boolean rightAlign = alignment != null && alignment.intValue() == 3;
        float screenCenter = (float) 0;
        if (!leftAlign && !rightAlign) {
            return screenCenter;
        }
        FrameLayout root = container;
        float containerWidth = 0f;
        if (root != null) {
            containerWidth = root.getMeasuredWidth();
        }
        TextStickerView sticker = stickerView;
        float textWidth = 0f;
        if (sticker != null) {
            textWidth = sticker.getTextWidth();
        }
        // Text width is divided by the scale to undo the sticker's scaling. Example: container
        // 1080, text 400 at scale 2 gives (1080 - 200) / 2 = 440, minus 24dp as pixels.
        float edgeOffset = (containerWidth - textWidth / scaleFactor) / 2 - MathKt.roundToInt(DimensionUtils.dpToPx(24));
        TextStickerView paddedSticker = stickerView;
        float padding = 0f;
        if (paddedSticker != null) {
            padding = paddedSticker.getLRPadding();
        }
        // With 72 px subtracted for the 24dp margin, 440 becomes 368; adding padding 20 / 2 = 10
        // gives 378, and left alignment returns -378.
        float offset = edgeOffset + (padding / scaleFactor);
        if (leftAlign) {
            return offset * (-1);
        }
        return offset;
    }

    private float computeVerticalOffset(int keyboardHeight, float scaleFactor, float fontSize) {
        View anchor = anchorView;
        float ret = 0f;
        // Without an anchor no vertical movement is computed, and the method returns 0.
        if (anchor == null) {
            return ret;
        }
        int anchorHeight = anchor.getHeight();
        int gaps = MathKt.roundToInt(DimensionUtils.dpToPx(getTopGapDp() + getBottomGapDp()));
        // The space above the keyboard is the anchor height minus the keyboard, both gap values
        // and the status bar. Example: 2000 - 800 - 366 - 90 = 744.
        int visibleHeight = anchorHeight - keyboardHeight - gaps;
        Context anchorContext = anchor.getContext();
        Intrinsics.checkNotNullExpressionValue(anchorContext, "context");
        visibleHeight -= StringFormatter.getStatusBarHeight(anchorContext);
        UgcAnalytics analytics = UgcAnalytics.INSTANCE;
        // targetY is how far the camera height exceeds that space; with a camera height of 1440
        // and 744 left, it is 696.
        int targetY = analytics.cameraHeight() - visibleHeight;
        TextStickerView sticker = stickerView;
        float padding = ret;
        if (sticker != null) {
            padding = sticker.getTBPadding();
        }
        float scaledPad = padding / scaleFactor;
        StringBuilder sb = new StringBuilder();
        sb.append("inputHeight = ");
        sb.append(visibleHeight);
        sb.append(", distance = ");
        sb.append(targetY);
        sb.append(" , textHeight = ");
        TextStickerView measured = stickerView;
        sb.append(measured == null ? null : Float.valueOf(measured.getTextHeight()));
        String s = sb.toString();
        String t = "dev_dis";
        Log.d(t, s);
        // Halved and negated so the sticker moves up. Example: padding 30 at scale 1.5 is 20, so
        // (696 - 20) / -2 = -338, then the font term is subtracted.
        return ((targetY - scaledPad) / -2) - scaleOffset(fontSize);
    }

    private float scaleOffset(float fontSize) {
        // Grows linearly with font size: 1.75dp rounded to pixels at size 28, and twice that at
        // 56.
        return MathKt.roundToInt(DimensionUtils.dpToPx(1.75d)) * (fontSize / 28.0f);
    }

    private float computeTopOffset() {
        FrameLayout preview = previewContainer;
        if (preview != null) {
            Context previewContext = preview.getContext();
            Intrinsics.checkNotNullExpressionValue(previewContext, "this.context");
            int statusBarHeight = StringFormatter.getStatusBarHeight(previewContext);
            int topGap = MathKt.roundToInt(DimensionUtils.dpToPx(getTopGapDp()));
            int expectedTop = statusBarHeight + topGap;
            int previewTop = preview.getTop();
            // Negated difference between the preview's top and the status bar plus top gap.
            // Example: top 400, status 90, gap 180 gives -130, an upward shift.
            return (float) -1 * (previewTop - expectedTop);
        } else {
            return 0f;
        }
    }

    /**
     * Returns null if the container, sticker or preview is missing, leaving showAnimator null.
     */
    private AnimatorSet createShowAnimator(TextQuadeMex data, int keyboardHeight) {
        FrameLayout root = container;
        if (root == null) {
            return null;
        }
        TextStickerView sticker = stickerView;
        if (sticker == null) {
            return null;
        }
        FrameLayout preview = previewContainer;
        if (preview == null) {
            return null;
        }
        TextStickerAnimConfig animation = data.getAnimation();
        TextStickerAnimConfig current = animation == null ? new TextStickerAnimConfig(0.0f, 0.0f, 0.0f, 0.0f, 15, null) : animation;
        // The data's opacity value is passed in as computeVerticalOffset's font size argument.
        float vOffset = computeVerticalOffset(keyboardHeight, current.getScale(), data.getOpacity());
        float hOffset = computeHorizontalOffset(data.getEndPosition(), current.getScale());
        float topOffset = computeTopOffset();
        // The target scale is the inverse of the current scale, so a sticker at scale 2 is given
        // 0.5 for its edit position.
        float newScale = 1.0f / current.getScale();
        TextStickerAnimConfig configTo = new TextStickerAnimConfig(hOffset, vOffset, newScale, 0.0f, 8, null);
        // configFrom copies the current config with 1.0 passed in the scale slot; configTo holds
        // the computed offsets and inverse scale.
        TextStickerAnimConfig configFrom = TextStickerAnimConfig.copy$default(current, 0.0f, 0.0f, 1.0f, 0.0f, 11, null);
        // The two callbacks given to playMoveAnimation set the view model's input visibility to
        // false and to true.
        final class HideInputAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                hideInput();
                return Unit.INSTANCE;
            }

            public final void hideInput() {
                getStickerViewModel().setInputVisible(false);
            }

            HideInputAction() {
                super(0);
            }
        }
        final class ShowInputAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showInput();
                return Unit.INSTANCE;
            }

            public final void showInput() {
                getStickerViewModel().setInputVisible(true);
            }

            ShowInputAction() {
                super(0);
            }
        }
        return stickerView == null ? null : StickerAnimator.INSTANCE.playMoveAnimation(
                sticker,
                preview,
                topOffset,
                configFrom,
                configTo,
                root,
                new HideInputAction(),
                new ShowInputAction()
        );
    }

    /**
     * Builds the same offsets as createShowAnimator, but uses a top offset of 0 and no input
     * callbacks.
     */
    private AnimatorSet createHideAnimator(TextQuadeMex data, int keyboardHeight) {
        TextStickerView sticker = stickerView;
        if (sticker == null) {
            return null;
        }
        FrameLayout preview = previewContainer;
        if (preview == null) {
            return null;
        }
        TextStickerAnimConfig animation = data.getAnimation();
        TextStickerAnimConfig current = animation == null ? new TextStickerAnimConfig(0.0f, 0.0f, 0.0f, 0.0f, 15, null) : animation;
        float vOffset = computeVerticalOffset(keyboardHeight, current.getScale(), data.getOpacity());
        float hOffset = computeHorizontalOffset(data.getEndPosition(), current.getScale());
        float scale = 1.0f / current.getScale();
        TextStickerAnimConfig configTo = new TextStickerAnimConfig(hOffset, vOffset, scale, 0.0f, 8, null);
        TextStickerAnimConfig configFrom = TextStickerAnimConfig.copy$default(current, 0.0f, 0.0f, 1.0f, 0.0f, 11, null);
        FrameLayout root = container;
        if (root == null) {
            return null;
        }
        // The material is looked up from the preview container now, so the end callback can reveal
        // its matching view later.
        MaterialTagger tagger = MaterialTagger.INSTANCE;
        FrameLayout tagged = previewContainer;
        Material material = tagger.findMaterial(tagged);
        // configTo is passed before configFrom, the reverse of the order used in
        // createShowAnimator.
        return stickerView == null ? null : StickerAnimator.INSTANCE.playFadeAnimation(
                sticker,
                preview,
                0.0f,
                configTo,
                configFrom,
                root,
                TextStickerNoOp.INSTANCE,
                new ShowStickerViewAction(material, data)
        );
    }

    /**
     * End action for the hide animation: it finds the material's view keyed by the sticker's text
     * colour hex and makes it visible.
     */
    static final class ShowStickerViewAction extends Lambda implements Function0 {
        final Material material;
        final TextQuadeMex data;

        @Override
        public Object invoke() {
            showStickerView();
            return Unit.INSTANCE;
        }

        public final void showStickerView() {
            Material found = this.material;
            View materialView = found == null ? null : found.findView(this.data.getTextColorHex());
            // Nothing happens when no material was found or it has no view for that colour.
            if (materialView == null) {
                return;
            }
            materialView.setVisibility(0);
        }

        ShowStickerViewAction(Material material, TextQuadeMex data) {
            super(0);
            this.material = material;
            this.data = data;
        }
    }

    /**
     * Builds the view model key as "assem_" followed by the view model class's Java name.
     */
    public static final class TextStickerAssemTag extends Lambda<String> implements Function0<String> {
        final KClass kClass;

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
        }

        public TextStickerAssemTag(KClass kClass) {
            super(0);
            this.kClass = kClass;
        }
    }

    /**
     * Shared singleton state mapper that returns the fragment state it receives unchanged.
     */
    public static final class TextStickerIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
        public static final TextStickerIdentity INSTANCE = new TextStickerIdentity();

        @Override
        public AssemFragmentState invoke(AssemFragmentState state) {
            Intrinsics.checkNotNullParameter(state, "$this$null");
            return state;
        }

        public TextStickerIdentity() {
            super(1);
        }
    }

    /**
     * Used as the hide animation's start callback, where no action is needed.
     */
    static final class TextStickerNoOp extends Lambda implements Function0 {
        public static final TextStickerNoOp INSTANCE = new TextStickerNoOp();

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {}

        TextStickerNoOp() {
            super(0);
        }
    }

    /**
     * Reads keyboardHeight from AddTextStickerState for the subscription.
     */
    static final class KeyboardHeightRef extends PropertyReference1Impl {
        public static final KeyboardHeightRef INSTANCE = new KeyboardHeightRef();

        @Override
        public Object get(Object _this) {
            return ((AddTextStickerState) _this).getKeyboardHeight();
        }

        KeyboardHeightRef() {
            super(AddTextStickerState.class, "keyboardHeight", "getKeyboardHeight()I", 0);
        }
    }

    /**
     * Reads textStickerData from AddTextStickerState; the handler then receives it as TextQuadeMex
     * and may receive null.
     */
    static final class TextStickerDataRef extends PropertyReference1Impl {
        public static final TextStickerDataRef INSTANCE = new TextStickerDataRef();

        @Override
        public Object get(Object _this) {
            return ((AddTextStickerState) _this).getTextStickerData();
        }

        TextStickerDataRef() {
            super(
                    AddTextStickerState.class,
                    "textStickerData",
                    "getTextStickerData()Lcom/bytedance/snail/ugc/impl/sticker/textsticker/models/TextStickerData;",
                    0
            );
        }
    }

    /**
     * Reads the flag that chooses between the edit branch and the preview branch in
     * StickerStateHandler.
     */
    static final class ShowInputTextStickerRef extends PropertyReference1Impl {
        public static final ShowInputTextStickerRef INSTANCE = new ShowInputTextStickerRef();

        @Override
        public Object get(Object _this) {
            return ((AddTextStickerState) _this).getShowInputTextStickerView();
        }

        ShowInputTextStickerRef() {
            super(AddTextStickerState.class, "showInputTextStickerView", "getShowInputTextStickerView()Z", 0);
        }
    }

    /**
     * Bottom gap in dp, added to the top gap when computing the space above the keyboard.
     */
    static final class BottomGapDpProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final BottomGapDpProvider INSTANCE = new BottomGapDpProvider();

        @Override
        public final Integer invoke() {
            return 62;
        }

        BottomGapDpProvider() {
            super(0);
        }
    }

    /**
     * Top gap in dp, used in both the vertical offset and the top offset calculations.
     */
    static final class TopGapDpProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final TopGapDpProvider INSTANCE = new TopGapDpProvider();

        @Override
        public final Integer invoke() {
            return 60;
        }

        TopGapDpProvider() {
            super(0);
        }
    }
}
