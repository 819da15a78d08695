/*
 * Supplies a one-argument function that returns the fragment state it receives, unchanged.
 * StickerQuoteMessageMapper passes INSTANCE to its AssemVMLazy.
 */
package im.quote;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Identity model function for AssemVMLazy. */
public final class ModelIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final ModelIdentity INSTANCE = new ModelIdentity();

    public ModelIdentity() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        // A null argument throws here, before anything is returned.
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
