/*
 * Hosts a StickerEditView for typing sticker text and connects it to three view models: the editor
 * view model, the add-text view model, and a preview-panel view model taken from the host
 * fragment. onViewCreated needs a FrameLayout root and a FrameLayout stored in the root's tag as
 * the preview container. With both present, it adds the edit view once and subscribes to add-text
 * state, which shows or hides the layer and enables the edit text after the input animation
 * finishes. Acting as the edit view's listener, the component forwards keyboard height to the
 * preview animation. On sticker selection, it binds the sticker to an editor track slot, commits,
 * selects that slot in the preview, updates the add-text view model and records a tracking event.
 */
package app.ugc.editcover;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import assem.vm.ActivityResolver;
import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLENode;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditAddTextStickerVM;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import editor.sticker.TextQuadeMex;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;
import com.ss.android.ugc.aweme.utils.StringUtils;
import com.ss.ugc.android.editor.preview.PreviewPanelViewModel;

import app.font.FontStyleData;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.textsticker.touch.TextStickerSlotExtKt;
import assem.BaseAssem;
import assem.vm.VMLazyKt;
import store.AssemFragment;
import sticker.text.StickerEditor;
import sticker.text.StickerEditView;
import ugc.res.IdRes;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 文字贴纸编辑组件, 键盘高度变化, 文字编辑效果回调处理
 */
public final class TextStickerEditComponent extends BaseAssem implements StickerEditor.EditorListener {
    /**
     * Lazy handle keyed "assem_" plus the add-text view model's class name; it is resolved when
     * getAddTextVM first reads it.
     */
    private final AssemVMLazy addTextVMLazy;
    /**
     * Lazy handle keyed "assem_" plus the editor view model's class name; it is resolved when
     * getEditVM first reads it.
     */
    private final AssemVMLazy editVMLazy;
    /**
     * Created at most once, in onViewCreated; it stays null if setup stopped early, so every
     * handler checks for null.
     */
    private StickerEditView editView;
    private FrameLayout editLayout;
    /**
     * The preview container taken from the root view's tag; while it is null,
     * onKeyboardHeightChanged does nothing.
     */
    private FrameLayout tagLayout;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Kotlin lazy runs the factory once and caches the result, including a null result when no
     * fragment was found.
     */
    private final kotlin.Lazy previewVMLazy;

    public TextStickerEditComponent() {
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass editType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        this.editVMLazy = VMLazyKt.assemViewModels(this, editType, assemVmPermissionScope, new EditAssemKeyProvider(editType), EditIdentitySelector.INSTANCE, null);
        VMScope.AssemVmPermissionScope assemVmPermissionScope2 = VMScope.AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass addTextType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditAddTextStickerVM.class);
        this.addTextVMLazy = VMLazyKt.assemViewModels(this, addTextType, assemVmPermissionScope2, new AddTextAssemKeyProvider(addTextType), AddTextIdentitySelector.INSTANCE, null);
        // Resolves the preview panel view model from the hosting fragment, if any
        final class PreviewVMFactory extends kotlin.jvm.internal.Lambda<PreviewPanelViewModel> implements kotlin.jvm.functions.Function0<PreviewPanelViewModel> {
            @Override
            public final PreviewPanelViewModel invoke() {
                Fragment fragment = ActivityResolver.findFragment(TextStickerEditComponent.this);
                // ViewModelProvider on the fragment returns the PreviewPanelViewModel already kept
                // in that fragment's store, or creates one there, so other users of the same
                // fragment share it.
                return fragment != null ? new ViewModelProvider(fragment).get(PreviewPanelViewModel.class) : null;
            }

            PreviewVMFactory() {
                super(0);
            }
        }
        this.previewVMLazy = kotlin.LazyKt.lazy(new PreviewVMFactory());
    }

    private final UgcEditVM getEditVM() {
        return (UgcEditVM) this.editVMLazy.getValue();
    }

    private final UgcEditAddTextStickerVM getAddTextVM() {
        return (UgcEditAddTextStickerVM) this.addTextVMLazy.getValue();
    }

    private final PreviewPanelViewModel getPreviewVM() {
        return (PreviewPanelViewModel) this.previewVMLazy.getValue();
    }

    @Override // assem.base.BaseAssem
    public void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // If the root is not a FrameLayout, no field is set and nothing is subscribed.
        FrameLayout layout = view instanceof FrameLayout ? (FrameLayout) view : null;
        if (layout == null) {
            return;
        }
        this.editLayout = layout;
        // The preview container is passed in through the root view's tag under
        // IdRes.previewContainer; without it, no edit view is added and no subscription is made,
        // though editLayout is already set.
        Object tag = view.getTag(IdRes.previewContainer);
        FrameLayout tagFrame = tag instanceof FrameLayout ? (FrameLayout) tag : null;
        if (tagFrame == null) {
            return;
        }
        this.tagLayout = tagFrame;
        // This guard keeps a repeated onViewCreated from adding a second edit view or attaching
        // the listener twice.
        if (this.editView == null) {
            Context context = ((FrameLayout) view).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
            StickerEditView stickerEditView = new StickerEditView(context, null, 0, 6, null);
            FrameLayout frameLayout = this.editLayout;
            if (frameLayout != null) {
                // Width and height -1 are MATCH_PARENT, so the edit view fills the edit layout.
                frameLayout.addView(stickerEditView, -1, -1);
            }
            this.editView = stickerEditView;
            stickerEditView.setListener(this);
        }
        observeEditState();
    }

    private final void observeEditState() {
        // Shows or hides the input layer and loads the sticker being edited
        final class InputViewHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public Object invoke(Object receiver, Object visible, Object data) {
                handle((AssemFragment) receiver, (Boolean) visible, (TextQuadeMex) data);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * When shown, the layout becomes VISIBLE and the sticker data is passed on only if the
             * edit view is already editing; when hidden, the layout becomes GONE and the edit view
             * keeps its content.
             */
            public final void handle(AssemFragment assemFragment, boolean showInputTextStickerView, TextQuadeMex textStickerData) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                if (showInputTextStickerView) {
                    FrameLayout editLayout = TextStickerEditComponent.this.editLayout;
                    if (editLayout != null) {
                        editLayout.setVisibility(0);
                    }
                    StickerEditView editView = TextStickerEditComponent.this.editView;
                    if ((editView != null ? editView.isEditing() : false)) {
                        StickerEditView editView2 = TextStickerEditComponent.this.editView;
                        if (editView2 != null) {
                            TextQuadeMex sticker = textStickerData;
                            if (sticker == null) {
                                // The mask 8191 sets the low thirteen bits, one for each argument,
                                // so every argument takes its Kotlin default and setSticker never
                                // receives null.
                                sticker = new TextQuadeMex(0, 0, null, null, 0, null, 0.0f, null, null, false, null, null, null, 8191, null);
                            }
                            editView2.setSticker(sticker);
                        }
                    }
                } else {
                    FrameLayout editLayout = TextStickerEditComponent.this.editLayout;
                    if (editLayout != null) {
                        editLayout.setVisibility(8);
                    }
                }
            }

            InputViewHandler() {
                super(3);
            }
        }
        // The handler receives showInputTextStickerView and textStickerData together, taken from
        // the add-text view model's state.
        ViewModelSubscriber.ViewModelSubscribeKt.selectTwoWithDefaults(this, getAddTextVM(), ShowInputTextStickerViewProperty.INSTANCE, TextStickerDataProperty.INSTANCE, null, null, new InputViewHandler(), 12, null);
        // Makes the edit text usable once the input animation has finished
        final class InputAnimFinishedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object receiver, Object value) {
                handle((AssemFragment) receiver, (Boolean) value);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * true makes the edit text visible, enabled, clickable and focusable in touch mode,
             * then requests focus; false only sets it INVISIBLE (4), which keeps its layout space
             * and leaves its other flags as they were.
             */
            public final void handle(AssemFragment assemFragment, boolean showInputAnimFinished) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                if (showInputAnimFinished) {
                    StickerEditView editView = TextStickerEditComponent.this.editView;
                    if (editView != null) {
                        View editText = editView.getEditText();
                        if (editText != null) {
                            editText.setVisibility(0);
                            editText.setEnabled(true);
                            editText.setFocusableInTouchMode(true);
                            editText.setClickable(true);
                            editText.setFocusable(true);
                            // Focus is requested last because Android gives focus only to a view
                            // that is visible and focusable.
                            editText.requestFocus();
                        }
                    }
                } else {
                    StickerEditView editView = TextStickerEditComponent.this.editView;
                    View editText;
                    if (editView != null) {
                        editText = editView.getEditText();
                    } else {
                        editText = null;
                    }
                    if (editText != null) {
                        editText.setVisibility(4);
                    }
                }
            }

            InputAnimFinishedHandler() {
                super(2);
            }
        }
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getAddTextVM(), ShowInputAnimFinishedProperty.INSTANCE, null, null, new InputAnimFinishedHandler(), 6, null);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
    }

    /**
     * Has no effect unless onViewCreated found the preview container; otherwise the add-text view
     * model animates the preview for the given height, such as 0 when the keyboard closes.
     */
    @Override
    public void onKeyboardHeightChanged(int keyboardHeight) {
        FrameLayout frameLayout = this.tagLayout;
        if (frameLayout == null) {
            return;
        }
        Log.d("text_sticker", "doPreviewContainerAnimation and keyboardHeight = " + keyboardHeight);
        getAddTextVM().animatePreview(keyboardHeight);
    }

    @Override
    public void onInputTypeChanged(FontStyleData type) {
        // Only rejects a null type; no other work is done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public void onStickerSelected(TextQuadeMex stickerData, boolean isNew, boolean fromSticker, int secStickerId, boolean extractFrame, boolean isTracking, boolean isApply) {
        // Without an editor or model, the slot pair stays null, so the preview selects null and
        // the sticker's track slot is cleared.
        NLEEditor editor = getEditVM().getEditor();
        Integer color = null;
        NLEModel model;
        kotlin.Pair<NLETrack, NLETrackSlot> trackSlotPair;
        if (editor != null && (model = editor.getModel()) != null) {
            trackSlotPair = TextStickerSlotExtKt.bindTextSticker(model, stickerData, secStickerId);
        } else {
            trackSlotPair = null;
        }
        NLEEditor editor2 = getEditVM().getEditor();
        if (editor2 != null) {
            // Commits whenever an editor exists, even if binding was skipped, and before the
            // preview selects the slot.
            editor2.commit();
        }
        PreviewPanelViewModel previewVM = getPreviewVM();
        if (previewVM != null) {
            previewVM.selectSlot(trackSlotPair);
        }
        if (stickerData != null) {
            stickerData.setTrackSlot(trackSlotPair != null ? trackSlotPair.getSecond() : null);
        }
        if (stickerData != null) {
            NLENode node;
            String slotValue;
            if (trackSlotPair != null && (node = trackSlotPair.getSecond()) != null) {
                slotValue = node.getId();
            } else {
                slotValue = null;
            }
            stickerData.setTextColorHex(slotValue);
        }
        // The sticker, which may be null, goes to the add-text view model only after its track
        // slot has been set.
        getAddTextVM().updateSticker(stickerData);
        // fromSticker true gives "click_button" and false gives "click_blank".
        String enterMethod = fromSticker ? "click_button" : "click_blank";
        // Also false when there is no sticker data, so a missing sticker is not reported as empty
        // text.
        boolean isTextEmpty = stickerData != null ? StringUtils.isEmpty(stickerData.getText()) : false;
        String colorHex = formatColorHex(stickerData != null ? Integer.valueOf(stickerData.getLineCount()) : null);
        String alignment = alignmentName(stickerData != null ? Integer.valueOf(stickerData.getEndPosition()) : null);
        if (stickerData != null) {
            TextStickerEditText.FillMode fillMode = stickerData.getFillMode();
            if (fillMode != null) {
                // color stays null when there is no sticker data or it has no fill mode.
                color = fillMode.getValue();
            }
        }
        // Each tracking value above is derived separately, and the event is recorded on the editor
        // view model.
        getEditVM().trackTextComplete(enterMethod, isTextEmpty, colorHex, alignment, color);
    }

    /**
     * Returns "" for null; otherwise it rotates the 32-bit value left by 8 bits and prints it in
     * hex, so 0x80FF0000 becomes "0xFF000080".
     */
    private final String formatColorHex(Integer color) {
        if (color == null) {
            return "";
        }
        kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // Moves the alpha byte from the front (ARGB) to the end (RGBA)
        Object[] args = {Integer.valueOf((color.intValue() >>> 24) | (color.intValue() << 8))};
        // %08X pads to eight uppercase digits, so 5 gives "0x00000500"; negative ints print as
        // their unsigned bit pattern.
        String format = String.format("0x%08X", Arrays.copyOf(args, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Maps 1 to "left", 3 to "right" and 2 to "center"; null or any other value gives "".
     */
    private final String alignmentName(Integer alignment) {
        if (alignment == null || alignment.intValue() != 1) {
            if (alignment == null || alignment.intValue() != 3) {
                return (alignment == null || alignment.intValue() != 2) ? "" : "center";
            }
            return "right";
        }
        return "left";
    }

    @Override
    public void onFocusChanged(boolean isFocus) {
    }

    @Override
    public void onScrollOffsetChanged(int offset) {
    }

    @Override
    public void onInsetChanged(int insets) {
    }

    @Override
    public void onPanelHeightChanged(int panelHeight) {
    }

    @Override
    public void onKeyboardDismissed() {
    }
}
