/*
 * Zero-argument function that builds the shared default effect platform. It locates
 * ISolviVoFactory and fills a fresh SolviVoConfig with the application context and debug on.
 * SolviVoProvider's lazy holder calls it on first use.
 */
package solvivo;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class DefaultPlatformFactory extends Lambda<SolviVoApi> implements Function0<SolviVoApi> {
    public static final DefaultPlatformFactory instance = new DefaultPlatformFactory();

    @Override public final SolviVoApi invoke() {
            ISolviVoFactory factory = ServiceLocator.instance().get(ISolviVoFactory.class);
            SolviVoConfig config = new SolviVoConfig();
            config.setContext(App.Companion.getContext());
            config.setDebug(true);
            return factory.create(config);
    }

    DefaultPlatformFactory() {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
    }
}
