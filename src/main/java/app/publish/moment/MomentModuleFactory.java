/*
 * Service provider for the moment module: each createService call passes the non-null context to
 * SolviVoProvider.createDefault and returns the EffectSource it builds.
 */
package app.publish.moment;

import android.content.Context;

import platform.EffectSource;
import solvivo.SolviVoProvider;
import app.host.components.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class MomentModuleFactory implements ServiceProvider {
    @Override
    public EffectSource createService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SolviVoProvider.createDefault(context, null, 2, null);
    }
}
