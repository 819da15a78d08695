/*
 * Runs the text sticker layer of a cover editor: it finds its container, border line and pinch
 * views in the root view's tags, builds a sticker panel around the shared editor, and turns taps
 * and drags into calls on three lazily resolved view models. onViewCreated must run first.
 * setupEditor then binds the material to the container, attaches the panel, and registers an
 * editor listener that pushes each model change to the panel on the main thread until the host
 * fragment is destroyed. Adds are gated by a count of existing stickers.
 */
package app.ugc.editcover;

import android.content.Context;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import assem.vm.ActivityResolver;
import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEEditorListener;
import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditAddTextStickerVM;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditTextStickerDeleteVM;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.snail.ugc.impl.sticker.textsticker.preview.MomentTextStickerMaterialFactory;
import com.bytedance.snail.ugc.impl.sticker.textsticker.preview.view.TextStickerBorderLineView;
import com.bytedance.snail.ugc.impl.ui.widget.pinchimage.PinchImageView;
import app.ext.MainThreadKt;
import com.ss.android.ugc.tools.utils.CollectionUtils;

import assem.BaseAssem;
import app.subscribe.VMScope;
import util.DimensionUtils;
import app.ugc.closesave.UgcHapticFeedback;
import ui.keyboard.MaterialTagger;
import app.textsticker.touch.TextStickerSlotExtKt;
import res.IdRes;
import res.StringRes;
import app.ext.StringFormatter;
import stickermaterial.TextStickerMaterial;
import stickerpanel.StickerPanel;
import editor.sticker.TextQuadeMex;
import ui.toast.ToastBuilder2;
import app.view.ViewUtilsKt;
import assem.vm.VMLazyKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextStickerEditFragment extends BaseAssem {
    /**
     * Resolved on its first getValue under the key that AddVmKeyName builds; the delete and edit
     * lazies work the same way.
     */
    private final AssemVMLazy addTextStickerVmLazy;
    /**
     * Null until setupEditor builds a panel; ModelSyncTask and PanelVisibilityAction read it
     * through getSession and skip their panel work while it is null.
     */
    private StickerPanel session;

    private final AssemVMLazy deleteTextStickerVmLazy;
    private final AssemVMLazy editVmLazy;
    private FrameLayout container;
    private TextStickerBorderLineView borderLineView;
    private PinchImageView stickerPinchView;
    public Map<Integer, View> viewCache;
    /**
     * Set together with modelConsumer in setupEditor and cleared together with it in
     * removeModelConsumer, so after either call both are set or both are null.
     */
    private NLEEditor consumerEditor;
    private NLEEditorListener modelConsumer;

    /**
     * Can be called repeatedly: with nothing registered it only resets the fields, so setupEditor
     * calls it before adding a listener and the ON_DESTROY observer calls it again.
     */
    private void removeModelConsumer() {
        if (consumerEditor != null && modelConsumer != null) {
            consumerEditor.removeConsumer(modelConsumer);
        }
        consumerEditor = null;
        modelConsumer = null;
    }

    public TextStickerEditFragment() {
        viewCache = new LinkedHashMap<>();
        // All three view models share this permission scope and an identity state config; each key
        // is "assem_" plus its own class name, so the three keys differ.
        VMScope.AssemVmPermissionScope config = VMScope.AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass addVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditAddTextStickerVM.class);
        this.addTextStickerVmLazy = VMLazyKt.assemViewModels(this, addVmClass, config, new AddVmKeyName(addVmClass), AddVmConfigLambda.INSTANCE, null);
        kotlin.reflect.KClass deleteVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditTextStickerDeleteVM.class);
        this.deleteTextStickerVmLazy = VMLazyKt.assemViewModels(this, deleteVmClass, config, new DeleteVmKeyName(deleteVmClass), DeleteVmConfigLambda.INSTANCE, null);
        kotlin.reflect.KClass editVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        this.editVmLazy = VMLazyKt.assemViewModels(this, editVmClass, config, new EditVmKeyName(editVmClass), EditVmConfigLambda.INSTANCE, null);
    }

    // At most 30 text stickers; otherwise a toast is shown on the container.
    private final boolean checkStickerLimit() {
        // The count is 0 when the editor or model is missing, which lets the add go ahead.
        int textStickerCount = countTextStickers();
        Log.d("dev_test", "currentTextStickerNum = " + textStickerCount);
        // With 29 stickers the add is allowed; with 30 it is refused and the toast appears.
        boolean allowed = textStickerCount < 30;
        if (!allowed) {
            FrameLayout container = this.container;
            // If onViewCreated never bound a container, a refused add shows no toast.
            if (container != null) {
                new ToastBuilder2(container).setMessageRes(StringRes.text_sticker_limit).setDuration(2000L).show();
            }
        }
        return allowed;
    }

    // Area in normalized coordinates, widened by 0.1 on each side.
    private final RectF getStickerBounds() {
        Context context = getContext();
        // Without a context the material gets an empty RectF as its boundary.
        if (context == null) {
            return new RectF();
        }
        float texWidthPx = rf2_roundToInt(DimensionUtils.dpToPx(100));
        float texHeightPx = rf2_roundToInt(DimensionUtils.dpToPx(70));
        float bottomMarginPx = -rf2_roundToInt(DimensionUtils.dpToPx(16));
        // Pixel sizes are divided by the screen width. At 3 px per dp on a 1080 px wide screen,
        // 300 px gives left −0.278 and right 0.278, the −48 px margin gives top −1.089, and 210 px
        // gives bottom −1.389; after widening the box is −0.378, −0.989, 0.378, −1.489.
        float density = StringFormatter.getScreenWidth(context);
        RectF bounds = new RectF(
                -texWidthPx / density,
                ((bottomMarginPx / density) * 2 - 1),

                texWidthPx / density,

                (-1 - (texHeightPx / density) * 2)
        );

        bounds.left -= 0.1f;
        bounds.right += 0.1f;
        // Top lies above bottom here (top > bottom), so raising top and lowering bottom both make
        // the box larger.
        bounds.top += 0.1f;
        bounds.bottom -= 0.1f;

        return bounds;
    }

    private static int rf2_roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    private final TextStickerMaterial createTextStickerMaterial2() {
        // The select action runs when a sticker is tapped and opens that sticker for editing.
        TextStickerMaterial material = new MomentTextStickerMaterialFactory().createTextStickerMaterial(new TextStickerSelectAction());

        TextStickerBorderLineView borderLineView = this.borderLineView;
        // The border line view is attached only when onViewCreated stored one.
        if (borderLineView != null) {
            material.setBorderLineView(borderLineView);
        }

        material.setBoundary(getStickerBounds());

        // Drag start clears the delete state, drag end may track a deletion, and delete-area
        // changes give haptic feedback, as the three inner action classes below do.
        material.setDragListeners(new PanelOpenAction(), new PanelCloseAction(), new PanelVisibilityAction());

        // Only a scale listener is supplied; it logs each scale factor.
        TextStickerMaterial.DefaultImpls.setGestureListeners(material, null, ScaleLogger.INSTANCE, 1, null);

        material.setMaterialCallback(new NoopMaterialCallback());

        return material;
    }

    private final int countTextStickers() {
        NLEModel model;
        List<String> texts;
        ArrayList<String> mutableTexts;
        NLEEditor editor = editVm().getEditor();
        // A null editor, model or text list yields 0; otherwise the texts are copied into a list
        // and its size is the count.
        if (editor == null || (model = editor.getModel()) == null || (texts = TextStickerSlotExtKt.getStickerTexts(model)) == null || (mutableTexts = CollectionUtils.toArrayList(texts)) == null) {
            return 0;
        }
        return mutableTexts.size();
    }

    private final UgcEditAddTextStickerVM addTextStickerVm() {
        // The cast relies on the constructor having created this lazy for UgcEditAddTextStickerVM.
        return (UgcEditAddTextStickerVM) this.addTextStickerVmLazy.getValue();
    }

    private final UgcEditTextStickerDeleteVM deleteTextStickerVm() {
        return (UgcEditTextStickerDeleteVM) this.deleteTextStickerVmLazy.getValue();
    }

    private final UgcEditVM editVm() {
        return (UgcEditVM) this.editVmLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Each of the three views must be in the root view's tags, and a missing one ends setup
        // here with no editor, panel or tap handlers.
        Object tag = view.getTag(IdRes.text_sticker_container);
        FrameLayout frameLayout = tag instanceof FrameLayout ? (FrameLayout) tag : null;
        if (frameLayout == null) return;
        this.container = frameLayout;

        Object borderTag = view.getTag(IdRes.text_sticker_border_line);
        TextStickerBorderLineView borderView = borderTag instanceof TextStickerBorderLineView ? (TextStickerBorderLineView) borderTag : null;
        if (borderView == null) return;
        this.borderLineView = borderView;

        Object pinchTag = view.getTag(IdRes.pinch_image_view);
        PinchImageView pinchImageView = pinchTag instanceof PinchImageView ? (PinchImageView) pinchTag : null;
        if (pinchImageView == null) return;
        this.stickerPinchView = pinchImageView;

        // Without a host fragment no panel is built, but the tap handlers below are still
        // installed.
        Fragment fragment = ActivityResolver.findFragment(this);
        if (fragment != null) {
            setupEditor(fragment);
        }

        // Taps on the root view go to TapHandler, the button path tracked as click_button with
        // haptic feedback.
        ViewUtilsKt.setOnClickWithThrottleDefault(view, 0L, 0L, new TapHandler(), 3, null);

        PinchImageView stickerView = this.stickerPinchView;
        if (stickerView != null) {
            // Taps on the pinch view take the tap_anywhere path instead.
            stickerView.setOnClickListener(v -> onAnyTap(this, v));
        }
    }

    private static final void onAnyTap(TextStickerEditFragment this$0, View v) {
        // A refused add has already shown the limit toast, so it stops here.
        if (!this$0.checkStickerLimit()) return;
        try {
            this$0.addTextStickerVm().addTextSticker(null);
        } catch (Exception e) {
            App.holder.getInstance().reportError(e);
            return;
        }
        this$0.editVm().trackTextEntrance("tap_anywhere");
    }

    /**
     * These static accessors let the inner action classes and ModelSyncTask reach private state
     * and the view models.
     */
    public static final boolean canAddSticker(TextStickerEditFragment fragment) {
        return fragment.checkStickerLimit();
    }

    public static final StickerPanel getSession(TextStickerEditFragment fragment) {
        return fragment.session;
    }

    public static final UgcEditTextStickerDeleteVM getDeleteVm(TextStickerEditFragment fragment) {
        return fragment.deleteTextStickerVm();
    }

    public static final UgcEditAddTextStickerVM getAddVm(TextStickerEditFragment fragment) {
        return fragment.addTextStickerVm();
    }

    public static final UgcEditVM getEditVm(TextStickerEditFragment fragment) {
        return fragment.editVm();
    }

    private final void setupEditor(Fragment fragment) {
        androidx.fragment.app.FragmentActivity fm = fragment.getActivity();
        // If the host activity or the editor is missing, nothing is set up and session keeps its
        // earlier value.
        if (fm == null) return;

        NLEEditor editor = editVm().getEditor();
        if (editor == null) return;

        // The canvas ratio is set to 1.0 and committed before the panel is built on this editor.
        editor.getModel().setCanvasRatio(1.0F);
        editor.commit();

        TextStickerMaterial material = createTextStickerMaterial2();

        FrameLayout container = this.container;
        if (container != null) {
            // The material is bound to the container, and the panel is attached to that same
            // container below.
            MaterialTagger.INSTANCE.bindMaterial(material, container);
        }

        // The panel is built non-interactive, with the material stored under
        // text_sticker_material; showMaterial must use the same key.
        StickerPanel panel = new StickerPanel.Builder()
                .setEditor(editor)
                .addMaterial("text_sticker_material", material)
                .setInteractive(false)
                .setHost(fm)
                .setFragment(fragment)
                .build();

        session = panel;

        if (panel != null) {
            FrameLayout attachContainer = this.container;
            if (attachContainer == null) {
                // setupEditor runs only from onViewCreated after the container is stored, so this
                // throw is not expected to be reached.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            panel.attach(attachContainer);
        }

        StickerPanel panel2 = session;
        if (panel2 != null) {
            panel2.showMaterial("text_sticker_material");
        }

        // Any earlier listener is removed first, so repeated setups leave one listener registered.
        removeModelConsumer();
        NLEEditorListener listener = new NLEEditorListener() {

            @Override
            public void onChanged() {

                // Each change is posted to the main thread as a ModelSyncTask, which pushes the
                // editor's current model into the panel.
                MainThreadKt.runOnMainThread(new ModelSyncTask(TextStickerEditFragment.this, editor));

            }
        };
        editor.addConsumer(listener);
        consumerEditor = editor;
        modelConsumer = listener;
        // The listener is removed when the host fragment reaches ON_DESTROY, so after that the
        // editor stops calling into this object.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeModelConsumer();
                }
            }
        });

        StickerPanel panel3 = session;
        if (panel3 != null) {
            // The panel is refreshed once, after the listener is in place.
            panel3.refresh(0L);
        }
    }

    private final class TextStickerSelectAction extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<TextQuadeMex, Boolean> {
        TextStickerSelectAction() {
            super(1);
        }

        @Override
        public final Boolean invoke(TextQuadeMex data) {
            // Tapping a sticker opens it for editing and is tracked as click_text; the action
            // always returns true.
            getAddVm(TextStickerEditFragment.this).editTextSticker(data);
            getEditVm(TextStickerEditFragment.this).trackTextEntrance("click_text");
            return true;
        }
    }

    private final class PanelOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        PanelOpenAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onDragStart();
            return kotlin.Unit.INSTANCE;
        }

        /**
         * A drag starts outside the delete area, so any earlier delete-area flag is cleared.
         */
        public void onDragStart() {

            getDeleteVm(TextStickerEditFragment.this).setDragging(true);
            getDeleteVm(TextStickerEditFragment.this).setInDeleteArea(false);

        }
    }

    private final class PanelCloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        PanelCloseAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The cast unboxes its argument, so it must be a non-null Boolean.
            onDragEnd((Boolean) o);
            return kotlin.Unit.INSTANCE;
        }

        public void onDragEnd(boolean deleted) {
            // A deletion is tracked only when the drag ended with one, but the dragging flag is
            // cleared in every case.
            if (deleted) {
                getEditVm(TextStickerEditFragment.this).trackTextDelete();
            }
            getDeleteVm(TextStickerEditFragment.this).setDragging(false);
        }
    }

    private final class TapHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        TapHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return kotlin.Unit.INSTANCE;
        }

        public void onClick(View v) {
            // A refused add returns before the haptic feedback, so at the limit the user gets only
            // the toast.
            if (!canAddSticker(TextStickerEditFragment.this)) return;
            UgcHapticFeedback.perform(v);
            getAddVm(TextStickerEditFragment.this).addTextSticker(null);
            getEditVm(TextStickerEditFragment.this).trackTextEntrance("click_button");
        }
    }

    private final class PanelVisibilityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        PanelVisibilityAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onDeleteAreaChanged((Boolean) o);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Each change of the delete-area state gives haptic feedback on the panel's view when a
         * panel and view exist, then updates the delete view model.
         */
        public void onDeleteAreaChanged(boolean visible) {

            StickerPanel panel = getSession(TextStickerEditFragment.this);
            if (panel != null) {
                View rootView = panel.getView();
                if (rootView != null) {
                    UgcHapticFeedback.perform(rootView);
                }
            }
            getDeleteVm(TextStickerEditFragment.this).setInDeleteArea(visible);

        }
    }
}
