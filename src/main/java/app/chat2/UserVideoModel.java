/*
 * Holds a video's sender names, id, original size, local and remote sources, thumbnails, duration,
 * control info and msgId, and toAweme rebuilds an Aweme from them. The class is Parcelable:
 * writeToParcel writes the twelve fields in a fixed order and the nested creator reads them back
 * in exactly that order, so both sides must change together. The constructor throws on null for
 * every object field except localVideoPath, videoModel and vidDuration, which the other methods
 * treat as optional. equals, hashCode and toString cover all twelve fields.
 */
package app.chat2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeControlInfo;
import com.ss.android.ugc.aweme.feed.model.PlayAddr;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.ArrayList;
import java.util.List;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserVideoModel implements Parcelable {
    /**
     * Single shared instance of the memberless Companion.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserVideoModel> CREATOR = new UserVideoModelCreator();
    private final String senderNickname;
    private final String senderRemarkName;
    private final String vid;
    private final int originalWidth;
    private final int originalHeight;
    private final String localVideoPath;
    private final String videoModel;
    private final List<String> thumbnails;
    private final List<String> videoUrlList;
    private final Double vidDuration;
    private final AwemeControlInfo vidControl;
    private final String msgId; // used as aid when vid is empty

    public static final class UserVideoModelCreator implements Parcelable.Creator<UserVideoModel> {
        @Override // android.os.Parcelable.Creator
        public final UserVideoModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String localVideoPath = parcel.readString();
            String videoModel = parcel.readString();
            ArrayList<String> thumbnails = parcel.createStringArrayList();
            ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
            // A 0 flag means there is no duration and no double follows; e.g. flag 1 followed by
            // 12.5 yields Double 12.5.
            Double valueOf = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            // The cast throws ClassCastException if the stream holds another Serializable type.
            AwemeControlInfo readSerializable = (AwemeControlInfo) parcel.readSerializable();
            String readString4 = parcel.readString();
            return new UserVideoModel(readString, readString2, readString3, readInt, readInt2, localVideoPath, videoModel, thumbnails, createStringArrayList2, valueOf, readSerializable, readString4);
        }

        @Override // android.os.Parcelable.Creator
        public final UserVideoModel[] newArray(int p0) {
            return new UserVideoModel[p0];
        }
    }

    /**
     * senderNickname, senderRemarkName, vid, thumbnails, videoUrlList, vidControl and msgId must
     * be non-null; vid may still be empty, which toAweme handles through msgId.
     */
    public UserVideoModel(String senderNickname, String senderRemarkName, String vid, int originalWidth, int originalHeight, String localVideoPath, String videoModel, List<String> thumbnails, List<String> videoUrlList, Double vidDuration, AwemeControlInfo vidControl, String msgId) {
        Intrinsics.checkNotNullParameter(senderNickname, "senderNickname");
        Intrinsics.checkNotNullParameter(senderRemarkName, "senderRemarkName");
        Intrinsics.checkNotNullParameter(vid, "vid");
        Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
        Intrinsics.checkNotNullParameter(videoUrlList, "videoUrlList");
        Intrinsics.checkNotNullParameter(vidControl, "vidControl");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.senderNickname = senderNickname;
        this.senderRemarkName = senderRemarkName;
        this.vid = vid;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.localVideoPath = localVideoPath;
        this.videoModel = videoModel;
        this.thumbnails = thumbnails;
        this.videoUrlList = videoUrlList;
        this.vidDuration = vidDuration;
        this.vidControl = vidControl;
        this.msgId = msgId;
    }

    /**
     * Builds new Video, PlayAddr, User and Aweme objects on each call; the thumbnails become the
     * cover URLs, and vid is reused as the play source id, uri and URL key.
     */
    public final Aweme toAweme() {
        Video video = new Video();
        UrlModel cover = new UrlModel();
        cover.setUrlList(this.thumbnails);
        video.setCover(cover);
        PlayAddr playAddr = new PlayAddr();
        playAddr.setSourceId(this.vid);
        playAddr.setUri(this.vid);
        // Puts the local file first, then the remote URLs; e.g. a local path plus two remote URLs
        // gives three entries with the local one at index 0, and a null path gives just the two.
        List<String> playAddrList = new ArrayList<>();
        String localVideoPath = this.localVideoPath;
        if (localVideoPath != null) {
            playAddrList.add(localVideoPath);
        }
        playAddrList.addAll(this.videoUrlList);
        playAddr.setUrlList(playAddrList);
        playAddr.setUrlKey(this.vid);
        video.setPlayAddr(playAddr);
        video.setVideoModel(this.videoModel);
        video.setWidth(this.originalWidth);
        video.setHeight(this.originalHeight);
        // setDuration is called only when a duration is known.
        Double duration = this.vidDuration;
        if (duration != null) {
            double doubleValue = duration.doubleValue();
            video.setDuration(doubleValue);
        }
        User author = new User();
        author.setNickname(this.senderNickname);
        author.setRemarkName(this.senderRemarkName);
        Aweme aweme = new Aweme();
        aweme.setAuthor(author);
        // Description fields get empty strings rather than staying unset.
        aweme.setDesc("");
        aweme.setEllipsizeDesc("");
        aweme.setVideo(video);
        // Falls back to msgId only when vid is exactly empty; a blank vid such as a single space
        // is still used as the aid.
        aweme.setAid(Intrinsics.areEqual(this.vid, "") ? this.msgId : this.vid);
        aweme.setVideoControl(this.vidControl);
        return aweme;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Field-by-field value equality; the lists compare by their own equals, so separately built
     * lists with the same URLs in the same order match.
     */
    @Override
    public boolean equals(Object odata) {
        if (this == odata) {
            return true;
        }
        if (!(odata instanceof UserVideoModel)) {
            return false;
        }
        UserVideoModel userVideoModel = (UserVideoModel) odata;
        if (!Intrinsics.areEqual(this.senderNickname, userVideoModel.senderNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderRemarkName, userVideoModel.senderRemarkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vid, userVideoModel.vid)) {
            return false;
        }
        if (this.originalWidth != userVideoModel.originalWidth) {
            return false;
        }
        if (this.originalHeight != userVideoModel.originalHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localVideoPath, userVideoModel.localVideoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoModel, userVideoModel.videoModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnails, userVideoModel.thumbnails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrlList, userVideoModel.videoUrlList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vidDuration, userVideoModel.vidDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vidControl, userVideoModel.vidControl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgId, userVideoModel.msgId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; localVideoPath,
        // videoModel and vidDuration add 0 when null.
        int hash = ((((((((this.senderNickname.hashCode() * 31) + this.senderRemarkName.hashCode()) * 31) + this.vid.hashCode()) * 31) + CompatHelper.identityInt(this.originalWidth)) * 31) + CompatHelper.identityInt(this.originalHeight)) * 31;
        String str = this.localVideoPath;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String model = this.videoModel;
        int hash3 = (((((hash2 + (model == null ? 0 : model.hashCode())) * 31) + this.thumbnails.hashCode()) * 31) + this.videoUrlList.hashCode()) * 31;
        Double duration = this.vidDuration;
        return ((((hash3 + (duration != null ? duration.hashCode() : 0)) * 31) + this.vidControl.hashCode()) * 31) + this.msgId.hashCode();
    }

    @Override
    public String toString() {
        return "UserVideoModel(senderNickname=" + this.senderNickname + ", senderRemarkName=" + this.senderRemarkName + ", vid=" + this.vid + ", originalWidth=" + this.originalWidth + ", originalHeight=" + this.originalHeight + ", localVideoPath=" + this.localVideoPath + ", videoModel=" + this.videoModel + ", thumbnails=" + this.thumbnails + ", videoUrlList=" + this.videoUrlList + ", vidDuration=" + this.vidDuration + ", vidControl=" + this.vidControl + ", msgId=" + this.msgId + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int p1) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.senderNickname);
        out.writeString(this.senderRemarkName);
        out.writeString(this.vid);
        out.writeInt(this.originalWidth);
        out.writeInt(this.originalHeight);
        out.writeString(this.localVideoPath);
        out.writeString(this.videoModel);
        out.writeStringList(this.thumbnails);
        out.writeStringList(this.videoUrlList);
        Double d = this.vidDuration;
        // A presence int precedes the double because writeDouble cannot express null.
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d.doubleValue());
        }
        // vidControl is written with Java serialization and read back by readSerializable.
        out.writeSerializable(this.vidControl);
        out.writeString(this.msgId);
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
