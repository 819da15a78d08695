/*
 * Zero-argument Kotlin function whose invoke returns a new empty LinkedHashMap on each call;
 * AbstractNodeState passes the singleton to lazy to create its cache.
 */
package app.ui.node;

import avatar.AlmeLix;
import avatar.AvatarType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

final class CacheMapFactory extends Lambda<Map<String, Map<AvatarType, ? extends AlmeLix>>> implements Function0<Map<String, Map<AvatarType, ? extends AlmeLix>>> {
    public static final CacheMapFactory INSTANCE = new CacheMapFactory();
    CacheMapFactory() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public final Map<String, Map<AvatarType, ? extends AlmeLix>> invoke() {
        return new LinkedHashMap<>();
    }
}
