/*
 * Shows a universal popup as a bottom sheet whose title, body, image and buttons are all recorded
 * on one shared IntroBuilder. showTitle, showContent, showButtons and showItems only store
 * settings on that builder. Nothing appears until trackPopupParams builds the sheet and shows it
 * through the child fragment manager, so it must run after the other calls. The inflated layout
 * supplies only this fragment's own root view; the sheet's content comes from the builder.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.uiextension.defaultui;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.intro.ButtonBinding;
import app.intro.IntroBuilder;

import resources.Themes;

import databinding.UniversalPopupBinding;

import com.bytedance.tux.sheet.BaseSheet;
import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import popuptext.PopupText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import imaging.ImageUtils;
import util.DimensionUtils;

import imageconfig.ImageLoaders;
import image.ScaleType;

import popupmodel.PopupButton;

import java.util.List;
import java.util.Map;

public final class UniversalPopupBottomSheetUI extends UniversalPopupUI {

    @Override
    public int getInputMode() {
        return height;
    }

    private int height;
    /**
     * Created together with the fragment, non-cancelable and with a shadow, so the show methods
     * can write to it before any view exists.
     */
    private final IntroBuilder sheetBuilder = new IntroBuilder().setCancelable(false).setShowShadow(true);

    private UniversalPopupBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        inflater.getContext().setTheme(Themes.popupTheme);
        UniversalPopupBinding binding = UniversalPopupBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void showTitle(String title) {
        sheetBuilder.setTitle(title);
    }

    @Override
    public void showContent(SpannableStringBuilder body) {
        sheetBuilder.setAnchorView(PopupText.format(requireContext(), body));
    }

    @Override
    public void showButtons(String iconUrl, String iconUrlDark) {
        // The builder calls this loader later with its image view. The loader rounds the corners
        // to 24dp, fixes the height at 150dp and loads iconUrl fit-centred. roundToInt turns the
        // dp results into whole pixel counts.
        sheetBuilder.setImageLoader((Function1<? super ImageView, Unit>) imageView -> {
            int cornerRadius = MathKt.roundToInt(DimensionUtils.dp(24));
            imageView.getLayoutParams().height = MathKt.roundToInt(DimensionUtils.dp(150));
            ImageUtils.roundCorners(imageView, cornerRadius);
            ImageLoaders.load(Uri.parse(iconUrl))
                    .actualImageScaleType(ScaleType.FIT_CENTER)
                    .into(imageView)
                    .show();
            return Unit.INSTANCE;
        }).setStyle(0);
    }

    @Override
    public void showItems(List<PopupButton> buttons, Boolean buttonGroup, Function1<? super String, Unit> onButtonClick) {
        // Only the first two entries are used: index 0 becomes the primary button and index 1 the
        // secondary. getOrNull yields null for a missing index, so an empty list adds no button
        // and a one-entry list adds only the primary.
        PopupButton confirm = CollectionsKt.getOrNull(buttons, 0);
        if (confirm != null) {
            sheetBuilder.setPrimaryButton(confirm.getText(), (Function1<? super ButtonBinding, Unit>) button -> {
                onButtonClick.invoke(confirm.getValue());
                // Reports the button's value first, then disables that button so a second tap
                // can't report it again.
                button.setEnabled(false);
                return Unit.INSTANCE;
            });
        }
        PopupButton cancel = CollectionsKt.getOrNull(buttons, 1);
        if (cancel != null) {
            sheetBuilder.setSecondaryButton(cancel.getText(), (Function1<? super ButtonBinding, Unit>) button -> {
                onButtonClick.invoke(cancel.getValue());
                button.setEnabled(false);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void trackPopupParams(Map<String, String> data) {
        // The sheet is built only here: not draggable, not dismissed by an outside touch and not
        // expanded. The tag names it in the child fragment manager.
        BaseSheet sheet = sheetBuilder.buildSheet().withDraggable(false)
                .withDismissOnOutside(false)
                .withExpanded(false)
                .build();
        FragmentManager fragmentManager = getChildFragmentManager();
        sheet.show(fragmentManager, "UNIVERSAL_POPUP_BOTTOM_SHEET");
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
