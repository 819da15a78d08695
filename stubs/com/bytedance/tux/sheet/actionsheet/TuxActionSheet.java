// Stand-in for the Tux design kit's action sheet (an outside UI library): a DialogFragment listing
// its items under an optional title, with a cancel button; an item's click runs its handler and
// closes the sheet. Style 1 marks a destructive item (red text).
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
    private final List<Item> items = new ArrayList<>();
    private int cancelTextRes;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null) {
            builder.setTitle(title);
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
            labels[i] = text;
        }
        builder.setItems(labels, (dialog, which) -> {
            Item item = items.get(which);
            if (item.onClick != null) {
                item.onClick.invoke(item);
            }
        });
        builder.setNegativeButton(cancelTextRes != 0 ? getString(cancelTextRes) : getString(android.R.string.cancel), null);
        return builder.create();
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

        public TuxActionSheet build() {
            return sheet;
        }
    }

    public static class Item {
        private int textRes;
        private int style;
        private Function1<? super Item, kotlin.Unit> onClick;

        public Item text(int textRes) {
            this.textRes = textRes;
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
}
