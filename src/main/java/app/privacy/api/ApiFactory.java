/*
 * Kotlin no-argument lambda that builds the VisibilityApi service. It is the initializer for the
 * lazy value in VisibilityRepository.
 */
package app.privacy.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiFactory extends Lambda<VisibilityApi> implements Function0<VisibilityApi> {

    public static final ApiFactory INSTANCE = new ApiFactory();

    ApiFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final VisibilityApi invoke() {
        // Builds a new Retrofit service on every call. The caller caches the result.
        return VisibilityApi.holder.getService();
    }
}
