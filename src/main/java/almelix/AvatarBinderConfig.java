package almelix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for the strategies that bind an avatar image.
 */
public abstract class AvatarBinderConfig {

    /**
     * Null when the mask constructor sets bit 1, as DefaultAlmeLix does.
     */
    private final Function1<AvatarImageState, Unit> binder;


    private AvatarBinderConfig(Function1<? super AvatarImageState, Unit> binder) {
        this.binder = (Function1<AvatarImageState, Unit>) binder;
    }

    /**
     * Mask bit 1 replaces binder with null.
     */
    public AvatarBinderConfig(Function1 binder, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : binder, null);
    }

    /**
     * Subclasses may override this, as AvatarCustomConfig does.
     */
    public Function1<AvatarImageState, Unit> getBinder() {
        return this.binder;
    }

    public AvatarBinderConfig(Function1 binder, DefaultConstructorMarker marker) {
        this(binder);
    }

}
