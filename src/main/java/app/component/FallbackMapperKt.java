/*
 * Converts a card FallbackInfo into a FallbackInfoComponent and maps each present part with that
 * part's own mapper.
 */
package app.component;

import app.message.card.BaseImage;
import app.message.card.BaseText;
import app.message.card.FallbackInfo;
import app.message.card.LinkInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FallbackMapperKt {
    @NotNull
    public static final FallbackInfoComponent toFallbackInfoComponent(@NotNull FallbackInfo $this$toFallbackInfoComponent) {
        Intrinsics.checkNotNullParameter($this$toFallbackInfoComponent, "<this>");
        LinkInfo linkInfo = $this$toFallbackInfoComponent.linkInfo;
        AnchorSchema link;
        if (linkInfo == null) {
            link = null;
        } else {
            link = AnchorSchemaComponentKt.toAnchorSchema(linkInfo);
        }
        BaseText baseText = $this$toFallbackInfoComponent.text;

        TextComponent text;
        if (baseText == null) {
            text = (TextComponent)null;
        } else {
            text = TextMapperKt.toTextComponent(baseText);
        }

        text = text == null ? TextComponent.Companion.getInstance() : text;
        BaseImage baseImage = $this$toFallbackInfoComponent.image;

        IconComponent image = null;
        if (baseImage != null) {
            image = IconComponentKt.toIconComponent(baseImage);
        }

        return new FallbackInfoComponent(text, link, image);
    }
}
