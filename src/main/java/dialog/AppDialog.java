/*
 * Lays out the design kit's dialog in onCreate as one white vertical column: an optional bold
 * title, an optional message, then the view of each component in list order. A component closes
 * the dialog through dismiss(index), which records the tapped index that getDismissedBy reports
 * afterwards.
 */
package dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import ui.dialogbuilder.DialogActionGroup;

/**
 * The design kit's dialog: a title, a message, then the views of its components (action groups)
 * from top to bottom. A component ends it with dismiss(index), the index of the tapped item.
 */
public final class AppDialog extends Dialog {
    private final CharSequence title;
    private final CharSequence message;
    private final List<DialogActionGroup> components;
    /**
     * Stays -1 unless dismiss(int) records an index; closing through plain dismiss or cancel
     * leaves it unchanged.
     */
    private int dismissedBy = -1;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** A builder of the design kit's dialog. */
        public DialogBuilder builder(Context context) {
            return new DialogBuilder(context);
        }
    }

    AppDialog(Context context, CharSequence title, CharSequence message, List<DialogActionGroup> components) {
        super(context);
        this.title = title;
        this.message = message;
        // The list is copied, so components added to the builder after build() never appear in
        // this dialog.
        this.components = new ArrayList<>(components);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFF161823);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            // When a message follows, the title's bottom padding shrinks to 8 dp and the message
            // drops its top padding, so the two read as one block.
            titleView.setPadding(padding, padding, padding, message != null ? dp(context, 8) : padding);
            root.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(0xFF57585F);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setPadding(padding, title != null ? 0 : padding, padding, padding);
            root.addView(messageView);
        }
        for (DialogActionGroup component : components) {
            // Each component is attached to this dialog before its view is made. A component whose
            // createView returns null adds nothing to the column.
            component.attach(this);
            View view = component.createView();
            if (view != null) {
                root.addView(view);
            }
        }
        setContentView(root);
    }

    /** Closes the dialog because the component item at index was tapped. */
    public void dismiss(int index) {
        // The index is stored before dismiss() runs, so dismiss listeners that call getDismissedBy
        // already see it.
        dismissedBy = index;
        dismiss();
    }

    /** The index of the item that closed the dialog, or -1. */
    public int getDismissedBy() {
        return dismissedBy;
    }

    public List<DialogActionGroup> getComponents() {
        return components;
    }

    private static int dp(Context context, int dp) {
        // Converts dp to whole pixels with the display density, rounding to the nearest pixel; for
        // example, 20 dp at density 2.0 gives 40 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
