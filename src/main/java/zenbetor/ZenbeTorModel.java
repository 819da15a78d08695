/*
 * Gson-mapped model of a video model JSON. Each field is filled from the key named in its
 * @SerializedName annotation, and only the duration and the video list have getters. equals,
 * hashCode and toString cover all eight fields, so two parsed instances with the same values
 * compare equal.
 */
package zenbetor;

import app.compat.CompatHelper;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.VideoUrls;

import kotlin.jvm.internal.Intrinsics;

public final class ZenbeTorModel {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("version")
    private int version;
    @SerializedName("video_id")
    private String videoId;
    /**
     * DMAwemeConverter multiplies this by 1000 for the duration it passes on, and uses it only
     * when parsing produced a model.
     */
    @SerializedName("video_duration")
    private double videoDuration;
    @SerializedName("url_expire")
    private long urlExpire;
    @SerializedName("fallback_api")
    private FallbackApi fallbackApi;
    @SerializedName("video_list")
    private List<VideoUrls> videoList;

    public final double getVideoDuration() {
        return this.videoDuration;
    }

    public final List<VideoUrls> getVideoList() {
        return this.videoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenbeTorModel)) {
            return false;
        }
        ZenbeTorModel zenbeTorModel = (ZenbeTorModel) obj;
        // Double.compare treats two NaN durations as equal and treats 0.0 and -0.0 as different,
        // unlike ==.
        return Intrinsics.areEqual(this.status, zenbeTorModel.status) && Intrinsics.areEqual(this.message, zenbeTorModel.message) && this.version == zenbeTorModel.version && Intrinsics.areEqual(this.videoId, zenbeTorModel.videoId) && Double.compare(this.videoDuration, zenbeTorModel.videoDuration) == 0 && this.urlExpire == zenbeTorModel.urlExpire && Intrinsics.areEqual(this.fallbackApi, zenbeTorModel.fallbackApi) && Intrinsics.areEqual(this.videoList, zenbeTorModel.videoList);
    }

    @Override
    public int hashCode() {
        // Fields are folded as h = h * 31 + fieldHash in equals order. Objects.hashCode gives 0
        // for any null reference, so unparsed fields do not throw.
        return (((((((((((((Objects.hashCode(this.status) * 31) + Objects.hashCode(this.message)) * 31) + CompatHelper.identityInt(this.version)) * 31) + Objects.hashCode(this.videoId)) * 31) + CompatHelper.doubleToHash(this.videoDuration)) * 31) + CompatHelper.longToHash(this.urlExpire)) * 31) + Objects.hashCode(this.fallbackApi)) * 31) + Objects.hashCode(this.videoList);
    }

    @Override
    public String toString() {
        String status = this.status;
        String message = this.message;
        int version = this.version;
        String videoId = this.videoId;
        double videoDuration = this.videoDuration;
        long urlExpire = this.urlExpire;
        FallbackApi fallbackApi = this.fallbackApi;
        // In the output the duration is labelled "vidDuration" rather than by its field name.
        return "ZenbeTorModel(status=" + status + ", message=" + message + ", version=" + version + ", videoId=" + videoId + ", vidDuration=" + videoDuration + ", urlExpire=" + urlExpire + ", fallbackApi=" + fallbackApi + ", videoList=" + this.videoList + ")";
    }
}
