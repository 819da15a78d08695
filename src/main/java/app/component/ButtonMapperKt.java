/*
 * Converts a card Button2 into a ButtonComponent, or into null when the button has no usable text.
 */
package app.component;

import app.message.card.BaseText;
import app.message.card.Button2;
import app.message.card.LinkInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonMapperKt {


    /**
     * Returns null if the button's text is missing or maps to null. A missing link, or one whose
     * mapping yields null, is replaced by AnchorSchema's shared default, so a non-null result
     * always carries a non-null link.
     */
    @Nullable
    public static final ButtonComponent toButtonComponent(@NotNull Button2 $this$toButtonComponent) {
        Intrinsics.checkNotNullParameter($this$toButtonComponent, "<this>");
        BaseText baseText = $this$toButtonComponent.text;
        if (baseText != null) {
            TextComponent text = TextMapperKt.toTextComponent(baseText);
            if (text != null) {
                AnchorSchema link;
                LinkInfo linkInfo = $this$toButtonComponent.linkInfo;
                if (linkInfo != null) {
                    AnchorSchema mapped = AnchorSchemaComponentKt.toAnchorSchema(linkInfo);
                    if (mapped != null) {
                        link = mapped;
                        return new ButtonComponent(text, link);
                    }
                }
                link = AnchorSchema.Companion.getInstance();
                return new ButtonComponent(text, link);
            }
        }

        return null;
    }
}
