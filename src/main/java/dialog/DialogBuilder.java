package dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ui.dialogbuilder.AbstractDialogBuilder;
import ui.dialogbuilder.DialogActionGroup;

/**
 * Builds the design kit's dialog (AppDialog): title, message and components such as the action
 * groups that ui.actiongroup.TextActionGroupKt / ButtonActionGroupKt add; cancelable and the
 * dismiss/cancel/show listeners come from AbstractDialogBuilder.
 */
public final class DialogBuilder extends AbstractDialogBuilder<DialogBuilder, AppDialog> {
    private CharSequence title;
    private CharSequence message;
    private final List<DialogActionGroup> components = new ArrayList<>();
    private Boolean canceledOnTouchOutside;
    private int style;

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleRes(int titleRes) {
        return setTitle(getContext().getString(titleRes));
    }

    @Override
    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setContent(CharSequence content) {
        return setMessage(content);
    }

    /** Whether a touch outside the dialog cancels it (Dialog.setCanceledOnTouchOutside); unset, as the dialog's own default. */
    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    /** The design kit's dialog style (1: the popup dialog); the dialog here draws one style for all. */
    public DialogBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public int getStyle() {
        return style;
    }

    public DialogBuilder setDescription(CharSequence description) {
        return setMessage(description);
    }

    public DialogBuilder setDescriptionRes(int descriptionRes) {
        return setMessage(getContext().getString(descriptionRes));
    }

    /** Adds a component (for example an action group) below the message. */
    public DialogBuilder addComponent(DialogActionGroup component) {
        components.add(component);
        return this;
    }

    public AppDialog build() {
        AppDialog dialog = new AppDialog(getContext(), title, message, components);
        dialog.setCancelable(isCancelable());
        dialog.setOnDismissListener(getOnDismissListener());
        dialog.setOnCancelListener(getOnCancelListener());
        dialog.setOnShowListener(getOnShowListener());
        if (canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return dialog;
    }

    /** The same as build(). */
    public AppDialog create() {
        return build();
    }
}
