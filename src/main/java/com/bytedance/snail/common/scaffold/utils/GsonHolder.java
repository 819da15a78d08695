/*
 * Builds one Gson per holder from the shared base builder and adds the model-checking adapter
 * factory, so BaseModel subclasses are validated on read. That instance is handed out through the
 * provider interface.
 */
package com.bytedance.snail.common.scaffold.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.utils.GsonProvider;
import com.ss.android.ugc.aweme.utils.JsonParseUtils;

@ServiceImpl
public final class GsonHolder implements GsonProvider {

    private final Gson gson;

    @SuppressWarnings("SpellCheckingInspection")
    private final Gson gsonAlias;

    public GsonHolder() {
        GsonBuilder builder = JsonParseUtils.newGsonBuilder();
        // Registered before create(), because a Gson's adapter set is fixed once it is built.
        builder.registerTypeAdapterFactory(new ModelCheckerTypeAdapterFactory());
        gson = builder.create();
        gsonAlias = this.gson;
    }

    @Override
    public Gson getGson() {
        return gson;
    }
}
