/*
 * Models click outcomes as immutable value objects that can be flattened into integer-keyed maps.
 * NoneClick is a shared singleton that stands for no action and has no map. UnclickableClick and
 * the ClickBase subclasses expose toMap. ClickBase writes the common entries: a numeric type code,
 * the referenced message id, an optional message type and a Boolean flag. Each subclass that
 * overrides toMap first copies those entries with putAll and then adds its own payload under
 * further keys. Every concrete class except NoneClick defines equals, hashCode and toString over
 * its own fields, in the style of a Kotlin data class.
 */
package quote;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.GifContent;

import app.compat.CompatHelper;

import chat.content.LiveRoomContent;

import im.entry.InviteLogger;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Declares no methods, so toMap is reachable only through UnclickableClick or ClickBase and not
 * through this interface.
 */
public interface MessageClickEvent {

    /**
     * The private constructor keeps INSTANCE as the only value, so reference comparison is enough
     * to recognise it.
     */
    public final class NoneClick implements MessageClickEvent {
        public static final NoneClick INSTANCE = new NoneClick();

        private NoneClick() {
        }
    }

    /**
     * Stands outside ClickBase, so its toMap hard-codes type code 200 under key 50331648 and
     * writes FALSE under key 134217732, where ClickBase writes its own type code and TRUE.
     */
    public final class UnclickableClick implements MessageClickEvent {
        private final long refMsgId;
        /**
         * Nullable: when null, toMap leaves key 134217731 out rather than storing null, and
         * hashCode counts it as 0.
         */
        private final Long messageType;

        public UnclickableClick(long refMsgId, Long messageType) {
            this.refMsgId = refMsgId;
            this.messageType = messageType;
        }

        /**
         * Example: refMsgId 42 with a null messageType gives exactly three entries: 50331648=200,
         * 134217730=42 and 134217732=false.
         */
        public final Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.put(50331648, 200);
            map.put(134217730, this.refMsgId);
            Number messageType = this.messageType;
            if (messageType != null) {
                map.put(134217731, Long.valueOf(messageType.longValue()));
            }
            map.put(134217732, Boolean.FALSE);
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.UnclickableClick)) {
                return false;
            }
            MessageClickEvent.UnclickableClick unclickableClick = (MessageClickEvent.UnclickableClick) obj;
            if (this.refMsgId != unclickableClick.refMsgId) {
                return false;
            }
            // Intrinsics.areEqual treats two null message types as equal and otherwise delegates
            // to Long.equals.
            if (!Intrinsics.areEqual(this.messageType, unclickableClick.messageType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields that equals compares, with multiplier 31, so equal
            // instances hash alike. For example, messageType 5 adds 5, because Long.hashCode of a
            // small positive value is the value itself.
            return (CompatHelper.longToHash(this.refMsgId) * 31)
                    + (this.messageType == null ? 0 : this.messageType.hashCode());
        }

        @Override
        public String toString() {
            return "Unclickable(refMsgId=" + this.refMsgId + ", messageType=" + this.messageType + ")";
        }
    }

    /**
     * Shared base for the ten clickable cases. It stores the type code each subclass passes in and
     * builds the common map entries. Subclasses may override getRefMsgId and getMessageType to
     * supply their own copies of those values.
     */
    public abstract class ClickBase implements MessageClickEvent {
        /**
         * Fixed per subclass, with one code for each value from 201 to 210, and written under key
         * 50331648. There is no getter for it, and no equals compares it; the instanceof checks in
         * equals already separate the cases.
         */
        private final int type;
        private final long refMsgId;
        private final Long messageType;

        /**
         * Subclasses never call this directly; they call the public overload below with a null
         * marker, which only forwards here.
         */
        private ClickBase(int type, long refMsgId, Long messageType) {
            this.type = type;
            this.refMsgId = refMsgId;
            this.messageType = messageType;
        }

        /**
         * Overridable: toMap reads the id through this getter rather than the field, so an
         * override decides what lands under key 134217730.
         */
        public long getRefMsgId() {
            return this.refMsgId;
        }

        public Long getMessageType() {
            return this.messageType;
        }

        /**
         * Every subclass that overrides toMap starts from this map through super. Because putAll
         * runs before the subclass puts, a subclass key that repeated one of these would replace
         * it.
         */
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.put(50331648, this.type);
            map.put(134217730, getRefMsgId());
            // The type is re-boxed from its long value. A null type leaves key 134217731 absent
            // instead of mapping it to null.
            Number messageType = getMessageType();
            if (messageType != null) {
                map.put(134217731, Long.valueOf(messageType.longValue()));
            }
            // Apart from the type code, this flag is the only entry in which this map shape
            // differs from UnclickableClick.toMap, which writes FALSE.
            map.put(134217732, Boolean.TRUE);
            return MapsKt.build(map);
        }

        /**
         * Forwarding overload whose marker argument is ignored; every subclass passes null for it.
         */
        public ClickBase(int type, long refMsgId, Long messageType, DefaultConstructorMarker defaultConstructorMarker) {
            this(type, refMsgId, messageType);
        }
    }

    /**
     * Type 208. The message type is fixed at 1809 rather than taken from the caller, and
     * getMessageType is not overridden, so toMap always writes 1809 under key 134217731.
     */
    public final class FeedDMQuickReplyClick extends ClickBase {
        private final QuotedVideoData quotedVideoData;
        private final int refVideoAwemeType;
        /**
         * Shadows the base field with the same value; getRefMsgId below returns this copy.
         */
        private final long refMsgId;
        private final Message2 message;

        public FeedDMQuickReplyClick(QuotedVideoData quotedVideoData, int refVideoAwemeType, long refMsgId, Message2 message) {
            super(208, refMsgId, Long.valueOf(1809), null);
            // These checks throw at once if quotedVideoData or message is null, before any field
            // is assigned, which is why equals and hashCode need no null guards for them.
            Intrinsics.checkNotNullParameter(quotedVideoData, "quotedVideoData");
            Intrinsics.checkNotNullParameter(message, "message");
            InviteLogger.INSTANCE.getLogger();
            this.quotedVideoData = quotedVideoData;
            this.refVideoAwemeType = refVideoAwemeType;
            this.refMsgId = refMsgId;
            this.message = message;
        }

        @Override
        public long getRefMsgId() {
            return this.refMsgId;
        }

        /**
         * After the base entries, it adds the video data under 67108864, the aweme type boxed as
         * Integer under 100663296 and the message under 134217728; the objects themselves become
         * the map values.
         */
        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(67108864, this.quotedVideoData);
            map.put(100663296, Integer.valueOf(this.refVideoAwemeType));
            map.put(134217728, this.message);
            return MapsKt.build(map);
        }

        /**
         * Compares all four own fields. The fixed type 1809 is the same for every instance, so it
         * needs no check.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.FeedDMQuickReplyClick)) {
                return false;
            }
            MessageClickEvent.FeedDMQuickReplyClick feedDMQuickReplyClick = (MessageClickEvent.FeedDMQuickReplyClick) obj;
            if (!Intrinsics.areEqual(this.quotedVideoData, feedDMQuickReplyClick.quotedVideoData)) {
                return false;
            }
            if (this.refVideoAwemeType != feedDMQuickReplyClick.refVideoAwemeType) {
                return false;
            }
            if (getRefMsgId() != feedDMQuickReplyClick.getRefMsgId()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, feedDMQuickReplyClick.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((((this.quotedVideoData.hashCode() * 31) + CompatHelper.identityInt(this.refVideoAwemeType)) * 31)
                    + CompatHelper.longToHash(getRefMsgId())) * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "FeedDMQuickReplyClick(quotedVideoData=" + this.quotedVideoData + ", refVideoAwemeType=" + this.refVideoAwemeType + ", refMsgId=" + getRefMsgId() + ", message=" + this.message + ")";
        }
    }

    /**
     * Type 209. Unlike FeedDMQuickReplyClick, it takes the message type from the caller and writes
     * nothing under 100663296.
     */
    public final class QuotedVideoClick extends ClickBase {
        private final QuotedVideoData quotedVideoData;
        private final long refMsgId;
        private final Long messageType;
        private final Message2 message;

        public QuotedVideoClick(QuotedVideoData quotedVideoData, long refMsgId, Long messageType, Message2 message) {
            super(209, refMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(quotedVideoData, "quotedVideoData");
            Intrinsics.checkNotNullParameter(message, "message");
            this.quotedVideoData = quotedVideoData;
            this.refMsgId = refMsgId;
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public long getRefMsgId() {
            return this.refMsgId;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        /**
         * On top of the base entries, it writes the video data under 67108864 and the message
         * under 134217728.
         */
        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(67108864, this.quotedVideoData);
            map.put(134217728, this.message);
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.QuotedVideoClick)) {
                return false;
            }
            MessageClickEvent.QuotedVideoClick quotedVideoClick = (MessageClickEvent.QuotedVideoClick) obj;
            if (!Intrinsics.areEqual(this.quotedVideoData, quotedVideoClick.quotedVideoData)) {
                return false;
            }
            if (getRefMsgId() != quotedVideoClick.getRefMsgId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), quotedVideoClick.getMessageType())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, quotedVideoClick.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The nullable message type adds 0 when absent, which matches equals, where two null
            // types count as equal.
            return (((((this.quotedVideoData.hashCode() * 31) + CompatHelper.longToHash(getRefMsgId())) * 31)
                    + (getMessageType() == null ? 0 : getMessageType().hashCode())) * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "QuotedVideoClick(quotedVideoData=" + this.quotedVideoData + ", refMsgId=" + getRefMsgId() + ", messageType=" + getMessageType() + ", message=" + this.message + ")";
        }
    }

    /**
     * Type 203. The set id must be non-null and is stored as a String under key 67108864, a key
     * that holds other value types in sibling classes.
     */
    public final class StickerSetClick extends ClickBase {
        private final String setId;
        private final long refMsgId;
        private final Long messageType;

        public StickerSetClick(String setId, long refMsgId, Long messageType) {
            super(203, refMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(setId, "setId");
            this.setId = setId;
            this.refMsgId = refMsgId;
            this.messageType = messageType;
        }

        @Override
        public long getRefMsgId() {
            return this.refMsgId;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(67108864, this.setId);
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.StickerSetClick)) {
                return false;
            }
            MessageClickEvent.StickerSetClick stickerSetClick = (MessageClickEvent.StickerSetClick) obj;
            if (!Intrinsics.areEqual(this.setId, stickerSetClick.setId)) {
                return false;
            }
            if (getRefMsgId() != stickerSetClick.getRefMsgId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), stickerSetClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((this.setId.hashCode() * 31) + CompatHelper.longToHash(getRefMsgId()))
                    * 31) + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "StickerSetClick(setId=" + this.setId + ", refMsgId=" + getRefMsgId() + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 202. It carries a URL model, a sticker id kept as text and the sender uid, and all of
     * these take part in equals and hashCode.
     */
    public final class SelviRioClick extends ClickBase {
        private final UrlModel urlModel;
        private final String stickerId;
        private final long senderUid;
        private final long refMsgId;
        private final Long messageType;

        public SelviRioClick(UrlModel urlModel, String stickerId, long senderUid, long refMsgId, Long messageType) {
            super(202, refMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(urlModel, "urlModel");
            Intrinsics.checkNotNullParameter(stickerId, "stickerId");
            this.urlModel = urlModel;
            this.stickerId = stickerId;
            this.senderUid = senderUid;
            this.refMsgId = refMsgId;
            this.messageType = messageType;
        }

        @Override
        public long getRefMsgId() {
            return this.refMsgId;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            Object obj = 67108864;
            // A sticker id that is not a number is reported as -1.
            Long parsedStickerId = StringsKt.toLongOrNull(this.stickerId);
            map.put(obj, Long.valueOf(parsedStickerId != null ? parsedStickerId.longValue() : -1));
            // The URL model and the sender uid use keys 50331649 and 50331650. PhotoClick and
            // VideoClick store a String under 50331649, so the value type under that key depends
            // on the class.
            map.put(50331649, this.urlModel);
            map.put(50331650, Long.valueOf(this.senderUid));
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.SelviRioClick)) {
                return false;
            }
            MessageClickEvent.SelviRioClick selviRioClick = (MessageClickEvent.SelviRioClick) obj;
            // Compares the raw sticker id text, so ids 007 and 7 are unequal here even though
            // toMap writes 7 for both.
            if (!Intrinsics.areEqual(this.urlModel, selviRioClick.urlModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.stickerId, selviRioClick.stickerId)) {
                return false;
            }
            if (this.senderUid != selviRioClick.senderUid) {
                return false;
            }
            if (getRefMsgId() != selviRioClick.getRefMsgId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), selviRioClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((((((this.urlModel.hashCode() * 31) + this.stickerId.hashCode()) * 31)
                    + CompatHelper.longToHash(this.senderUid)) * 31)
                    + CompatHelper.longToHash(getRefMsgId())) * 31)
                    + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "SelviRioClick(urlModel=" + this.urlModel + ", stickerId=" + this.stickerId + ", senderUid=" + this.senderUid + ", refMsgId=" + getRefMsgId() + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 205. The video sticker message id is passed to the base as the referenced id, and
     * getRefMsgId is not overridden, so the inherited toMap writes it under 134217730 and adds no
     * entries of its own.
     */
    public final class VideoStickerClick extends ClickBase {
        private final long videoStickerMsgId;
        private final Long messageType;

        public VideoStickerClick(long videoStickerMsgId, Long messageType) {
            super(205, videoStickerMsgId, messageType, null);
            this.videoStickerMsgId = videoStickerMsgId;
            this.messageType = messageType;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        /**
         * Equality uses the stored message id and the message type; the base copy of the id always
         * holds the same value.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.VideoStickerClick)) {
                return false;
            }
            MessageClickEvent.VideoStickerClick videoStickerClick = (MessageClickEvent.VideoStickerClick) obj;
            if (this.videoStickerMsgId != videoStickerClick.videoStickerMsgId) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), videoStickerClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (CompatHelper.longToHash(this.videoStickerMsgId) * 31)
                    + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "VideoStickerClick(videoStickerMsgId=" + this.videoStickerMsgId + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 206. The photo message id doubles as the base referenced id, and only the photo id
     * String is added to the map, under 50331649.
     */
    public final class PhotoClick extends ClickBase {
        private final String photoId;
        private final long photoMsgId;
        private final Long messageType;

        public PhotoClick(String photoId, long photoMsgId, Long messageType) {
            super(206, photoMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(photoId, "photoId");
            this.photoId = photoId;
            this.photoMsgId = photoMsgId;
            this.messageType = messageType;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(50331649, this.photoId);
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.PhotoClick)) {
                return false;
            }
            MessageClickEvent.PhotoClick photoClick = (MessageClickEvent.PhotoClick) obj;
            if (!Intrinsics.areEqual(this.photoId, photoClick.photoId)) {
                return false;
            }
            if (this.photoMsgId != photoClick.photoMsgId) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), photoClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((this.photoId.hashCode() * 31) + CompatHelper.longToHash(this.photoMsgId))
                    * 31) + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "PhotoClick(photoId=" + this.photoId + ", photoMsgId=" + this.photoMsgId + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 207, with the same shape as PhotoClick: the video message id becomes the base reference
     * and the video id String goes under 50331649.
     */
    public final class VideoClick extends ClickBase {
        private final String videoId;
        private final long videoMsgId;
        private final Long messageType;

        public VideoClick(String videoId, long videoMsgId, Long messageType) {
            super(207, videoMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            this.videoId = videoId;
            this.videoMsgId = videoMsgId;
            this.messageType = messageType;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(50331649, this.videoId);
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.VideoClick)) {
                return false;
            }
            MessageClickEvent.VideoClick videoClick = (MessageClickEvent.VideoClick) obj;
            if (!Intrinsics.areEqual(this.videoId, videoClick.videoId)) {
                return false;
            }
            if (this.videoMsgId != videoClick.videoMsgId) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), videoClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((this.videoId.hashCode() * 31) + CompatHelper.longToHash(this.videoMsgId))
                    * 31) + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "VideoClick(videoId=" + this.videoId + ", videoMsgId=" + this.videoMsgId + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 201, with two distinct ids: targetMsgId becomes the base reference under 134217730, and
     * clickedMsgId gets its own key.
     */
    public final class TextMessageClick extends ClickBase {
        private final long targetMsgId;
        private final long clickedMsgId;
        private final Long messageType;

        public TextMessageClick(long targetMsgId, long clickedMsgId, Long messageType) {
            super(201, targetMsgId, messageType, null);
            this.targetMsgId = targetMsgId;
            this.clickedMsgId = clickedMsgId;
            this.messageType = messageType;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        /**
         * Example: targetMsgId 10, clickedMsgId 11 and a null type give 50331648=201,
         * 134217730=10, 134217732=true and 134217729=11.
         */
        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(134217729, Long.valueOf(this.clickedMsgId));
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.TextMessageClick)) {
                return false;
            }
            MessageClickEvent.TextMessageClick textMessageClick = (MessageClickEvent.TextMessageClick) obj;
            // Both ids are compared, so two clicks with the same target but different clicked
            // messages are not equal.
            if (this.targetMsgId != textMessageClick.targetMsgId) {
                return false;
            }
            if (this.clickedMsgId != textMessageClick.clickedMsgId) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), textMessageClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((CompatHelper.longToHash(this.targetMsgId) * 31)
                    + CompatHelper.longToHash(this.clickedMsgId)) * 31)
                    + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "TextMessageClick(targetMsgId=" + this.targetMsgId + ", clickedMsgId=" + this.clickedMsgId + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 210. The non-null live room content is placed under 100663296, the key under which
     * FeedDMQuickReplyClick stores an Integer and GifClick stores its GifContent.
     */
    public final class LiveCardClick extends ClickBase {
        private final LiveRoomContent shareLiveContent;
        private final long refMsgId;
        private final Long messageType;

        public LiveCardClick(LiveRoomContent shareLiveContent, long refMsgId, Long messageType) {
            super(210, refMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(shareLiveContent, "shareLiveContent");
            this.shareLiveContent = shareLiveContent;
            this.refMsgId = refMsgId;
            this.messageType = messageType;
        }

        @Override
        public long getRefMsgId() {
            return this.refMsgId;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(100663296, this.shareLiveContent);
            return MapsKt.build(map);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageClickEvent.LiveCardClick)) {
                return false;
            }
            MessageClickEvent.LiveCardClick liveCardClick = (MessageClickEvent.LiveCardClick) obj;
            if (!Intrinsics.areEqual(this.shareLiveContent, liveCardClick.shareLiveContent)) {
                return false;
            }
            if (getRefMsgId() != liveCardClick.getRefMsgId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getMessageType(), liveCardClick.getMessageType())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((this.shareLiveContent.hashCode() * 31) + CompatHelper.longToHash(getRefMsgId()))
                    * 31) + (getMessageType() == null ? 0 : getMessageType().hashCode());
        }

        @Override
        public String toString() {
            return "LiveCardClick(shareLiveContent=" + this.shareLiveContent + ", refMsgId=" + getRefMsgId() + ", messageType=" + getMessageType() + ")";
        }
    }

    /**
     * Type 204. Equality and hashing rest on the GIF message id and the image id read from
     * gifContent, not on the whole content object or the message type.
     */
    public final class GifClick extends ClickBase {
        private final long gifMsgId;
        private final GifContent gifContent;
        private final Long messageType;

        public GifClick(long gifMsgId, GifContent gifContent, Long messageType) {
            super(204, gifMsgId, messageType, null);
            Intrinsics.checkNotNullParameter(gifContent, "gifContent");
            this.gifMsgId = gifMsgId;
            this.gifContent = gifContent;
            this.messageType = messageType;
        }

        @Override
        public Long getMessageType() {
            return this.messageType;
        }

        @Override
        public Map<Integer, Object> toMap() {
            Map map = MapsKt.createMapBuilder();
            map.putAll(super.toMap());
            map.put(100663296, this.gifContent);
            return MapsKt.build(map);
        }

        /**
         * Uses exactly the two values that equals compares. GIF clicks that differ only in
         * messageType, or in other GifContent fields, are therefore equal and hash alike.
         */
        @Override
        public int hashCode() {
            return (CompatHelper.longToHash(this.gifMsgId) * 31) + CompatHelper.longToHash(this.gifContent.getImageId());
        }

        @Override
        public boolean equals(Object obj) {
            // The instanceof test also rejects null, since null is never an instance of any class.
            if (!(obj instanceof MessageClickEvent.GifClick)) {
                return false;
            }
            if (this.gifMsgId != ((MessageClickEvent.GifClick) obj).gifMsgId) {
                return false;
            }
            if (this.gifContent.getImageId() == ((MessageClickEvent.GifClick) obj).gifContent.getImageId()) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            // Prints messageType even though equals and hashCode ignore it, so two equal instances
            // can produce different strings.
            return "GifClick(gifMsgId=" + this.gifMsgId + ", gifContent=" + this.gifContent + ", messageType=" + getMessageType() + ")";
        }
    }
}
