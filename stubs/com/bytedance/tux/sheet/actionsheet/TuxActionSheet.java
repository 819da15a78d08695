// Stand-in for the Tux design kit's action sheet (an outside UI library): a DialogFragment listing
// its items under an optional title (or a line-limited subtitle), with a cancel button (optional click
// and dismiss callbacks); an item's click runs its handler and
// closes the sheet (an Action's handler is told the clicked row). Style 1 marks a destructive item (red text);
// an item's icon shows before its text.
package com.bytedance.tux.sheet.actionsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class TuxActionSheet extends DialogFragment {
    public static final int STYLE_DESTRUCTIVE = 1;

    private CharSequence title;
    private int titleRes;
    private android.content.DialogInterface.OnDismissListener dismissListener;
    private final List<Item> items = new ArrayList<>();
    private int cancelTextRes;
    private CharSequence subtitle;
    private int subtitleMaxLines;
    private kotlin.jvm.functions.Function0<kotlin.Unit> onCancelClick;
    private kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title == null && titleRes != 0) {
            title = getString(titleRes);
        }
        if (title != null) {
            builder.setTitle(title);
        } else if (subtitle != null) {
            // The subtitle (e.g. the text an action applies to) heads the list, cut to its lines.
            android.widget.TextView head = new android.widget.TextView(requireContext());
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            head.setPadding(pad, pad, pad, pad / 2);
            head.setText(subtitle);
            if (subtitleMaxLines > 0) {
                head.setMaxLines(subtitleMaxLines);
                head.setEllipsize(android.text.TextUtils.TruncateAt.END);
            }
            builder.setCustomTitle(head);
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Item item = items.get(i);
            CharSequence text = item.textRes != 0 ? getString(item.textRes) : "";
            if (item.style == STYLE_DESTRUCTIVE) {
                SpannableString red = new SpannableString(text);
                red.setSpan(new ForegroundColorSpan(Color.RED), 0, red.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = red;
            }
            if (item.iconRes != 0) {
                android.graphics.drawable.Drawable icon = androidx.core.content.ContextCompat.getDrawable(requireContext(), item.iconRes);
                if (icon != null) {
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    android.text.SpannableStringBuilder withIcon = new android.text.SpannableStringBuilder("  ").append(text);
                    withIcon.setSpan(new android.text.style.ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text = withIcon;
                }
            }
            labels[i] = text;
        }
        builder.setItems(labels, (dialog, which) -> {
            Item item = items.get(which);
            if (item.onClick != null) {
                item.onClick.invoke(item);
            }
            if (item.onViewClick != null) {
                // An Action is told the clicked row.
                android.widget.ListView list = ((AlertDialog) dialog).getListView();
                android.view.View row = list.getChildAt(which - list.getFirstVisiblePosition());
                item.onViewClick.invoke(row != null ? row : list);
            }
        });
        builder.setNegativeButton(cancelTextRes != 0 ? getString(cancelTextRes) : getString(android.R.string.cancel), (dialog, which) -> {
            if (onCancelClick != null) {
                onCancelClick.invoke();
            }
        });
        return builder.create();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public static class Builder {
        private final TuxActionSheet sheet = new TuxActionSheet();

        public Builder title(CharSequence title) {
            sheet.title = title;
            return this;
        }

        public Builder actions(List<Item> items) {
            sheet.items.addAll(items);
            return this;
        }

        public Builder cancelText(int textRes) {
            sheet.cancelTextRes = textRes;
            return this;
        }

        /** A line over the actions (shown when there is no title), at most maxLines lines (0: no limit). */
        public Builder subtitle(CharSequence subtitle, int maxLines) {
            sheet.subtitle = subtitle;
            sheet.subtitleMaxLines = maxLines;
            return this;
        }

        public Builder actions(Action... actions) {
            for (Action action : actions) {
                Item item = new Item().text(action.textRes).style(action.type);
                item.onViewClick = action.onClick;
                sheet.items.add(item);
            }
            return this;
        }

        public Builder addAction(Item item) {
            sheet.items.add(item);
            return this;
        }

        /** Runs when the cancel button is clicked (before the sheet's dismissal). */
        public Builder onCancelClick(kotlin.jvm.functions.Function0<kotlin.Unit> onCancelClick) {
            sheet.onCancelClick = onCancelClick;
            return this;
        }

        /** Runs whenever the sheet is dismissed: by an action, the cancel button or a tap outside. */
        public Builder onDismiss(kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
            sheet.onDismiss = onDismiss;
            return this;
        }

        /** The sheet's rows, in order (each a view-click action). */
        public Builder addItems(ItemBuilder... items) {
            for (ItemBuilder item : items) {
                actions(item);
            }
            return this;
        }

        public Builder setTitle(int titleRes) {
            sheet.titleRes = titleRes;
            return this;
        }

        /** Told whenever the sheet is dismissed. */
        public Builder setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
            sheet.dismissListener = listener;
            return this;
        }

        public TuxActionSheet build() {
            return sheet;
        }
    }

    public static class Item {
        private int textRes;
        private int iconRes;
        private int style;
        private Function1<? super Item, kotlin.Unit> onClick;
        private Function1<? super android.view.View, kotlin.Unit> onViewClick;

        public Item text(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public Item icon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Item style(int style) {
            this.style = style;
            return this;
        }

        public Item onClick(Function1<? super Item, kotlin.Unit> onClick) {
            this.onClick = onClick;
            return this;
        }
    }

    /** An action whose click handler is told the clicked row's view; type 1 is destructive. */
    public static class Action {
        private int textRes;
        private int type;
        private Function1<? super android.view.View, kotlin.Unit> onClick;

        public Action text(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public Action type(int type) {
            this.type = type;
            return this;
        }

        public Action onClick(Function1<? super android.view.View, kotlin.Unit> onClick) {
            this.onClick = onClick;
            return this;
        }
    }

    /** A row built with setters: its text, style (1 destructive) and click handler (told the row). */
    public static class ItemBuilder extends Action {
        public ItemBuilder setText(int textRes) {
            text(textRes);
            return this;
        }

        public ItemBuilder setStyle(int style) {
            type(style);
            return this;
        }

        public ItemBuilder setOnClick(Function1<? super android.view.View, kotlin.Unit> onClick) {
            onClick(onClick);
            return this;
        }
    }
}
