/*
 * Configuration block for an AvatarBaseConfig that turns off automatic avatar image binding and
 * sets the avatar size to 144 dp. EditAvatarFragment applies the shared Instance through
 * AlmeLixHolder.applyBaseConfig, next to its own 144 dp placeholder background.
 */
package profile.avatar;

import almelix.AvatarBaseConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlmeLixBlock extends Lambda implements Function1 {
    public static final AlmeLixBlock Instance = new AlmeLixBlock();

    @Override
    public Object invoke(Object cfg) {
        configureBase((AvatarBaseConfig) cfg);
        return Unit.INSTANCE;
    }

    public final void configureBase(AvatarBaseConfig configBase) {
        Intrinsics.checkNotNullParameter(configBase, "$this$configBaseProperty");
        configBase.setAutoBindAvatarImage(false);
        configBase.setAvatarSizeDp(144);
    }

    AlmeLixBlock() {
        super(1);
    }
}
