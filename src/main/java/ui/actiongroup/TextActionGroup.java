/*
 * Builds a row or column of text buttons separated by thin divider lines, with one full-width line
 * on top, for a dialog. Items are added as plain, accent or emphasis, directly or from string
 * resources. Each add appends a GroupItem and a DialogAction at matching positions. createView
 * turns them into buttons in order, and attach gives every action the dialog. A click runs the
 * item's handler before calling the adapter's dismiss with that item's index. setVertical only
 * affects views built after it is called.
 */
package ui.actiongroup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.bytedance.tux.button.TuxButton;

import dialog.AppDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dialogbuilder.DialogTextButton;

import app.ui.util.ActivityUtils;
import util.DimensionUtils;

public final class TextActionGroup extends BaseActionGroup {
    public static final Companion Companion = new Companion();
    /**
     * Parallel to items: the action at position n belongs to the item at position n.
     */
    private final List<DialogAction> actions = new ArrayList<>();
    private final List<GroupItem> items = new ArrayList<>();
    /**
     * False by default, which gives a horizontal row in which the buttons share the width equally.
     */
    private boolean vertical;

    public static final class Companion {
        private Companion() {
        }
    }

    public TextActionGroup(Context context) {
        super(context);
    }

    /**
     * Gives every DialogAction the dialog so click handlers can reach it through their argument.
     */
    @Override // ui.dialogbuilder.DialogActionGroup
    public void attach(AppDialog chatroomAlbumBtnSlotAssem) {
        super.attach(chatroomAlbumBtnSlotAssem);
        for (DialogAction dialogAction : this.actions) {
            dialogAction.setDialog(chatroomAlbumBtnSlotAssem);
        }
    }

    /**
     * Builds an inner LinearLayout holding the buttons and wraps it in a vertical outer layout
     * whose first child is a divider view. The divider thickness is 0.5dp passed through dpToPx
     * and rounded to whole pixels. The same value is used for the lines between buttons and for
     * the top line.
     */
    @Override // ui.dialogbuilder.DialogActionGroup
    public View createView() {
        double d = 0.5d;
        int iB = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Double.valueOf(d)));
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        linearLayout.setOrientation(this.vertical ? 1 : 0);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        // Width and height are both set so the same drawable works as a vertical line in a row and
        // as a horizontal line in a column.
        shapeDrawable.setIntrinsicWidth(iB);
        shapeDrawable.setIntrinsicHeight(iB);
        shapeDrawable.getPaint().setColor(getThemeConfig().getDividerColor());
        linearLayout.setDividerDrawable(shapeDrawable);
        // 2 is SHOW_DIVIDER_MIDDLE: lines appear only between buttons and never at the ends, which
        // is why the top line is a separate view.
        linearLayout.setShowDividers(2);
        Context context = linearLayout.getContext();
        // Layout direction 1 is RTL and 0 is LTR, so in a right-to-left locale a horizontal row
        // starts its first item at the right edge.
        if (ActivityUtils.isRtl(context)) {
            ViewCompat.setLayoutDirection(linearLayout, 1);
        } else {
            ViewCompat.setLayoutDirection(linearLayout, 0);
        }
        int i = 0;
        for (Object obj : this.items) {
            int i2 = i + 1;
            final GroupItem groupItem = (GroupItem) obj;
            final DialogAction dialogAction = this.actions.get(i);
            int type = groupItem.getType();
            DialogTextButton responseParam;
            // Type 1 gives accent, 2 gives emphasis, and any other value gives plain.
            if (type != 1) {
                if (type != 2) {
                    responseParam = createPlainButton();
                } else {
                    responseParam = createEmphasisButton();
                }
            } else {
                responseParam = createAccentButton();
            }
            responseParam.setText(groupItem.getText());
            final int index = i;
            // The final copy of the position makes each listener use its own item's index.
            responseParam.setOnClickListener(view -> onItemClicked(groupItem, dialogAction, this, index, view));
            responseParam.setEnabled(groupItem.getEnabled());
            // This applies an action set before the view existed; later calls to setButtonAction
            // reach this button through the item's list.
            Function1<TuxButton, Unit> buttonAction = groupItem.getButtonAction();
            if (buttonAction != null) {
                buttonAction.invoke(responseParam);
            }
            groupItem.getButtons().add(responseParam);
            // These params replace the ones set in createButton. In a row, width 0 with weight 1.0
            // splits the space equally, so two items each take half. In a column, each button
            // fills the width.
            linearLayout.addView(responseParam, this.vertical ? new LinearLayout.LayoutParams(-1, -2, 1.0f) : new LinearLayout.LayoutParams(0, -1, 1.0f));
            i = i2;
        }
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(1);
        View view = new View(linearLayout2.getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, iB));
        view.setBackground(new ColorDrawable(getThemeConfig().getDividerColor()));
        linearLayout2.addView(view);
        // The top divider is added before the buttons so it sits above them.
        linearLayout2.addView(linearLayout);
        return linearLayout2;
    }

    /**
     * The handler runs first and may call setDismiss(false) to keep the dialog open. Otherwise the
     * adapter's dismiss is called with this item's index, including for items that have no
     * handler.
     */
    private static final void onItemClicked(GroupItem groupItem, DialogAction dialogAction, TextActionGroup textActionGroup, int i, View view) {
        Function1<DialogAction, Unit> handler = groupItem.getHandler();
        if (handler != null) {
            handler.invoke(dialogAction);
        }
        if (dialogAction.getDismiss()) {
            textActionGroup.getAdapter().dismiss(i);
        }
    }

    public final void setVertical(boolean z) {
        this.vertical = z;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask marks the handler argument as omitted, and
     * the handler then becomes null, so the item only dismisses when clicked.
     */
    public static /* synthetic */ void addPlainItem$default(TextActionGroup textActionGroup, CharSequence charSequence, Function1 oneArgFunction, int i, Object obj) {
        if ((i & 2) != 0) {
            oneArgFunction = null;
        }
        textActionGroup.addPlainItem(charSequence, oneArgFunction);
    }

    public final void addPlainItem(CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        addItem(0, charSequence, oneArgFunction);
    }

    public static /* synthetic */ void addAccentItem$default(TextActionGroup textActionGroup, CharSequence charSequence, Function1 oneArgFunction, int i, Object obj) {
        if ((i & 2) != 0) {
            oneArgFunction = null;
        }
        textActionGroup.addAccentItem(charSequence, oneArgFunction);
    }

    public final void addAccentItem(CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        addItem(1, charSequence, oneArgFunction);
    }

    public final void addEmphasisItem(CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        addItem(2, charSequence, oneArgFunction);
    }

    public static /* synthetic */ void addPlainItemRes$default(TextActionGroup textActionGroup, int i, Function1 oneArgFunction, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            oneArgFunction = null;
        }
        textActionGroup.addPlainItemRes(i, oneArgFunction);
    }

    public final void addPlainItemRes(int i, Function1<? super DialogAction, Unit> oneArgFunction) {
        // Context.getText keeps any styling from the string resource, which is why item text is a
        // CharSequence.
        CharSequence text = getContext().getText(i);
        addPlainItem(text, oneArgFunction);
    }

    public static /* synthetic */ void addAccentItemRes$default(TextActionGroup textActionGroup, int i, Function1 oneArgFunction, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            oneArgFunction = null;
        }
        textActionGroup.addAccentItemRes(i, oneArgFunction);
    }

    public final void addAccentItemRes(int i, Function1<? super DialogAction, Unit> oneArgFunction) {
        CharSequence text = getContext().getText(i);
        addAccentItem(text, oneArgFunction);
    }

    public final void addEmphasisItemRes(int i, Function1<? super DialogAction, Unit> oneArgFunction) {
        CharSequence text = getContext().getText(i);
        addEmphasisItem(text, oneArgFunction);
    }

    /**
     * Shared base for all three button kinds: 47.5dp tall, wrap width, centered text and 8dp
     * horizontal padding. The caller sets color and font.
     */
    private final DialogTextButton createButton(Context context) {
        DialogTextButton responseParam = new DialogTextButton(context);
        responseParam.setMaskPressed(true);
        responseParam.setButtonSize(getThemeConfig().getButtonSize());
        responseParam.applyDefaultStyle();
        responseParam.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Double.valueOf(47.5d)))));
        responseParam.setGravity(17);
        responseParam.setPadding(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8)), 0, kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8)), 0);
        return responseParam;
    }

    private final DialogTextButton createPlainButton() {
        DialogTextButton responseParamCreateButton = createButton(getContext());
        responseParamCreateButton.setTextColor(getThemeConfig().getPlainTextColor());
        responseParamCreateButton.setTuxFont(getThemeConfig().getRegularFont());
        return responseParamCreateButton;
    }

    private final DialogTextButton createAccentButton() {
        DialogTextButton responseParamCreateButton = createButton(getContext());
        responseParamCreateButton.setTextColor(getThemeConfig().getAccentTextColor());
        responseParamCreateButton.setTuxFont(getThemeConfig().getAccentFont());
        return responseParamCreateButton;
    }

    /**
     * Emphasis differs from plain only in text color; both use the regular font, while accent uses
     * the accent font.
     */
    private final DialogTextButton createEmphasisButton() {
        DialogTextButton responseParamCreateButton = createButton(getContext());
        responseParamCreateButton.setTextColor(getThemeConfig().getEmphasisTextColor());
        responseParamCreateButton.setTuxFont(getThemeConfig().getRegularFont());
        return responseParamCreateButton;
    }

    /**
     * The new action's index is the list size before appending, which equals its position and
     * matches the GroupItem appended next.
     */
    private final void addItem(int i, CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        int size = this.actions.size();
        DialogAction dialogAction = new DialogAction(size);
        this.actions.add(dialogAction);
        this.items.add(new GroupItem(getThemeConfig(), i, charSequence, oneArgFunction));
    }
}
