/*
 * Binder strategy holding an enabled-flag provider, a URL predicate and its own binder function,
 * while it passes null as the base class binder.
 */
package almelix;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 自定义头像图片
 */
public final class AvatarCustomConfig extends AvatarBinderConfig {
    private Function0<Boolean> enabledProvider;
    private Function2<Object, UrlModel, Boolean> urlPredicate;
    private Function1<AvatarImageState, Unit> binder2;

    public final Function0<Boolean> getEnabledProvider() {
        return enabledProvider;
    }

    public final Function2<Object, UrlModel, Boolean> getUrlPredicate() {
        return urlPredicate;
    }

    /**
     * Returns binder2 rather than the base field, which this class sets to null.
     */
    @Override
    public Function1<AvatarImageState, Unit> getBinder() {
        return binder2;
    }

    protected AvatarCustomConfig() {
        super(null, null);
    }
}
