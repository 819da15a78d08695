/*
 * Fluent builder for a plain text button item: a content string, a style variant, enabled and
 * visible flags, plus the click listener and tag held by ActionItemBase. Every with-method changes
 * this builder and returns it, so calls chain and a later call overrides an earlier one for the
 * same property. By default the content is empty, the variant is PRIMARY, and the item is enabled
 * and visible.
 */
package ui.builder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;

public final class TextItemBuilder extends ActionItemBase {
    private String content;
    private boolean enabled;
    private ButtonVariant variant;
    private boolean visible;

    public TextItemBuilder() {
        this.content = "";
        this.variant = ButtonVariant.PRIMARY;
        this.enabled = true;
        this.visible = true;
    }

    public final String getContent() {
        return this.content;
    }

    public final ButtonVariant getVariant() {
        return this.variant;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final TextItemBuilder withContent(String str) {
        // content must be non-null; an empty string is accepted.
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
        return this;
    }

    public final TextItemBuilder withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final TextItemBuilder withVariant(ButtonVariant variant) {
        Intrinsics.checkNotNullParameter(variant, "variant");
        this.variant = variant;
        return this;
    }

    public final TextItemBuilder withListener(ClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setListener(listener);
        return this;
    }

    /**
     * Adapts the Kotlin function into a ClickListener whose onClick calls it; any listener set
     * earlier by either method is replaced.
     */
    public final TextItemBuilder withClickAction(final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setListener(new ClickListener() {
            @Override
            public void onClick() {
                listener.invoke();
            }
        });
        return this;
    }

    public final TextItemBuilder withTag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "tag");
        setTag(obj);
        return this;
    }
}
