/*
 * Dialog component base that keeps an int set by the subclass constructor and exposes it through a
 * final getter. The value is never changed after construction within this class.
 */
package app.widget2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ui.dialogbuilder.DialogActionGroup;

public abstract class BaseContainer extends DialogActionGroup {
    private int contentPadding;

    public BaseContainer(Context context, int contentPadding) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.contentPadding = contentPadding;
    }

    public final int getContentPadding() {
        return this.contentPadding;
    }
}
