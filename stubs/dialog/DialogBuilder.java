// Stand-in for the Tux design kit's dialog builder (not served by any registry): builds an
// AppCompat AlertDialog with a title, a message and the action group's items as buttons.
package dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.actiongroup.DialogAction;
import ui.actiongroup.TextActionGroup;

/** A dialog with a title, a message and a column of action items. */
public final class DialogBuilder {
    /** The accent items' colour (a red that reads on white). */
    static final int ACCENT_COLOR = 0xFFE8173D;
    static final int TEXT_COLOR = 0xFF161823;

    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private boolean cancelable = true;
    private TextActionGroup actionGroup;
    private Function1<? super AppDialog, Unit> onDismiss;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public DialogBuilder setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public DialogBuilder setDescription(CharSequence description) {
        return setMessage(description);
    }

    public DialogBuilder setDescriptionRes(int descriptionRes) {
        return setMessage(descriptionRes);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setActionGroup(TextActionGroup actionGroup) {
        this.actionGroup = actionGroup;
        return this;
    }

    public DialogBuilder setOnDismissListener(Function1<? super AppDialog, Unit> onDismiss) {
        this.onDismiss = onDismiss;
        return this;
    }

    public AppDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        LinearLayout column = null;
        if (actionGroup != null && !actionGroup.getItems().isEmpty()) {
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            builder.setView(column);
        }
        AlertDialog alert = builder.create();
        AppDialog appDialog = new AppDialog(alert);
        if (column != null) {
            for (TextActionGroup.Item item : actionGroup.getItems()) {
                column.addView(button(item, alert), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (onDismiss != null) {
            final Function1<? super AppDialog, Unit> listener = onDismiss;
            alert.setOnDismissListener(d -> listener.invoke(appDialog));
        }
        return appDialog;
    }

    /** The same as build(). */
    public AppDialog create() {
        return build();
    }

    private TextView button(TextActionGroup.Item item, AlertDialog alert) {
        TextView view = new TextView(context);
        view.setText(item.getLabel() != null ? item.getLabel() : context.getString(item.getLabelRes()));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(item.getStyle() == TextActionGroup.Style.ACCENT ? ACCENT_COLOR : TEXT_COLOR);
        if (item.getStyle() == TextActionGroup.Style.EMPHASIS) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setOnClickListener(v -> {
            DialogAction action = new DialogAction();
            if (item.getHandler() != null) {
                item.getHandler().invoke(action);
            }
            if (action.getTextColor() != null) {
                view.setTextColor(action.getTextColor());
            }
            if (action.isDismiss()) {
                alert.dismiss();
            }
        });
        return view;
    }
}
