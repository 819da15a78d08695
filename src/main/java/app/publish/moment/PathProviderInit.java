/*
 * Zero-argument factory that builds a MomentCacheDirs; MomentModuleRegistry runs it lazily to back
 * getConfig.
 */
package app.publish.moment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PathProviderInit extends Lambda<MomentCacheDirs> implements Function0<MomentCacheDirs> {
    public static final PathProviderInit INSTANCE = new PathProviderInit();

    PathProviderInit() {
        super(0);
    }

    @Override
    public final MomentCacheDirs invoke() {
        return new MomentCacheDirs();
    }
}
