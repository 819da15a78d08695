/*
 * Function object that builds a read-only map with two scene keys, each mapped to its own new
 * empty LinkedHashSet. BulletinAnalytics wraps it in LazyKt.lazy, so the map is built only on
 * first access. Every invoke makes fresh sets.
 */
package app.im.analytics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SceneSetFactory extends Lambda<Map<String, Set<String>>> implements Function0<Map<String, Set<String>>> {
    public static final SceneSetFactory instance = new SceneSetFactory();

    SceneSetFactory() {
        super(0);
    }

    @Override
    public Map<String, Set<String>> invoke() {
        return MapsKt.mapOf(
            TuplesKt.to("chat_list_creator_scene", new LinkedHashSet<>()),
            TuplesKt.to("chat_list_inbox_scene", new LinkedHashSet<>())
        );
    }
}
