/*
 * Builds a vertical stack of full-width buttons for a dialog from items registered before the view
 * is made. Each add call appends a GroupItem and a DialogAction at the same position, so the two
 * lists stay parallel and createView pairs them by index. attach hands each action the dialog. A
 * click runs the item's handler, then calls the adapter's dismiss unless the handler turned
 * dismissal off.
 */
package ui.actiongroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.tux.button.TuxButton;

import dialog.AppDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dialogbuilder.DialogTextButton;

import util.DimensionUtils;

public final class ButtonActionGroup extends BaseActionGroup {
    public static final Companion Companion = new Companion();
    /**
     * Parallel to items: the action at position n belongs to the item at position n.
     */
    private final List<DialogAction> actions = new ArrayList();
    private final List<GroupItem> items = new ArrayList();

    public static final class Companion {
        private Companion() {
        }
    }

    public ButtonActionGroup(Context context) {
        super(context);
    }

    /**
     * Gives every DialogAction the dialog, so handlers can reach it through their argument when
     * clicked.
     */
    @Override // ui.dialogbuilder.DialogActionGroup
    public void attach(AppDialog chatroomAlbumBtnSlotAssem) {
        super.attach(chatroomAlbumBtnSlotAssem);
        for (DialogAction dialogAction : this.actions) {
            dialogAction.setDialog(chatroomAlbumBtnSlotAssem);
        }
    }

    /**
     * Makes one button per item, in insertion order, inside a vertical LinearLayout that is full
     * width and wrap height. Side padding is 18dp. Bottom padding is 0 with no items, 16dp with
     * exactly one and 4dp with two or more, so three items give 4dp. Each call makes new buttons
     * and adds them to each item's button list.
     */
    @Override // ui.dialogbuilder.DialogActionGroup
    public View createView() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        linearLayout.setOrientation(1);
        int i = 0;
        for (Object obj : this.items) {
            int i2 = i + 1;
            final GroupItem groupItem = (GroupItem) obj;
            final DialogAction dialogAction = this.actions.get(i);
            // Type 1 gives an accent button; any other type, including 0 from addPlainItem, gives
            // a plain one.
            TuxButton responseParamCreateAccentButton = groupItem.getType() == 1 ? createAccentButton() : createPlainButton();
            responseParamCreateAccentButton.setText(groupItem.getText());
            final int index = i;
            // The position is copied into a final local so the lambda captures this item's index
            // and not the loop counter.
            responseParamCreateAccentButton.setOnClickListener(view -> onButtonClicked(groupItem, dialogAction, this, index, view));
            responseParamCreateAccentButton.setEnabled(groupItem.getEnabled());
            // This covers actions set before the view exists; setButtonAction covers buttons
            // already recorded in the item's list.
            Function1<TuxButton, Unit> buttonAction = groupItem.getButtonAction();
            if (buttonAction != null) {
                buttonAction.invoke(responseParamCreateAccentButton);
            }
            groupItem.getButtons().add(responseParamCreateAccentButton);
            linearLayout.addView(responseParamCreateAccentButton);
            i = i2;
        }
        // Bottom padding depends on how many buttons the group holds.
        linearLayout.setPadding(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(18)), 0, kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(18)), this.items.size() != 0 ? this.items.size() != 1 ? kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(4))) : kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(16))) : 0);
        return linearLayout;
    }

    /**
     * The handler runs first, so it can call setDismiss(false) on its DialogAction to keep the
     * dialog open. Dismissal starts out true, so items without a handler still call the adapter's
     * dismiss with their index.
     */
    private static final void onButtonClicked(GroupItem groupItem, DialogAction dialogAction, ButtonActionGroup buttonActionGroup, int i, View view) {
        Function1<DialogAction, Unit> handler = groupItem.getHandler();
        if (handler != null) {
            handler.invoke(dialogAction);
        }
        if (dialogAction.getDismiss()) {
            buttonActionGroup.getAdapter().dismiss(i);
        }
    }

    public final List<GroupItem> getItems() {
        return this.items;
    }

    public final void addPlainItem(CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        addItem(0, charSequence, oneArgFunction);
    }

    public final void addAccentItem(CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        addItem(1, charSequence, oneArgFunction);
    }

    /**
     * Full width, wrap height, 2dp margins on every side, themed size and centered text (gravity
     * 17 is CENTER).
     */
    private final TuxButton applyLayout(TuxButton tuxButton) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(2)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(2)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(2)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(2)));
        tuxButton.setLayoutParams(layoutParams);
        tuxButton.setButtonSize(getThemeConfig().getButtonSize());
        tuxButton.setGravity(17);
        return tuxButton;
    }

    private final TuxButton createPlainButton() {
        TuxButton buttonApplyLayout = applyLayout(new TuxButton(getContext(), null, 0, 6, null));
        buttonApplyLayout.setTextColor(getThemeConfig().getPlainButtonTextColor());
        buttonApplyLayout.setButtonVariant(getThemeConfig().getButtonVariant());
        return buttonApplyLayout;
    }

    private final TuxButton createAccentButton() {
        TuxButton buttonApplyLayout = applyLayout(new DialogTextButton(getContext()));
        buttonApplyLayout.setTextColor(getThemeConfig().getAccentButtonTextColor());
        buttonApplyLayout.setTuxFont(getThemeConfig().getAccentFont());
        return buttonApplyLayout;
    }

    /**
     * The new action's index is the list size before appending, which equals its final position
     * and matches the GroupItem added next.
     */
    private final void addItem(int i, CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        int size = this.actions.size();
        DialogAction dialogAction = new DialogAction(size);
        this.actions.add(dialogAction);
        this.items.add(new GroupItem(getThemeConfig(), i, charSequence, oneArgFunction));
    }
}
