// Stand-in for the Tux design kit's text action group (not served by any registry): the buttons
// of a dialog, top to bottom, in three looks (plain, emphasis = bold, accent = the accent colour).
package ui.actiongroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The action items of a dialog, in the order added. */
public final class TextActionGroup {
    public enum Style { PLAIN, EMPHASIS, ACCENT }

    public static final class Item {
        final CharSequence label;
        final int labelRes;
        final Style style;
        final Function1<? super DialogAction, Unit> handler;

        Item(CharSequence label, int labelRes, Style style, Function1<? super DialogAction, Unit> handler) {
            this.label = label;
            this.labelRes = labelRes;
            this.style = style;
            this.handler = handler;
        }

        public CharSequence getLabel() {
            return label;
        }

        public int getLabelRes() {
            return labelRes;
        }

        public Style getStyle() {
            return style;
        }

        public Function1<? super DialogAction, Unit> getHandler() {
            return handler;
        }
    }

    private final List<Item> items = new ArrayList<>();

    private TextActionGroup add(CharSequence label, int labelRes, Style style, Function1<? super DialogAction, Unit> handler) {
        items.add(new Item(label, labelRes, style, handler));
        return this;
    }

    public TextActionGroup addPlainItem(CharSequence label, Function1<? super DialogAction, Unit> handler) {
        return add(label, 0, Style.PLAIN, handler);
    }

    public TextActionGroup addEmphasisItem(CharSequence label, Function1<? super DialogAction, Unit> handler) {
        return add(label, 0, Style.EMPHASIS, handler);
    }

    public TextActionGroup addAccentItem(CharSequence label, Function1<? super DialogAction, Unit> handler) {
        return add(label, 0, Style.ACCENT, handler);
    }

    public TextActionGroup addPlainItemRes(int labelRes, Function1<? super DialogAction, Unit> handler) {
        return add(null, labelRes, Style.PLAIN, handler);
    }

    public TextActionGroup addEmphasisItemRes(int labelRes, Function1<? super DialogAction, Unit> handler) {
        return add(null, labelRes, Style.EMPHASIS, handler);
    }

    public TextActionGroup addAccentItemRes(int labelRes, Function1<? super DialogAction, Unit> handler) {
        return add(null, labelRes, Style.ACCENT, handler);
    }

    public List<Item> getItems() {
        return Collections.unmodifiableList(items);
    }
}
