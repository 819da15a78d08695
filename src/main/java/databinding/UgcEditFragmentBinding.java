/*
 * Inflates or binds the UGC edit page layout and exposes its root FrameLayout plus eighteen
 * required views: the preview, text sticker views, toolbar icons, panels, input, permission entry
 * and loading HUD. inflate hands the tree to bind, which only casts the root. The constructor does
 * every lookup through require, so a binding exists only when all eighteen views were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.ugc.impl.sticker.textsticker.preview.view.TextStickerBorderLineView;
import com.bytedance.snail.ugc.impl.ui.widget.RoundedFrameLayout;
import com.bytedance.snail.ugc.impl.ui.widget.pinchimage.PinchImageView;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.status.loading.TuxLoadingHUD;

/** View binding of res/layout/ugc_edit_fragment.xml (the UGC edit page). */
public final class UgcEditFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RoundedFrameLayout bottomSheet;
    public final ImageView previewViewGroup;
    public final PinchImageView previewFragment;
    public final FrameLayout textStickerEditFragment;
    public final FrameLayout textStickerContainer;
    public final TextStickerBorderLineView textStickerBorderLine;
    public final FrameLayout textStickerEditGroup;
    public final FrameLayout deleteComponent;
    public final FrameLayout statusBar;
    public final TuxIconView toolbar;
    public final FrameLayout saveIcon;
    public final FrameLayout iconTextSticker;
    public final FrameLayout panelPhotoEdit;
    public final FrameLayout panelTextSticker;
    public final FrameLayout editComponent;
    public final FrameLayout inputView;
    public final TuxIconView permissionEntryLayout;
    public final TuxLoadingHUD loadingLayout;

    /**
     * Lookups run in field order and the first missing id throws, so only that one view's name
     * appears in the error even when several are missing.
     */
    private UgcEditFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Each field's id and type are given only here, and a name need not match its id
        // (previewViewGroup is an ImageView, permissionEntryLayout reads ugcEditPermissionEntry),
        // so check this list before renaming or retyping a view in the layout.
        this.bottomSheet = require(rootView, R.id.ugcEditBottomSheet, "ugcEditBottomSheet");
        this.previewViewGroup = require(rootView, R.id.ugcEditPreviewViewGroup, "ugcEditPreviewViewGroup");
        this.previewFragment = require(rootView, R.id.ugcEditPreviewFragment, "ugcEditPreviewFragment");
        this.textStickerEditFragment = require(rootView, R.id.ugcEditTextStickerEditFragment, "ugcEditTextStickerEditFragment");
        this.textStickerContainer = require(rootView, R.id.text_sticker_container, "text_sticker_container");
        this.textStickerBorderLine = require(rootView, R.id.text_sticker_border_line, "text_sticker_border_line");
        this.textStickerEditGroup = require(rootView, R.id.ugcEditTextStickerEditGroup, "ugcEditTextStickerEditGroup");
        this.deleteComponent = require(rootView, R.id.ugcEditDeleteComponent, "ugcEditDeleteComponent");
        this.statusBar = require(rootView, R.id.ugcEditStatusBar, "ugcEditStatusBar");
        this.toolbar = require(rootView, R.id.ugcEditToolbar, "ugcEditToolbar");
        this.saveIcon = require(rootView, R.id.ugcEditSaveIcon, "ugcEditSaveIcon");
        this.iconTextSticker = require(rootView, R.id.ugcEditIconTextSticker, "ugcEditIconTextSticker");
        this.panelPhotoEdit = require(rootView, R.id.ugcEditPanelPhotoEdit, "ugcEditPanelPhotoEdit");
        this.panelTextSticker = require(rootView, R.id.ugcEditPanelTextSticker, "ugcEditPanelTextSticker");
        this.editComponent = require(rootView, R.id.ugcEditComponent, "ugcEditComponent");
        this.inputView = require(rootView, R.id.ugcEditInputView, "ugcEditInputView");
        this.permissionEntryLayout = require(rootView, R.id.ugcEditPermissionEntry, "ugcEditPermissionEntry");
        this.loadingLayout = require(rootView, R.id.ugcEditLoading, "ugcEditLoading");
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UgcEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for parent;
        // addView then attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ugc_edit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UgcEditFragmentBinding bind(View view) {
        // A root that is not a FrameLayout throws ClassCastException before any lookup.
        return new UgcEditFragmentBinding((FrameLayout) view);
    }

    /**
     * T is inferred from the field being assigned. Because of erasure, the found view is checked
     * against that field's class only at the assignment, so a view of another class throws
     * ClassCastException in the constructor, not here.
     */
    private static <T extends View> T require(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
