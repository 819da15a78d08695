package app.privacy.api;

import app.feed.callbacks.a_2;
import kotlin.jvm.internal.Lambda;

final class ApiFactory extends Lambda<VisibilityApi> implements a_2<VisibilityApi> {

    /**
     * Shared instance, handed to i_2.b by VisibilityRepository.
     */
    public static final ApiFactory INSTANCE = new ApiFactory();

    ApiFactory() {
        super(0);
    }

    @Override
    public final VisibilityApi c() {
        return VisibilityApi.holder.getService();
    }
}
