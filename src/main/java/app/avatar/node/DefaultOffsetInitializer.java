/*
 * Supplies, through a Kotlin Lazy, the fallback AvatarNodeMargin that the renderer uses when a
 * positioned node provides no margin; each invoke call builds a new instance.
 */
package app.avatar.node;

import avatar2.AvatarNodeMargin;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultOffsetInitializer extends Lambda<AvatarNodeMargin> implements Function0<AvatarNodeMargin> {
    public static final DefaultOffsetInitializer INSTANCE = new DefaultOffsetInitializer();

    @Override
    public final AvatarNodeMargin invoke() {
        return new AvatarNodeMargin(0, 0, 0, 0, 15, null);
    }

    DefaultOffsetInitializer() {
        super(0);
    }
}
