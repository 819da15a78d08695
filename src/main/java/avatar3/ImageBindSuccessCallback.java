/*
 * Wraps the callback on the bindImage path. invoke casts its argument to AvatarImageState and
 * passes it to onSuccess. onSuccess calls the caller's callback first, if there is one, and then
 * the binder of the config's auto-bind image-type strategy, when both the strategy and the binder
 * are present.
 */
package avatar3;

import kotlin.jvm.functions.Function1;

import almelix.AvatarBaseConfig;
import almelix.AvatarBinderConfig;
import almelix.AvatarImageState;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageBindSuccessCallback extends Lambda implements Function1 {
    /**
     * May be null; onSuccess then skips it and still runs the config's binder.
     */
    final Function1<AvatarImageState, Unit> callback;
    final AvatarBaseConfig config;

    ImageBindSuccessCallback(Function1<? super AvatarImageState, Unit> oneArgFunction, AvatarBaseConfig avatarBaseConfig) {
        super(1);
        this.callback = (Function1<AvatarImageState, Unit>) oneArgFunction;
        this.config = avatarBaseConfig;
    }

    @Override
    public Object invoke(Object p0) {
        onSuccess((AvatarImageState) p0);
        return Unit.INSTANCE;
    }

    public final void onSuccess(AvatarImageState data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Function1<AvatarImageState, Unit> oneArgFunction = this.callback;
        if (oneArgFunction != null) {
            oneArgFunction.invoke(data);
        }
        // config is dereferenced without a check, so a null config passed to the constructor fails
        // here.
        AvatarBinderConfig autoBindImageTypeStrategy = this.config.getAutoBindImageTypeStrategy();
        if (autoBindImageTypeStrategy != null) {
            Function1<AvatarImageState, Unit> binder = autoBindImageTypeStrategy.getBinder();
            if (binder != null) {
                binder.invoke(data);
            }
        }
    }
}
