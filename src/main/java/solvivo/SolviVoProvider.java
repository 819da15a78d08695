/*
 * Hands out effect platform instances. Without a config block it returns one shared default, built
 * lazily by DefaultPlatformFactory. With a block it makes a new config, seeds the context, lets
 * the block fill the config and asks the located factory for a new instance on every call.
 */
package solvivo;

import android.content.Context;

import com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

public final class SolviVoProvider {
    /**
     * Built on the first getValue and reused afterwards; Kotlin's default lazy mode synchronizes
     * that first build.
     */
    private static final Lazy defaultPlatform = LazyKt.lazy(DefaultPlatformFactory.instance);

    private static final SolviVoApi getDefaultPlatform() {
        return (SolviVoApi) defaultPlatform.getValue();
    }

    // Default-argument bridge: bit 2 of the mask means the config block was omitted.
    public static SolviVoApi createDefault(Context context, Function1 configBlock, int mask, Object unused) {
        return create(context, (mask & 2) != 0 ? null : configBlock);
    }

    public static final SolviVoApi create(Context context, Function1<? super SolviVoConfig, Unit> configBlock) {
        Intrinsics.checkNotNullParameter(context, "context");
        // In the default path the context is only null-checked; the default instance uses App's
        // context instead.
        if (configBlock == null) {
            return getDefaultPlatform();
        } else {
            ISolviVoFactory factory = ServiceLocator.instance().get(ISolviVoFactory.class);
            SolviVoConfig conf = new SolviVoConfig();
            // Set before the block runs, so the block can still replace it.
            conf.setContext(context);
            configBlock.invoke(conf);
            return factory.create(conf);
        }
    }
}
