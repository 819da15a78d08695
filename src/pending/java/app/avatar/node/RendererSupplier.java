/*
 * Builds a new TextViewRenderer on each invoke; AvatarComponentUi wraps it in LazyKt.lazy,
 * creating one renderer on its first text node.
 */
package app.avatar.node;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RendererSupplier extends Lambda<TextViewRenderer> implements Function0<TextViewRenderer> {
    public static final RendererSupplier INSTANCE = new RendererSupplier();

    RendererSupplier() {
        super(0);
    }

    @Override
    public final TextViewRenderer invoke() {
        return new TextViewRenderer();
    }
}
