/*
 * Builds a LayoutInflater bound to one fixed context, seeded from the inflater that CompatHelper
 * supplies for that context.
 */
package app.chat.follow;

import android.content.Context;
import android.view.LayoutInflater;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContextLayoutInflater extends LayoutInflater {

    private final Context context;

    public ContextLayoutInflater(Context context) {
        super(CompatHelper.getSafeLayoutInflater(context), context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        Intrinsics.checkNotNullParameter(newContext, "newContext");
        // Clones ignore newContext beyond its null check. Each clone is built on the context this
        // inflater was created with.
        return new ContextLayoutInflater(this.context);
    }
}
