/*
 * Converts a card BaseUser into a UserComponent. Nested text, image and link parts are mapped with
 * their own mappers, and the id, follower count and verification flag are copied as they are.
 */
package app.component;

import app.message.card.BaseImage;
import app.message.card.BaseText;
import app.message.card.BaseUser;
import app.message.card.LinkInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserComponentMapperKt {

    @NotNull
    public static final UserComponent toUserComponent(@NotNull BaseUser $this$toUserComponent) {
        Intrinsics.checkNotNullParameter($this$toUserComponent, "<this>");
        UserComponent.Companion companion = UserComponent.Companion;
        Long userId = $this$toUserComponent.user_id;
        BaseText baseText = $this$toUserComponent.nickname;
        TextComponent nickname = baseText != null ? TextMapperKt.toTextComponent(baseText) : null;
        baseText = $this$toUserComponent.description;
        TextComponent description = baseText != null ? TextMapperKt.toTextComponent(baseText) : null;
        BaseImage baseImage = $this$toUserComponent.avatar;
        IconComponent avatar = baseImage != null ? IconComponentKt.toIconComponent(baseImage) : null;
        LinkInfo linkInfo = $this$toUserComponent.link_info;
        AnchorSchema link;
        // Both branches build the same component and differ only in the link; the username,
        // follower count and verification flag are read identically in each.
        if (linkInfo != null) {
            AnchorSchema mapped = AnchorSchemaComponentKt.toAnchorSchema(linkInfo);
            if (mapped != null) {
                link = mapped;
                baseText = $this$toUserComponent.username;
                TextComponent username = baseText != null ? TextMapperKt.toTextComponent(baseText) : null;
                Integer followerCount = $this$toUserComponent.follower_count;
                Boolean isVerify = $this$toUserComponent.is_verify;
                return new UserComponent(userId, nickname, description, avatar, link, username, followerCount, isVerify);
            }
        }

        link = AnchorSchema.Companion.getInstance();
        baseText = $this$toUserComponent.username;
        TextComponent username = baseText != null ? TextMapperKt.toTextComponent(baseText) : null;
        Integer followerCount = $this$toUserComponent.follower_count;
        Boolean isVerify = $this$toUserComponent.is_verify;
        return new UserComponent(userId, nickname, description, avatar, link, username, followerCount, isVerify);
    }
}
