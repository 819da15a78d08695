/*
 * Shows a universal popup as an AppDialog assembled on a DialogBuilder that onAttach creates, so
 * showTitle, showContent, showButtons and showItems work only after the fragment is attached.
 * Those calls add a title, a body, an optional image and a group of actions to the builder.
 * trackPopupParams then builds and shows the dialog once, and onDestroy dismisses it so the dialog
 * doesn't outlive the fragment. Clicks pass each button's value to the caller's callback while the
 * dialog stays open.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.uiextension.defaultui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import resources.Themes;

import databinding.UniversalPopupBinding;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import imageconfig.ImageLoaders;

import popupmodel.PopupButton;

import dialog.AppDialog;
import dialog.DialogBuilder;

import ui.actiongroup.DialogAction;
import ui.actiongroup.ButtonActionGroup;
import ui.actiongroup.ButtonActionGroupKt;
import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;

import app.widget2.ViewContainerKt;

import java.util.List;
import java.util.Map;

public final class UniversalPopupDialogUI extends UniversalPopupUI {

    private DialogBuilder dialogBuilder;
    private UniversalPopupBinding binding;
    /**
     * Null until trackPopupParams builds it; the null check there stops later calls from building
     * a second dialog.
     */
    private AppDialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DialogBuilder createDialogBuilder = AppDialog.Companion.builder(context);
        // Neither the back action nor a touch outside can cancel this dialog.
        dialogBuilder = createDialogBuilder.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setStyle(1);
    }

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
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void showTitle(String title) {
        dialogBuilder.setTitle(title);
    }

    @Override
    public void showContent(SpannableStringBuilder body) {
        dialogBuilder.setContent(body);
    }

    @Override
    public void showButtons(String iconUrl, String iconUrlDark) {
        // A blank URL, meaning empty or whitespace only, leaves the dialog without an image view.
        if (StringsKt.isBlank(iconUrl)) {
            return;
        }

        // The image is center-cropped, loaded with this fragment's context and then handed to the
        // builder through wrapWith.
        SmartImageView imageView = new SmartImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaders.load(iconUrl).context(requireContext()).intoSmartImageView(imageView).show();
        ViewContainerKt.wrapWith$default(dialogBuilder, imageView, null, 2, null);
    }

    @Override
    public void showItems(List<PopupButton> buttons, Boolean buttonGroup, Function1<? super String, Unit> onButtonClick) {
        // A null or false buttonGroup falls through to the text action group, because areEqual
        // matches only TRUE. In both groups isPlain picks a plain item and otherwise an accent
        // item, and buttons keep their list order.
        if (Intrinsics.areEqual(buttonGroup, Boolean.TRUE)) {
            ButtonActionGroupKt.buttonActionGroup(dialogBuilder, (Function1<? super ButtonActionGroup, Unit>) group -> {
                for (PopupButton button : buttons) {
                    if (button.isPlain()) {
                        group.addPlainItem(button.getText(), (Function1<? super DialogAction, Unit>) action -> {
                            onButtonClick.invoke(button.getValue());
                            // setDismiss(false) keeps the dialog open after the click; closing is
                            // left to whatever the callback triggers or to onDestroy.
                            action.setDismiss(false);
                            return Unit.INSTANCE;
                        });
                    } else {
                        group.addAccentItem(button.getText(), (Function1<? super DialogAction, Unit>) action -> {
                            onButtonClick.invoke(button.getValue());
                            action.setDismiss(false);
                            return Unit.INSTANCE;
                        });
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            TextActionGroupKt.textActionGroup(dialogBuilder, (Function1<? super TextActionGroup, Unit>) group -> {
                for (PopupButton button : buttons) {
                    if (button.isPlain()) {
                        group.addPlainItem(button.getText(), (Function1<? super DialogAction, Unit>) action -> {
                            onButtonClick.invoke(button.getValue());
                            action.setDismiss(false);
                            return Unit.INSTANCE;
                        });
                    } else {
                        group.addAccentItem(button.getText(), (Function1<? super DialogAction, Unit>) action -> {
                            onButtonClick.invoke(button.getValue());
                            action.setDismiss(false);
                            return Unit.INSTANCE;
                        });
                    }
                }
                // More than two buttons lay the text group out vertically: three buttons give true
                // and two give false. The button group branch has no such switch.
                group.setVertical(buttons.size() > 2);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void trackPopupParams(Map<String, String> data) {
        if (dialog == null) {
            dialog = dialogBuilder.build();
            if (dialog != null) dialog.show();
        }
    }
}
