/*
 * Models the common envelope of a server JSON reply, mapped by Gson: a numeric status code, a
 * message and an optional ServerTimeExtra block. A code of 0 means success. checkValid turns any
 * other code into an ApiException before the base class runs its own checks, so callers can
 * validate a parsed reply in one call. ServerTimeExtra carries server timing and request-trace
 * fields and can pass between Android components as a Parcelable. Paged list replies extend this
 * envelope with their own payload fields.
 */
package api.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.login.ApiException;
import app.compat.CompatHelper;
import com.ss.android.ugc.aweme.utils.JsonUtils;

public class BaseResponse2 extends BaseModel {

    /**
     * isNoNetwork compares against the literal -2 rather than this constant, so the two must
     * change together.
     */
    public static final int STATUS_CODE_NO_NET = -2;

    public static final Companion Companion = new Companion();

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_msg")
    private String statusMsg;

    @SerializedName("extra")
    private ServerTimeExtra extra;

    public BaseResponse2(int statusCode, String statusMsg, ServerTimeExtra extra) {
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
        this.extra = extra;
    }

    /**
     * Gson also uses this no-argument constructor, so a reply without status_code keeps 0 and
     * counts as success.
     */
    public BaseResponse2() {
        this(0, null, null);
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public final String getStatusMsg() {
        return statusMsg;
    }

    public final void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public final ServerTimeExtra getExtra() {
        return extra;
    }

    public final void setExtra(ServerTimeExtra extra) {
        this.extra = extra;
    }

    public final boolean isSuccess() {
        return statusCode == 0;
    }

    public final boolean isNoNetwork() {
        return statusCode == -2;
    }

    /**
     * Falls back to an empty string when serialization yields null, so toString never returns
     * null.
     */
    public final String toJson() {
        String json = JsonUtils.toJson(this);
        return json == null ? "" : json;
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public <T> T checkValid() throws Throwable {
        checkStatusCode();
        super.checkValid();
        return (T) this;
    }

    private final void checkStatusCode() throws ApiException {
        if (statusCode != 0) {
            throw new ApiException(statusCode, statusMsg, null, "", "");
        }
    }


    public static final class Companion {
        private Companion() {
        }
    }

    public static final class ServerTimeExtra implements Parcelable {

        /**
         * Rebuilds instances by reading long, string, long, string, which is the exact order
         * writeToParcel writes them in. Any change to the fields must update both methods.
         */
        public static final Parcelable.Creator<ServerTimeExtra> CREATOR = new ServerTimeExtraCreator();

        public static final class ServerTimeExtraCreator
                implements Parcelable.Creator<ServerTimeExtra> {

            @Override
            public final ServerTimeExtra createFromParcel(Parcel parcel) {
                return new ServerTimeExtra(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString());
            }

            @Override
            public final ServerTimeExtra[] newArray(int i) {
                return new ServerTimeExtra[i];
            }
        }

        @SerializedName("now")
        private long now;

        @SerializedName("logid")
        private String logId;

        @SerializedName("server_stream_time")
        private long serverStreamTime;

        @SerializedName("dc")
        private String dataCenter;

        public ServerTimeExtra(long now, String logId, long serverStreamTime, String dataCenter) {
            this.now = now;
            this.logId = logId;
            this.serverStreamTime = serverStreamTime;
            this.dataCenter = dataCenter;
        }

        public ServerTimeExtra() {
            this(0L, null, 0L, null);
        }

        public final long getNow() {
            return now;
        }

        public final String getLogId() {
            return logId;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServerTimeExtra)) {
                return false;
            }
            ServerTimeExtra that = (ServerTimeExtra) other;
            if (now != that.now) {
                return false;
            }
            if (!Objects.equals(logId, that.logId)) {
                return false;
            }
            if (serverStreamTime != that.serverStreamTime) {
                return false;
            }
            if (!Objects.equals(dataCenter, that.dataCenter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the same four fields that equals compares, multiplying by 31 at each step, so
            // equal instances give equal hashes. A null string adds 0.
            int result = CompatHelper.longToHash(now) * 31;
            result = ((result + (logId == null ? 0 : logId.hashCode())) * 31 + CompatHelper.longToHash(serverStreamTime)) * 31;
            return result + (dataCenter != null ? dataCenter.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ServerTimeExtra(now=" + now + ", logId=" + logId + ", serverStreamTime=" + serverStreamTime + ", dataCenter=" + dataCenter + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(now);
            out.writeString(logId);
            out.writeLong(serverStreamTime);
            out.writeString(dataCenter);
        }
    }
}
