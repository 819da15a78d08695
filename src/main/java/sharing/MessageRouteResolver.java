/*
 * Turns a chat message's content object into a RouteInfo, whose type names the kind of card and
 * whose Bundle holds the values needed to show it. createContentView runs a fixed sequence of
 * instanceof checks and returns at the first match, so a class matching two checks takes the
 * earlier branch. Most branches get a route from RouteFactory.ROUTES by type string and fill its
 * bundle; the live-room branch uses RouteInfo.Builder so it can also set an id. Five listed
 * content types, and every type not listed, get null, and text content is the last case tried.
 */
package sharing;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.StoryVideoContent;
import com.ss.android.ugc.aweme.im.message.content.GifContent;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import messaging.MessageHelper;
import kotlin.collections.CollectionsKt;
import route.RouteInfo;
import routing.RouteFactory;
import im.content.MessageContentFactory;
import settings.ChatSettings;
import kotlin.jvm.internal.Intrinsics;

import chat.content.DefaultCardContent;
import chat.content.CardContent;
import chat.content.GroupInviteContent;
import chat.content.GroupMembersContent;
import chat.content.SayHelloContent;
import chat.content.ChallengeContent;
import chat.content.MixContent;
import chat.content.StickerContent;
import chat.content.LiveRoomContent;
import chat.content.EventContent;
import chat.content.MusicContent;
import chat.content.ProductContent;
import chat.content.QaContent;
import chat.content.SchemaShareContent;
import chat.content.LinkShareContent;
import chat.content.UserCardContent;
import chat.content.UrlShareContent;

import java.util.List;

public final class MessageRouteResolver implements MessageContentFactory {

    /**
     * Both arguments are checked and a null throws. Only the GIF branch reads message, through the
     * settings checks and isSelfMessage.
     */
    @Override
    public RouteInfo createContentView(Message2 message, BaseContent baseContent) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(baseContent, "baseContent");
        // These five content types end here with null, before any route or bundle is made.
        if (baseContent instanceof DefaultCardContent) {
            return null;
        }
        if (baseContent instanceof CardContent) {
            return null;
        }
        if (baseContent instanceof SystemContent) {
            return null;
        }
        if (baseContent instanceof SayHelloContent) {
            return null;
        }
        if (baseContent instanceof GroupMembersContent) {
            return null;
        }
        if (baseContent instanceof GroupInviteContent) {
            GroupInviteContent groupInviteContent = (GroupInviteContent) baseContent;
            RouteInfo routeInfo = RouteFactory.ROUTES.create("group");
            Bundle bundle = routeInfo.getBundle();
            // The invite id is always written, possibly as null. expired_at is written only when
            // present, so the key is absent rather than zero when there is no expiry.
            bundle.putString("invite_id", groupInviteContent.getInviteId());
            Number expiredAt = groupInviteContent.getExpiredAt();
            if (expiredAt != null) {
                bundle.putLong("expired_at", expiredAt.longValue());
            }
            // String concatenation stores the group's string form, or the text "null" when
            // getGroup returns null.
            bundle.putSerializable("group", groupInviteContent.getGroup() + "");
            return routeInfo;
        }
        if (baseContent instanceof GifContent) {
            GifContent gifContent = (GifContent) baseContent;
            ChatSettings.ImServicesCompanion companion = ChatSettings.Companion;
            // Content that the chat settings class as a nudge gets the nudge route; everything
            // else falls through to the plain gif route below. The settings are fetched again for
            // each check rather than kept in a local.
            if (ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().isNudge(message)) {
                RouteInfo routeInfo2 = RouteFactory.ROUTES.create("nudge");
                Bundle bundle2 = routeInfo2.getBundle();
                bundle2.putSerializable("video_cover", gifContent.getUrl());
                bundle2.putInt("aweme_type", gifContent.type);
                // The source stays empty unless one of four checks matches. They are tried in the
                // order video, photo, text, sticker, and the first true one decides: video uses
                // getVideoSource(false), photo getVideoSource(true), text getPhotoSource(false)
                // and sticker getPhotoSource(true).
                String source = "";
                if (ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().isVideoNudge(message)) {
                    source = ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().getVideoSource(false);
                } else if (ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().isPhotoNudge(message)) {
                    source = ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().getVideoSource(true);
                } else if (ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().isTextNudge(message)) {
                    source = ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().getPhotoSource(false);
                } else if (ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().isStickerNudge(message)) {
                    source = ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getChatSettings().getPhotoSource(true);
                }
                bundle2.putString("a:src", source);
                // Stores the negation of isSelfMessage for this message.
                bundle2.putBoolean("is_receive", !im.helper.MessageHelper.isSelfMessage(message));
                return routeInfo2;
            }
            RouteInfo routeInfo3 = RouteFactory.ROUTES.create("gif");
            Bundle bundle3 = routeInfo3.getBundle();
            bundle3.putSerializable("video_cover", gifContent.getUrl());
            bundle3.putInt("aweme_type", gifContent.type);
            String stickerId = gifContent.getStickerId();
            if (stickerId == null) {
                stickerId = "";
            }
            // A missing sticker id is stored as an empty string, so the key always holds a
            // non-null value.
            bundle3.putString("sticker_id", stickerId);
            return routeInfo3;
        }
        if (baseContent instanceof StoryVideoContent) {
            StoryVideoContent consumerRequestContent = (StoryVideoContent) baseContent;
            RouteInfo routeInfo4 = RouteFactory.ROUTES.create("story_video");
            Bundle bundle4 = routeInfo4.getBundle();
            bundle4.putInt("aweme_type", consumerRequestContent.getAwemeType());
            bundle4.putString("item_id_string", consumerRequestContent.getItemId());
            bundle4.putString("author_id", consumerRequestContent.getUser());
            bundle4.putString("author_name", consumerRequestContent.getContentName());
            bundle4.putSerializable("video_cover", consumerRequestContent.getCoverUrl());
            bundle4.putSerializable("thumb_for_share", consumerRequestContent.getContentThumb());
            bundle4.putString("desc", consumerRequestContent.getTitle());
            Long expiredAt2 = consumerRequestContent.getExpiredAt();
            // A missing expiry is stored as 0 here, unlike the group branch, which leaves the key
            // out.
            bundle4.putLong("expired_at", expiredAt2 != null ? expiredAt2.longValue() : 0L);
            bundle4.putInt("source_type", 3);
            // Height and width are narrowed to int by a cast before storing.
            bundle4.putInt("aweme_height", (int) consumerRequestContent.getHeight());
            bundle4.putInt("aweme_width", (int) consumerRequestContent.getWidth());
            bundle4.putInt("aweme_type", consumerRequestContent.getAwemeType());
            bundle4.putBoolean("is_story", consumerRequestContent.isStory());
            return routeInfo4;
        }
        if (baseContent instanceof ShareAwemeContent) {
            ShareAwemeContent shareAwemeContent = (ShareAwemeContent) baseContent;
            // Values are copied exactly as the getters return them, with no defaults, so a null id
            // or cover is stored as null.
            RouteInfo routeInfo5 = RouteFactory.ROUTES.create("aweme");
            Bundle bundle5 = routeInfo5.getBundle();
            bundle5.putInt("aweme_type", shareAwemeContent.getAwemeType());
            bundle5.putString("item_id_string", shareAwemeContent.getItemId());
            bundle5.putString("author_id", shareAwemeContent.getUser());
            bundle5.putSerializable("video_cover", shareAwemeContent.getCoverUrl());
            bundle5.putString("diamond_game_id", shareAwemeContent.getDiamondGameId());
            bundle5.putBoolean("is_hot_spot_video", shareAwemeContent.isHotSpotVideo());
            return routeInfo5;
        }
        if (baseContent instanceof ChallengeContent) {
            // Challenge and mix routes carry only their type; nothing is added to their bundles.
            RouteInfo routeInfo6 = RouteFactory.ROUTES.create("challenge");
            return routeInfo6;
        }
        if (baseContent instanceof MixContent) {
            RouteInfo routeInfo7 = RouteFactory.ROUTES.create("mix_videos");
            return routeInfo7;
        }
        if (baseContent instanceof StickerContent) {
            StickerContent stickerContent = (StickerContent) baseContent;
            RouteInfo routeInfo8 = RouteFactory.ROUTES.create("sticker");
            routeInfo8.getBundle().putSerializable("video_cover", stickerContent.getCoverUrl());
            return routeInfo8;
        }
        if (baseContent instanceof LiveRoomContent) {
            LiveRoomContent liveRoomContent = (LiveRoomContent) baseContent;
            // Built directly so the route gets both a type and an id; the factory calls in the
            // other branches pass only a type string.
            RouteInfo.Builder builder = new RouteInfo.Builder();
            String sharedRoomTag = liveRoomContent.getSharedRoomTag();
            // For example, a null or "" tag gives type "live"; any other tag is used unchanged as
            // the route type.
            if (sharedRoomTag == null || sharedRoomTag.length() == 0) {
                sharedRoomTag = "live";
            }
            RouteInfo.Builder typedBuilder = builder.setType(sharedRoomTag);
            String roomId = liveRoomContent.getRoomId();
            // A null room id becomes "", so setId always receives a string.
            if (roomId == null) {
                roomId = "";
            }
            RouteInfo routeInfo9 = typedBuilder.setId(roomId).build();
            Bundle bundle6 = routeInfo9.getBundle();
            bundle6.putString("live_id", liveRoomContent.getRoomOwnerId());
            bundle6.putSerializable("video_cover", liveRoomContent.getCoverUrl());
            bundle6.putString("author_name", liveRoomContent.getRoomOwnerName());
            bundle6.putSerializable("thumb_for_share", liveRoomContent.getRoomOwnerAvatar());
            // room_title is added only when the description is neither null nor empty, so the key
            // may be missing.
            if (!TextUtils.isEmpty(liveRoomContent.getRoomDescription())) {
                bundle6.putString("room_title", liveRoomContent.getRoomDescription());
            }
            return routeInfo9;
        }
        if (baseContent instanceof EventContent) {
            EventContent eventContent = (EventContent) baseContent;
            RouteInfo routeInfo10 = RouteFactory.ROUTES.create("live_event");
            routeInfo10.getBundle().putString("live_event_title", eventContent.getTitle());
            return routeInfo10;
        }
        if (baseContent instanceof MusicContent) {
            MusicContent musicContent = (MusicContent) baseContent;
            RouteInfo routeInfo11 = RouteFactory.ROUTES.create("music");
            routeInfo11.getBundle().putSerializable("video_cover", musicContent.getMusicCover());
            return routeInfo11;
        }
        if (baseContent instanceof ProductContent) {
            // The cast content is not read; the product route carries only its type.
            ProductContent productContent = (ProductContent) baseContent;
            RouteInfo routeInfo12 = RouteFactory.ROUTES.create("product");
            return routeInfo12;
        }
        if (baseContent instanceof QaContent) {
            QaContent qaContent = (QaContent) baseContent;
            RouteInfo routeInfo13 = RouteFactory.ROUTES.create("qna");
            Bundle bundle7 = routeInfo13.getBundle();
            List<UrlModel> coverUrls = qaContent.getCoverUrls();
            // Stores the first cover URL, or null when the list is null or empty, since
            // firstOrNull returns null for an empty list.
            bundle7.putSerializable("video_cover", coverUrls != null ? (UrlModel) CollectionsKt.firstOrNull(coverUrls) : null);
            return routeInfo13;
        }
        if (baseContent instanceof SchemaShareContent) {
            SchemaShareContent schemaShareContent = (SchemaShareContent) baseContent;
            // Schema-share content is routed under the "search" type, and a null image is stored
            // as "" in thumb_url.
            RouteInfo routeInfo14 = RouteFactory.ROUTES.create("search");
            Bundle bundle8 = routeInfo14.getBundle();
            String image = schemaShareContent.getImage();
            bundle8.putSerializable("thumb_url", image != null ? image : "");
            return routeInfo14;
        }
        if (baseContent instanceof LinkShareContent) {
            LinkShareContent linkShareContent = (LinkShareContent) baseContent;
            RouteInfo routeInfo15 = RouteFactory.ROUTES.create("subscribe_invite");
            // The link, user-card and URL-share branches each store their single image value as
            // returned, with no replacement for null.
            routeInfo15.getBundle().putSerializable("thumb_url", linkShareContent.getCoverUrl());
            return routeInfo15;
        }
        if (baseContent instanceof UserCardContent) {
            UserCardContent userCardContent = (UserCardContent) baseContent;
            RouteInfo routeInfo16 = RouteFactory.ROUTES.create("user");
            routeInfo16.getBundle().putSerializable("video_cover", userCardContent.getAvatar());
            return routeInfo16;
        }
        if (baseContent instanceof UrlShareContent) {
            UrlShareContent urlShareContent = (UrlShareContent) baseContent;
            RouteInfo routeInfo17 = RouteFactory.ROUTES.create("web");
            routeInfo17.getBundle().putSerializable("thumb_url", urlShareContent.getCoverUrl());
            return routeInfo17;
        }
        // Content that matched no check above and is not text gets no route.
        if (!(baseContent instanceof TextContent)) {
            return null;
        }
        RouteInfo routeInfo18 = RouteFactory.ROUTES.create("text");
        // Text content carries its text under share_text; a null text is stored as null.
        routeInfo18.getBundle().putString("share_text", ((TextContent) baseContent).getText());
        return routeInfo18;
    }
}
