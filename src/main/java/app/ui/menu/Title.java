/*
 * Holds optional title text and a required function that styles a TuxTextView. Equality, hashing
 * and text form use both fields. If no function is given, the mask constructor substitutes the
 * shared default font setter, and the no-argument constructor relies on that.
 */
package app.ui.menu;

import com.bytedance.tux.input.TuxTextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class Title {

    private final String text;
    private final Function1<TuxTextView, Unit> configure;

    public Title(String text, Function1<? super TuxTextView, Unit> configure) {
        // Only configure is required; text may be null, and hashCode depends on configure being
        // non-null.
        Intrinsics.checkNotNullParameter(configure, "configure");
        this.text = text;
        this.configure = (Function1<TuxTextView, Unit>) configure;
    }

    // Set bits in i select the defaults: null text and the default font configuration.
    public Title(String str, Function1 oneArgFunction, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 3 gives null text and DefaultTitleConfigure.INSTANCE. If bit 2 is clear and
        // the function is null, the check above rejects it.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? DefaultTitleConfigure.INSTANCE : oneArgFunction);
    }

    public Title() {
        // Because every default title shares one function instance, two of these compare equal.
        this(null, null, 3, null);
    }

    public final String getText() {
        return this.text;
    }

    public final Function1<TuxTextView, Unit> getConfigure() {
        return this.configure;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Title)) {
            return false;
        }
        Title title = (Title) obj;
        if (!Intrinsics.areEqual(this.text, title.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configure, title.configure)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.text;
        int hashCode = str != null ? str.hashCode() : 0;
        // Unlike text, configure is never null, so no zero fallback is needed here.
        return (hashCode * 31) + this.configure.hashCode();
    }

    public String toString() {
        return "Title(text=" + this.text + ", configure=" + this.configure + ")";
    }
}
