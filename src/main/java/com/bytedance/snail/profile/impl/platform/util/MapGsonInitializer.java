/*
 * Builds the Gson behind MapGson, which Kotlin's lazy calls once (synchronized by default). It
 * registers one BooleanTypeAdapter for primitive and boxed booleans and one MapTypeAdapter for
 * Map<String, Object> and HashMap<String, Object>.
 */
package com.bytedance.snail.profile.impl.platform.util;

import com.bytedance.geckox.gson.BooleanTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Lambda;

final class MapGsonInitializer extends Lambda<Gson> implements kotlin.jvm.functions.Function0<Gson> {
    public static final MapGsonInitializer INSTANCE = new MapGsonInitializer();

    MapGsonInitializer() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        MapTypeAdapter mapTypeAdapter = new MapTypeAdapter();
        // Both map types need their own registration because Gson matches registered types
        // exactly; a field declared as HashMap would otherwise miss the custom reader.
        return new GsonBuilder().registerTypeAdapter(Boolean.TYPE, booleanTypeAdapter).registerTypeAdapter(Boolean.class, booleanTypeAdapter).registerTypeAdapter(new MapTypeToken().getType(), mapTypeAdapter).registerTypeAdapter(new HashMapTypeToken().getType(), mapTypeAdapter).create();
    }
}
