/*
 * Single shared function that returns its state argument unchanged. ReplyRepository passes it as
 * the state mapper when clearing a reply, and it throws on a null state.
 */
package chat.reply;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendIdentityFunction
extends Lambda<AssemFragmentState>
implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final SendIdentityFunction INSTANCE = new SendIdentityFunction();

    public SendIdentityFunction() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
