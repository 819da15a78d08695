/*
 * Shows a universal popup as a full-screen page. showTitle, showContent, showButtons and showItems
 * record their settings on one shared IntroBuilder. trackPopupParams turns the builder into a
 * fragment and places it in this fragment's own container. The root gets an opaque white
 * background so the page covers what lies beneath. Nothing appears until trackPopupParams runs, so
 * it must follow the other calls.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.uiextension.defaultui;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.intro.ButtonBinding;
import app.intro.IntroBuilder;

import resources.Ids;
import resources.Themes;

import databinding.UniversalPopupBinding;

import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import popuptext.PopupText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import imageconfig.ImageLoaders;

import popupmodel.PopupButton;

import java.util.List;
import java.util.Map;

public final class UniversalPopupFullscreenUI extends UniversalPopupUI {

    private final IntroBuilder sheetBuilder = new IntroBuilder().setCancelable(false).setShowShadow(true);

    private UniversalPopupBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        inflater.getContext().setTheme(Themes.popupTheme);
        UniversalPopupBinding binding = UniversalPopupBinding.inflate(inflater, container, false);
        this.binding = binding;
        ViewGroup root = binding.getRoot();
        // 0xFFFFFFFF is opaque white in ARGB; its full alpha byte hides whatever lies behind the
        // root.
        root.setBackgroundColor(0xFFFFFFFF);
        return root;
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
        sheetBuilder.setImageLoader((Function1<? super ImageView, Unit>) imageView -> {
            // Unlike the bottom sheet variant, the image view keeps the size and scale the builder
            // gives it; only iconUrl is loaded into it.
            ImageLoaders.load(Uri.parse(iconUrl)).into(imageView).show();
            return Unit.INSTANCE;
        }).setStyle(3);
    }

    @Override
    public void showItems(List<PopupButton> buttons, Boolean buttonGroup, Function1<? super String, Unit> onButtonClick) {
        // Index 0 becomes the primary button and index 1 the secondary. Further entries are
        // ignored, and a missing entry leaves that button out.
        PopupButton confirm = CollectionsKt.getOrNull(buttons, 0);
        if (confirm != null) {
            sheetBuilder.setPrimaryButton(confirm.getText(), (Function1<? super ButtonBinding, Unit>) button -> {
                // Disabling before the callback blocks a repeat tap and keeps the button disabled
                // even if the callback throws.
                button.setEnabled(false);
                onButtonClick.invoke(confirm.getValue());
                return Unit.INSTANCE;
            });
        }
        PopupButton cancel = CollectionsKt.getOrNull(buttons, 1);
        if (cancel != null) {
            sheetBuilder.setSecondaryButton(cancel.getText(), (Function1<? super ButtonBinding, Unit>) button -> {
                button.setEnabled(false);
                onButtonClick.invoke(cancel.getValue());
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void trackPopupParams(Map<String, String> data) {
        // replace removes any fragment already in Ids.container, so a second call swaps the page
        // instead of stacking it. commit schedules the transaction rather than running it at once.
        Fragment fragment = sheetBuilder.buildFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(Ids.container, fragment)
                .commit();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
