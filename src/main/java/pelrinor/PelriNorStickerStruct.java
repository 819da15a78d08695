/*
 * Sticker data record that Gson fills from the keys named in its annotations and that crosses
 * process boundaries as a Parcelable. The 14-argument constructor stores every value as given, the
 * masked constructor swaps chosen arguments for defaults, and the no-arg constructor uses it with
 * every bit set. writeToParcel and StickerCreator share one field order and one encoding, where
 * each nullable boxed value is preceded by a 0/1 presence int and each list by its size, so any
 * field change must be made in both. equals and hashCode cover all 14 fields, timeStamp included.
 */
package pelrinor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PelriNorStickerStruct implements Parcelable, Serializable {

    /**
     * Companion declares no members; it is created once as a static instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Used by the platform to rebuild instances from a Parcel; it must read fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<PelriNorStickerStruct> CREATOR = new StickerCreator();

    @SerializedName("topic_id")
    private final Long topicId;
    /**
     * fromItemId, text, shootFrom, userAvatars and fromQuestion are not final, unlike the other
     * fields.
     */
    @SerializedName("from_item_id")
    private Long fromItemId;
    @SerializedName("text")
    private String text;
    @SerializedName("shoot_from")
    private Integer shootFrom;
    @SerializedName("user_avatars")
    private List<PelriNorAvatar> userAvatars;
    @SerializedName("videos_count")
    private final Long videoCount;
    @SerializedName("from_question")
    private Boolean fromQuestion;
    @SerializedName("add_yours_invitees")
    private final List<Long> pelriNorInvitees;
    @SerializedName("viewer_is_invited")
    private final Boolean viewerInvited;
    /**
     * timeStamp has no SerializedName, so Gson uses its naming policy, by default the Java field
     * name.
     */
    private final long timeStamp;
    @SerializedName("font_size")
    private final float fontSize;
    @SerializedName("eoy_campaign")
    private final Boolean eoyCampaign;
    @SerializedName("eoy_campaign_schema")
    private final String eoyCampaignSchema;
    @SerializedName("topic_type")
    private final int topicType;

    /**
     * Lists are stored by reference, not copied, so later changes to the caller's list show up in
     * this object, its hash and its parcel output.
     */
    public PelriNorStickerStruct(Long topicId, Long fromItemId, String text, Integer shootFrom, List<PelriNorAvatar> UserAvatars, Long videoCount, Boolean fromQuestion, List<Long> pelriNorInvites, Boolean viewerInvited, long timeStamp, float fontSize, Boolean eoyCampaign, String eoyCampaignSchema, int topicType) {
        this.topicId = topicId;
        this.fromItemId = fromItemId;
        this.text = text;
        this.shootFrom = shootFrom;
        this.userAvatars = UserAvatars;
        this.videoCount = videoCount;
        this.fromQuestion = fromQuestion;
        this.pelriNorInvitees = pelriNorInvites;
        this.viewerInvited = viewerInvited;
        this.timeStamp = timeStamp;
        this.fontSize = fontSize;
        this.eoyCampaign = eoyCampaign;
        this.eoyCampaignSchema = eoyCampaignSchema;
        this.topicType = topicType;
    }

    public PelriNorStickerStruct() {
        // 16383 is 2^14 - 1, setting all fourteen mask bits, so the result has shootFrom 0,
        // fontSize 14, eoyCampaign FALSE, topicType 0, timeStamp set to the current time and null
        // in every other field.
        this(null, null, null, null, null, null, null, null, null, 0L, 0.0F, null, null, 0, 16383, null);
    }

    // Replaces the arguments flagged in mask with their default values
    public PelriNorStickerStruct(Long topicId, Long fromItemId, String text, Integer shootFrom, List userAvatars, Long videoCount, Boolean fromQuestion, List pelriNorInvitees, Boolean viewerInvited, long timeStamp, float fontSize, Boolean eoyCampaign, String eoyCampaignSchema, int topicType, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 2^n) controls the n-th argument in order, from 1 for topicId to 8192 for
        // topicType; for example mask 1536 (512 + 1024) replaces only timeStamp with the current
        // time and fontSize with 14.0, keeping all other arguments.
        this((mask & 1) != 0 ? (Long) null : topicId, (mask & 2) != 0 ? (Long) null : fromItemId, (mask & 4) != 0 ? (String) null : text, (mask & 8) != 0 ? Integer.valueOf(0) : shootFrom, (mask & 16) != 0 ? (List) null : userAvatars, (mask & 32) != 0 ? (Long) null : videoCount, (mask & 64) != 0 ? (Boolean) null : fromQuestion, (mask & 128) != 0 ? (List) null : pelriNorInvitees, (mask & 256) != 0 ? (Boolean) null : viewerInvited, (mask & 512) != 0 ? System.currentTimeMillis() : timeStamp, (mask & 1024) != 0 ? 14.0F : fontSize, (mask & 2048) != 0 ? Boolean.FALSE : eoyCampaign, (mask & 4096) != 0 ? (String) null : eoyCampaignSchema, (mask & 8192) != 0 ? 0 : topicType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PelriNorStickerStruct)) {
            return false;
        } else {
            PelriNorStickerStruct that = (PelriNorStickerStruct) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual counts two nulls as equal.
            if (!Intrinsics.areEqual(this.topicId, that.topicId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fromItemId, that.fromItemId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shootFrom, that.shootFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAvatars, that.userAvatars)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoCount, that.videoCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fromQuestion, that.fromQuestion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pelriNorInvitees, that.pelriNorInvitees)) {
                return false;
            } else if (!Intrinsics.areEqual(this.viewerInvited, that.viewerInvited)) {
                return false;
            } else if (this.timeStamp != that.timeStamp) {
                return false;
            } else if (Float.compare(this.fontSize, that.fontSize) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.eoyCampaign, that.eoyCampaign)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eoyCampaignSchema, that.eoyCampaignSchema)) {
                return false;
            } else {
                return this.topicType == that.topicType;
            }
        }
    }

    public int hashCode() {
        // Combines fields in the same order as equals with the usual multiply-by-31 chain, null
        // fields adding 0; timeStamp, fontSize and topicType are first turned into ints by
        // CompatHelper.
        return (((((((((((((this.topicId == null ? 0 : this.topicId.hashCode()) * 31
                + (this.fromItemId == null ? 0 : this.fromItemId.hashCode())) * 31
                + (this.text == null ? 0 : this.text.hashCode())) * 31
                + (this.shootFrom == null ? 0 : this.shootFrom.hashCode())) * 31
                + (this.userAvatars == null ? 0 : this.userAvatars.hashCode())) * 31
                + (this.videoCount == null ? 0 : this.videoCount.hashCode())) * 31
                + (this.fromQuestion == null ? 0 : this.fromQuestion.hashCode())) * 31
                + (this.pelriNorInvitees == null ? 0 : this.pelriNorInvitees.hashCode())) * 31
                + (this.viewerInvited == null ? 0 : this.viewerInvited.hashCode())) * 31
                + CompatHelper.longToHash(timeStamp)) * 31
                + CompatHelper.floatToIntBits(fontSize)) * 31
                + (this.eoyCampaign == null ? 0 : this.eoyCampaign.hashCode())) * 31
                + (this.eoyCampaignSchema == null ? 0 : this.eoyCampaignSchema.hashCode())) * 31
                + CompatHelper.identityInt(topicType);
    }

    @Override
    public String toString() {
        return "PelriNorStickerStruct(topicId=" + this.topicId + ", fromItemId=" + this.fromItemId + ", text=" + this.text + ", shootFrom=" + this.shootFrom + ", userAvatars=" + this.userAvatars + ", videoCount=" + this.videoCount + ", fromQuestion=" + this.fromQuestion + ", pelriNorInvitees=" + this.pelriNorInvitees + ", viewerInvited=" + this.viewerInvited + ", timeStamp=" + this.timeStamp + ", fontSize=" + this.fontSize + ", eoyCampaign=" + this.eoyCampaign + ", eoyCampaignSchema=" + this.eoyCampaignSchema + ", topicType=" + this.topicType + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Encoding for each boxed field: write 0 when null, else 1 followed by the value, so the
        // reader can tell null from zero.
        if (this.topicId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.topicId);
        }

        if (this.fromItemId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.fromItemId);
        }

        // Strings carry no presence int because writeString already encodes null.
        parcel.writeString(this.text);
        if (this.shootFrom == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.shootFrom);
        }

        // A null list writes only 0, while an empty list writes 1 then size 0 and comes back as an
        // empty ArrayList; two avatars write 1, 2, then each avatar's own fields.
        if (this.userAvatars == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.userAvatars.size());
            Iterator avatarIterator = this.userAvatars.iterator();

            while (avatarIterator.hasNext()) {
                // Each element must be non-null, because it is dereferenced to write it.
                PelriNorAvatar avatar = (PelriNorAvatar) avatarIterator.next();
                avatar.writeToParcel(parcel, flags);
            }
        }

        if (this.videoCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.videoCount);
        }

        if (this.fromQuestion == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Booleans travel as ints, 1 for true and 0 for false, after their presence int.
            parcel.writeInt(this.fromQuestion.booleanValue() ? 1 : 0);
        }

        if (this.pelriNorInvitees == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.pelriNorInvitees.size());
            Iterator inviteeIterator = this.pelriNorInvitees.iterator();

            while (inviteeIterator.hasNext()) {
                Long invitee = (Long) inviteeIterator.next();
                // Invitee ids are unboxed, so a null element in the list would throw.
                parcel.writeLong(invitee.longValue());
            }
        }

        if (this.viewerInvited == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.viewerInvited.booleanValue() ? 1 : 0);
        }

        // timeStamp, fontSize and topicType are primitives, so they are written bare with no
        // presence int.
        parcel.writeLong(timeStamp);
        parcel.writeFloat(fontSize);
        if (this.eoyCampaign == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.eoyCampaign.booleanValue() ? 1 : 0);
        }

        parcel.writeString(this.eoyCampaignSchema);
        parcel.writeInt(topicType);
    }

    public static final class StickerCreator implements Parcelable.Creator<PelriNorStickerStruct> {
        @Override
        public PelriNorStickerStruct createFromParcel(Parcel parcel) {
            Long topicId;
            Long fromItemId;
            Integer shootFrom;
            // Each read below must match the write order exactly; reading a presence int out of
            // step would misinterpret every later field.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                topicId = null;
            } else {
                topicId = Long.valueOf(parcel.readLong());
            }

            if (parcel.readInt() == 0) {
                fromItemId = null;
            } else {
                fromItemId = Long.valueOf(parcel.readLong());
            }

            String text = parcel.readString();
            if (parcel.readInt() == 0) {
                shootFrom = null;
            } else {
                shootFrom = parcel.readInt();
            }

            List userAvatars;
            if (parcel.readInt() == 0) {
                userAvatars = null;
            } else {
                int avatarCount = parcel.readInt();
                // The count comes from the parcel; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                ArrayList avatarList = new ArrayList(avatarCount);
                int index = 0;

                while (index != avatarCount) {
                    // Delegates to the avatar creator, which consumes exactly what one avatar's
                    // writeToParcel wrote.
                    avatarList.add(PelriNorAvatar.CREATOR.createFromParcel(parcel));
                    ++index;
                }

                userAvatars = (List) avatarList;
            }

            Long videoCount;
            if (parcel.readInt() == 0) {
                videoCount = null;
            } else {
                videoCount = parcel.readLong();
            }

            Boolean fromQuestion;
            if (parcel.readInt() == 0) {
                fromQuestion = null;
            } else {
                fromQuestion = parcel.readInt() != 0;
            }

            ArrayList<Long> pelriNorInvitees;
            if (parcel.readInt() == 0) {
                pelriNorInvitees = null;
            } else {
                int inviteeCount = parcel.readInt();
                pelriNorInvitees = new ArrayList<>(inviteeCount);
                int index = 0;

                while (index != inviteeCount) {
                    Long invitee = parcel.readLong();
                    pelriNorInvitees.add(invitee);
                    ++index;
                }
            }

            Boolean viewerInvited;
            // The second readInt runs only when the presence int is non-zero, so a null flag uses
            // one int and a set flag uses two.
            if (parcel.readInt() == 0) {
                viewerInvited = null;
            } else if (parcel.readInt() != 0) {
                viewerInvited = true;
            } else {
                viewerInvited = false;
            }

            long timeStamp = parcel.readLong();
            float fontSize = parcel.readFloat();
            Boolean eoyCampaign;
            if (parcel.readInt() == 0) {
                eoyCampaign = null;
            } else {
                eoyCampaign = parcel.readInt() != 0;
            }

            // Java evaluates arguments left to right, so readString takes eoyCampaignSchema before
            // readInt takes topicType, matching the write order.
            return new PelriNorStickerStruct(topicId, fromItemId, text, shootFrom, userAvatars,
                    videoCount, fromQuestion, pelriNorInvitees, viewerInvited, timeStamp, fontSize, eoyCampaign, parcel.readString(), parcel.readInt());
        }

        @Override
        public PelriNorStickerStruct[] newArray(int i) {
            return new PelriNorStickerStruct[i];
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
