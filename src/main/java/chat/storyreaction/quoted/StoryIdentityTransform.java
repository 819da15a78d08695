/*
 * Identity function over AssemFragmentState that serves as the transform for the story animation
 * and reaction view model delegates: invoke throws through the Kotlin null check on null and
 * otherwise returns its argument unchanged.
 */
package chat.storyreaction.quoted;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscribe.AssemFragmentState;

public final class StoryIdentityTransform extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final StoryIdentityTransform INSTANCE = new StoryIdentityTransform();

    public StoryIdentityTransform() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
