/*
 * Maps an Attachment message into an AttachmentComponent. id, uid, cover and aweme_type must be
 * present, or the null checks throw. A missing isStory becomes false, and a missing type becomes
 * ATTACHMENT_TYPE_DEFAULT.
 */
package app.component;

import app.message.card.Attachment;
import app.message.card.UrlStruct2;
import com.bytedance.im.message.template.proto.AttachmentType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AttachmentComponentKt {
    public static final AttachmentComponent toAttachmentComponent(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        AttachmentKind type = toAttachmentType(attachment.type);
        String id = attachment.id;
        Intrinsics.checkNotNullExpressionValue(id, "this.id");
        Number uid = attachment.uid;
        Intrinsics.checkNotNullExpressionValue(uid, "this.uid");
        // uid and awemeType arrive as Number and are narrowed with longValue and intValue.
        // intValue keeps only the low 32 bits of a larger value.
        long longValue = uid.longValue();
        UrlStruct2 cover = attachment.cover;
        Intrinsics.checkNotNullExpressionValue(cover, "this.cover");
        UrlStructComponent urlStructComponent = toCoverComponent(cover);
        Number awemeType = attachment.awemeType;
        Intrinsics.checkNotNullExpressionValue(awemeType, "this.aweme_type");
        int intValue = awemeType.intValue();
        Boolean isStory = attachment.isStory;
        boolean isStoryValue = isStory == null ? false : isStory.booleanValue();
        return new AttachmentComponent(type, id, longValue, urlStructComponent, intValue, isStoryValue);
    }

    /**
     * A non-null type is resolved through AttachmentKind.Companion.fromValue using its numeric
     * value.
     */
    public static final AttachmentKind toAttachmentType(AttachmentType type) {
        return type == null
            ? AttachmentKind.ATTACHMENT_TYPE_DEFAULT
            : AttachmentKind.Companion.fromValue(type.getValue());
    }

    /**
     * The cover component wraps only the message's url_list, which must be non-null.
     */
    public static final UrlStructComponent toCoverComponent(UrlStruct2 urlStruct) {
        Intrinsics.checkNotNullParameter(urlStruct, "<this>");
        List<String> urlList = urlStruct.urlList;
        Intrinsics.checkNotNullExpressionValue(urlList, "url_list");
        return new UrlStructComponent(urlList);
    }
}
