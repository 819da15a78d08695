/*
 * Converts a direct message (Message2) into an Aweme or a UserVideoModel so its media can be shown
 * through feed model types. Each entry point reads the message's content object and gathers
 * candidate URLs from the media helper and the content images. It then drops empty strings and
 * fills size and author fields, using 0 or "" when data is missing. A media safety model is
 * attached only when a Boolean is given. toAwemeWithSticker builds through buildMediaContent and
 * toAweme, and the two $default methods substitute null for an omitted Boolean.
 */
package zenbetor;

import com.bytedance.im.core.model.Attachment;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeControlInfo;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.profile.model.User;

import dmcontent.MediaPreviewContent;
import dmcontent.SendMessageRequest;
import dmcontent.StickerIdHelper;
import dmcontent.VideoMessageContent;

import app.chat2.MediaSafetyModel;
import app.chat2.UserVideoModel;

import kotlin.collections.CollectionsKt;

import app.component.IconComponent;
import app.component.IconComponentKt;
import app.component.ImageContent;
import app.component.ImageSize;

import immedia.IMMediaHelper;
import app.im.media.IMMediaServiceProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jsonparse.JsonParser;

import experiment.MediaConsumptionConfig;
import experiment.MediaMigrationConfig;

import mediasafety.SafetyModelBuilder;

import msgcheck.MessageChecks;

import msgcontent.MessageHelper;

import kotlin.jvm.internal.Intrinsics;

import urlmodel.UrlModelFactory;

public final class DMAwemeConverter {
    /**
     * Returns the content's image size only when both width and height are positive, otherwise
     * null. For example, 0 by 720 yields null, which lets buildMediaContent fall back to the
     * attachment's dimensions.
     */
    private static final ImageSize getValidImage(ImageContent imageContent) {
        ImageSize size = imageContent != null ? imageContent.getImageSize() : null;
        boolean valid = false;
        if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
            valid = true;
        }
        if (valid) {
            return size;
        }
        return null;
    }

    /**
     * Reads the content as SendMessageRequest. A null content still yields an Aweme, built from
     * the primary URL only, with size 0 by 0, an empty aid and null sticker ids.
     */
    public static final Aweme toAwemeFromMessage(Message2 message2, Boolean bool) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        SendMessageRequest sendMessageRequest = (SendMessageRequest) MessageHelper.getContent(message2);
        String primaryUrl = IMMediaServiceProxy.INSTANCE.getHelper().getPrimaryUrl(message2);
        // A missing primary URL becomes an empty list so the concatenation below still works.
        List primaryUrls = primaryUrl != null ? CollectionsKt.listOf(primaryUrl) : null;
        if (primaryUrls == null) {
            primaryUrls = CollectionsKt.emptyList();
        }
        ImageContent imageContent = sendMessageRequest != null ? sendMessageRequest.getImageContent() : null;
        IconComponent iconComponent = imageContent != null ? imageContent.getIconComponent() : null;
        List iconUrls = iconComponent != null ? IconComponentKt.getAllUrls(iconComponent) : null;
        if (iconUrls == null) {
            iconUrls = CollectionsKt.emptyList();
        }
        Video video = new Video();
        // Only non-empty URLs are passed on to the video
        ArrayList nonEmptyUrls = new ArrayList();
        // The primary URL comes first, followed by the icon URLs.
        for (Object url : CollectionsKt.plus((Collection) primaryUrls, (Iterable) iconUrls)) {
            if (((String) url).length() > 0) {
                nonEmptyUrls.add(url);
            }
        }
        video.setPlayUrls(UrlModelFactory.fromUrls(nonEmptyUrls));
        ImageContent heightContent = sendMessageRequest != null ? sendMessageRequest.getImageContent() : null;
        ImageSize heightSize = heightContent != null ? heightContent.getImageSize() : null;
        // Height and width fall back to 0 without a size. Unlike buildMediaContent, there is no
        // positivity check and no attachment fallback here.
        video.setHeight(heightSize != null ? heightSize.getHeight() : 0);
        ImageContent widthContent = sendMessageRequest != null ? sendMessageRequest.getImageContent() : null;
        ImageSize widthSize = widthContent != null ? widthContent.getImageSize() : null;
        video.setWidth(widthSize != null ? widthSize.getWidth() : 0);
        // The contact comes from the default repository, whereas toAwemeFromPreview and
        // buildMediaContent use the repository for bizId. A missing contact or nickname becomes
        // "".
        BaseContact contact = ContactsApi.Provider.get().getDefaultRepository().getContact(String.valueOf(message2.getSender()));
        User user = new User();
        String nickname = null;
        if (contact != null) {
            nickname = contact.getNickName();
        }
        if (nickname == null) {
            nickname = "";
        }
        user.setNickname(nickname);
        user.setUid(String.valueOf(message2.getSender()));
        user.setSecUid(message2.getSecSender());
        String stickerIds = sendMessageRequest != null ? StickerIdHelper.getStickerIds(sendMessageRequest) : null;
        Aweme aweme = new Aweme();
        aweme.setAuthor(user);
        aweme.setVideo(video);
        ImageContent aidContent = sendMessageRequest != null ? sendMessageRequest.getImageContent() : null;
        String aid = aidContent != null ? aidContent.getAwemeId() : null;
        if (aid == null) {
            aid = "";
        }
        aweme.setAid(aid);
        aweme.setImMsgId(String.valueOf(message2.getMsgId()));
        aweme.setStickerIDs(stickerIds);
        // A null bool leaves the safety model unset. Otherwise buildSafetyModel's result is set,
        // which is null when the message check fails.
        if (bool != null) {
            aweme.setDMMediaSafetyModel(buildSafetyModel(message2, bool.booleanValue()));
        }
        return aweme;
    }

    /**
     * Builds the base Aweme from buildMediaContent using the VideoMessageContent's image content,
     * then overwrites the message id, the author's uid and secUid, and the sticker ids.
     */
    public static final Aweme toAwemeWithSticker(Message2 message2, Boolean bool, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        VideoMessageContent videoContent = (VideoMessageContent) MessageHelper.getContent(message2);
        ImageContent imageContent = videoContent != null ? videoContent.getImageContent() : null;
        Aweme aweme = buildMediaContent(message2, imageContent, bizId).toAweme();
        if (bool != null) {
            aweme.setDMMediaSafetyModel(buildSafetyModel(message2, bool.booleanValue()));
        }
        aweme.setImMsgId(String.valueOf(message2.getMsgId()));
        // The author object returned by toAweme is changed in place rather than replaced.
        User author = aweme.getAuthor();
        author.setUid(String.valueOf(message2.getSender()));
        author.setSecUid(message2.getSecSender());
        aweme.setStickerIDs(videoContent != null ? StickerIdHelper.getStickerIds(videoContent) : null);
        return aweme;
    }

    /**
     * Follows the same steps as toAwemeFromMessage, but reads MediaPreviewContent, looks up the
     * contact through the repository for bizId and sets no aid.
     */
    public static final Aweme toAwemeFromPreview(Message2 message2, Boolean bool, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        MediaPreviewContent previewContent = (MediaPreviewContent) MessageHelper.getContent(message2);
        IMMediaServiceProxy iMMediaServiceProxy = IMMediaServiceProxy.INSTANCE;
        String primaryUrl = iMMediaServiceProxy.getHelper().getPrimaryUrl(message2);
        List primaryUrls = primaryUrl != null ? CollectionsKt.listOf(primaryUrl) : null;
        if (primaryUrls == null) {
            primaryUrls = CollectionsKt.emptyList();
        }
        // Helper URLs tagged "preview" come before those tagged "full".
        List list = CollectionsKt.plus(iMMediaServiceProxy.getHelper().getUrls(message2, "preview"), iMMediaServiceProxy.getHelper().getUrls(message2, "full"));
        IconComponent image = previewContent != null ? previewContent.getImage() : null;
        List imageUrls = image != null ? IconComponentKt.getAllUrls(image) : null;
        if (imageUrls == null) {
            imageUrls = CollectionsKt.emptyList();
        }
        IconComponent extraImage = previewContent != null ? previewContent.getExtraImage() : null;
        List extraImageUrls = extraImage != null ? IconComponentKt.getAllUrls(extraImage) : null;
        if (extraImageUrls == null) {
            extraImageUrls = CollectionsKt.emptyList();
        }
        Video video = new Video();
        // Only non-empty URLs are passed on to the video
        ArrayList nonEmptyUrls = new ArrayList();
        // The resulting order is the primary URL, preview URLs, full URLs, main image URLs and
        // then extra image URLs.
        for (Object url : CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) primaryUrls, (Iterable) list), (Iterable) imageUrls), (Iterable) extraImageUrls)) {
            if (((String) url).length() > 0) {
                nonEmptyUrls.add(url);
            }
        }
        video.setPlayUrls(UrlModelFactory.fromUrls(nonEmptyUrls));
        IconComponent heightImage = previewContent != null ? previewContent.getImage() : null;
        ImageSize heightSize = heightImage != null ? heightImage.getImageSize() : null;
        // Only the main image supplies dimensions; the extra image contributes URLs only.
        video.setHeight(heightSize != null ? heightSize.getHeight() : 0);
        IconComponent widthImage = previewContent != null ? previewContent.getImage() : null;
        ImageSize widthSize = widthImage != null ? widthImage.getImageSize() : null;
        video.setWidth(widthSize != null ? widthSize.getWidth() : 0);
        BaseContact contact = ContactsApi.Provider.get().getRepositoryFor(bizId).getContact(String.valueOf(message2.getSender()));
        User user = new User();
        String nickname = null;
        if (contact != null) {
            nickname = contact.getNickName();
        }
        if (nickname == null) {
            nickname = "";
        }
        user.setNickname(nickname);
        user.setUid(String.valueOf(message2.getSender()));
        user.setSecUid(message2.getSecSender());
        String stickerIds = previewContent != null ? StickerIdHelper.getStickerIds(previewContent) : null;
        Aweme aweme = new Aweme();
        aweme.setAuthor(user);
        aweme.setVideo(video);
        aweme.setImMsgId(String.valueOf(message2.getMsgId()));
        aweme.setStickerIDs(stickerIds);
        if (bool != null) {
            aweme.setDMMediaSafetyModel(buildSafetyModel(message2, bool.booleanValue()));
        }
        return aweme;
    }

    /**
     * Gathers everything UserVideoModel is built from: names, aweme id, size, local path, video
     * model JSON, a combined URL list, launch URLs, duration, control info and the message id as a
     * string.
     */
    public static final UserVideoModel buildMediaContent(Message2 message2, ImageContent imageContent, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        IMMediaServiceProxy iMMediaServiceProxy = IMMediaServiceProxy.INSTANCE;
        IMMediaHelper helper = iMMediaServiceProxy.getHelper();
        Attachment mediaAttachment = helper.getMediaAttachment(message2);
        List mediaUrls = CollectionsKt.r(helper.getMediaUrl(message2));
        IconComponent iconComponent = imageContent != null ? imageContent.getIconComponent() : null;
        List iconUrls = iconComponent != null ? iconComponent.getUrls() : null;
        if (iconUrls == null) {
            iconUrls = CollectionsKt.emptyList();
        }
        List<String> coverUrls = iMMediaServiceProxy.getHelper().getUrls(message2, "cover");
        String videoModelJson = null;
        // With migration enabled, the helper's JSON is preferred and the image content's video
        // model is only a fallback. Otherwise only the image content's model is used.
        if (MediaMigrationConfig.Settings.isMigrationEnabled()) {
            videoModelJson = helper.getVideoModelJson(message2);
            if (videoModelJson == null && imageContent != null) {
                videoModelJson = imageContent.getVideoModel();
            }
        } else if (imageContent != null) {
            videoModelJson = imageContent.getVideoModel();
        }
        // When no model results, the launch list stays empty and the duration falls back to the
        // first attachment.
        ZenbeTorModel zenbeTorModel = (ZenbeTorModel) JsonParser.fromJson$default(videoModelJson, ZenbeTorModel.class, false, 4, null);
        AwemeControlInfo aweme = new AwemeControlInfo();
        List<LaunchConfig> videoList = zenbeTorModel != null ? zenbeTorModel.getVideoList() : null;
        LaunchConfig launchConfig = videoList != null ? (LaunchConfig) CollectionsKt.firstOrNull(videoList) : null;
        // Takes the main and backup URLs of the first video list entry and deduplicates them, so
        // if both are the same string, one URL remains.
        List launchUrls = launchConfig != null ? CollectionsKt.listOf(new String[]{launchConfig.getMainUrl(), launchConfig.getBackupUrl()}) : null;
        List list = launchUrls != null ? CollectionsKt.distinct((Iterable) launchUrls) : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // The two progress bar flags are set to 1 only under optimized consumption; otherwise the
        // new control info keeps its defaults.
        if (MediaConsumptionConfig.INSTANCE.isConsumptionOptimized()) {
            aweme.showProgressBar = 1;
            aweme.draftProgressBar = 1;
        }
        long msgId = message2.getMsgId();
        Double duration = null;
        if (zenbeTorModel != null) {
            // Scales videoDuration by 1000; for example, 12.5 becomes 12500.0. Without a model,
            // the first attachment's length is used unscaled, and with no attachment the duration
            // stays null.
            duration = Double.valueOf(zenbeTorModel.getVideoDuration() * 1000);
        } else if (message2.getAttachments() != null) {
            List<Attachment> attachments = message2.getAttachments();
            Attachment attachment = attachments != null ? (Attachment) CollectionsKt.firstOrNull(attachments) : null;
            if (attachment != null) {
                duration = Double.valueOf(attachment.getLength());
            }
        }
        String cachedPath = helper.getCachedPath(message2);
        // The cached path is kept only when the path checker accepts it, otherwise null.
        String localPath = iMMediaServiceProxy.getPathChecker().isValid(cachedPath) ? cachedPath : null;
        IMUser user = ContactsApi.Provider.get().getRepositoryFor(bizId).getUser(String.valueOf(message2.getSender()));
        String nickName = user != null ? user.getNickName() : null;
        if (nickName == null) {
            nickName = "";
        }
        String remarkName = user != null ? user.getRemarkName() : null;
        if (remarkName == null) {
            remarkName = "";
        }
        String awemeId = imageContent != null ? imageContent.getAwemeId() : null;
        if (awemeId == null) {
            awemeId = "";
        }
        ImageSize validImage = getValidImage(imageContent);
        // Width and height come from the image content when both are positive, else from the
        // attachment's original size, else 0. For example, an image size of 0 by 0 with a 1080 by
        // 1920 attachment gives 1080 and 1920.
        int width = validImage != null ? validImage.getWidth() : mediaAttachment != null ? mediaAttachment.getOriginalWidth() : 0;
        ImageSize validImage2 = getValidImage(imageContent);
        // The URL list is media URLs, then cover URLs, then icon URLs, with empty strings kept.
        return new UserVideoModel(nickName, remarkName, awemeId, width, validImage2 != null ? validImage2.getHeight() : mediaAttachment != null ? mediaAttachment.getOriginalHeight() : 0, localPath, videoModelJson, CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) mediaUrls, (Iterable) coverUrls), (Iterable) iconUrls), list, duration, aweme, String.valueOf(msgId));
    }

    /**
     * Returns null unless MessageChecks accepts the message, so callers may end up setting a null
     * safety model.
     */
    private static final MediaSafetyModel buildSafetyModel(Message2 message2, boolean safetyFlag) {
        if (!MessageChecks.isSafetyModelApplicable(message2)) {
            return null;
        }
        return SafetyModelBuilder.build(message2, safetyFlag);
    }

    public static Aweme toAwemeWithSticker$default(Message2 message2, Boolean bool, BusinessID businessID, int mask, Object obj) {
        // When bit 0 of mask is set, bool was omitted and becomes null; mask 0 keeps the given
        // value. obj is not read.
        if ((mask & 1) != 0) {
            bool = null;
        }
        return toAwemeWithSticker(message2, bool, businessID);
    }

    public static Aweme toAwemeFromPreview$default(Message2 message2, Boolean bool, BusinessID businessID, int mask, Object obj) {
        // When bit 0 of mask is set, bool becomes null before delegating; any other mask leaves it
        // as passed.
        if ((mask & 1) != 0) {
            bool = null;
        }
        return toAwemeFromPreview(message2, bool, businessID);
    }
}
