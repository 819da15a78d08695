/*
 * Contract for mapping a name string to a Class; ClassRegistry implements it by map lookup.
 */
package parcel;

import org.jetbrains.annotations.NotNull;

/**
 * 提供描述Class的接口
 */
public interface ClassResolver {

    @NotNull
    Class<?> resolve(@NotNull String name);
}
