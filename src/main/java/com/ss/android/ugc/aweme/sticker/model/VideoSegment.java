/*
 * Describes one video clip by file path, maximum duration, end time and uid. Gson fills it, and it
 * is sent through Android Parcels. Identity is the path alone: equals accepts any
 * VideoPathProvider with the same path, and hashCode is the path's hash. Segments that differ only
 * in timing or uid therefore compare equal. The parcel order is path, maxDuration, endTime, uid,
 * and the creator reads the values back in that order.
 */
package com.ss.android.ugc.aweme.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSegment implements Serializable, Parcelable, VideoPathProvider {
    public static final Parcelable.Creator<VideoSegment> CREATOR = new VideoSegmentCreator();

    @SerializedName("videoPath")
    private final String videoPath;

    @SerializedName("maxDuration")
    private final long maxDuration;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("uid")
    private final String uid;

    public VideoSegment(String videoPath, long maxDuration, long endTime, String uid) {
        // A null path or uid throws here. The same check applies to values rebuilt in
        // createFromParcel, so a null string read from the parcel fails at this point.
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.videoPath = videoPath;
        this.maxDuration = maxDuration;
        this.endTime = endTime;
        this.uid = uid;
    }

    @Override
    public final String getVideoPath() {
        return this.videoPath;
    }

    // Equal to any video path provider that points at the same path
    public final boolean equals(Object other) {
        return (other instanceof VideoPathProvider) && Intrinsics.areEqual(this.videoPath, ((VideoPathProvider) other).getVideoPath());
    }

    public final int hashCode() {
        // Uses only the path, which matches equals between two VideoSegments.
        return this.videoPath.hashCode();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.videoPath);
        out.writeLong(this.maxDuration);
        out.writeLong(this.endTime);
        out.writeString(this.uid);
    }

    public static final class VideoSegmentCreator implements Parcelable.Creator<VideoSegment> {
        @Override // android.os.Parcelable.Creator
        public final VideoSegment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right, giving path, then maxDuration, then endTime, then
            // uid.
            return new VideoSegment(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final VideoSegment[] newArray(int i2) {
            return new VideoSegment[i2];
        }
    }
}
