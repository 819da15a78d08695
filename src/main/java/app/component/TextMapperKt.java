/*
 * Maps a nullable card BaseText to a TextComponent.
 */
package app.component;

import app.message.card.BaseText;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class TextMapperKt {


    /**
     * Returns null when either the BaseText or its text field is null, so a non-null result always
     * carries a non-null string. An empty string still yields a component.
     */
    @Nullable
    public static final TextComponent toTextComponent(@Nullable BaseText $this$toTextComponent) {
        String text;
        if ($this$toTextComponent == null) {
            return null;
        } else {
            String rawText = $this$toTextComponent.text;
            if (rawText == null) {
                return null;
            } else {
                TextComponent.Companion companion = TextComponent.Companion;
                text = $this$toTextComponent.text;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                return new TextComponent(text);
            }
        }
    }
}
