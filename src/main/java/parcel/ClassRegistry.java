/*
 * Resolves class names by looking them up in a name-to-class map, and throws for any name not in
 * it. A supported-type predicate is held alongside the map.
 */
package parcel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 基于注册的Class解析类
 */
public class ClassRegistry implements ClassResolver {

    /**
     * SupportedTypes passes a predicate that accepts subtypes of its listed types.
     */
    @NotNull private final Function1<Class<?>, Boolean> typeFilter;
    /**
     * Keyed by the exact string later passed to resolve; LinkedHashMap keeps insertion order.
     */
    @NotNull private final Map<String, Class<?>> classesByName;

    public ClassRegistry(@NotNull Function1<? super Class<?>, Boolean> isTypeSupported) {
        Intrinsics.checkNotNullParameter(isTypeSupported, "isTypeSupported");
        this.typeFilter = (Function1<Class<?>, Boolean>) (Function1) isTypeSupported;
        this.classesByName = new LinkedHashMap();
    }

    @Override
    @NotNull
    public Class<?> resolve(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object registered = this.classesByName.get(name);
        // An absent name throws IllegalArgumentException, e.g. "Foo" gives the message
        // "unregistered key:Foo".
        if(registered == null) {
            String message = "unregistered key:" + name;
            throw new IllegalArgumentException(message.toString());
        } else {
            return (Class<?>)registered;
        }
    }
}
