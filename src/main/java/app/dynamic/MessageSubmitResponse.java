/*
 * Response to a message submission: the inherited status fields plus a binary payload that Gson
 * reads from content_pb as a ByteString.
 */
package app.dynamic;

import okio.ByteString;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSubmitResponse extends BaseResponse2 {
    @SerializedName(value = "content_pb")
    private ByteString contentPb;

    public final ByteString getContentPb() {
        return contentPb;
    }

    /**
     * Equality and hashing look only at contentPb; the inherited status code and messages take no
     * part.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSubmitResponse)) {
            return false;
        }
        MessageSubmitResponse messageSubmitResponse = (MessageSubmitResponse) other;
        return Intrinsics.areEqual(this.contentPb, messageSubmitResponse.contentPb);
    }

    public int hashCode() {
        return this.contentPb == null ? 0 : this.contentPb.hashCode();
    }

    public String toString() {
        return "MessageSubmitResponse(contentPb=" + this.contentPb + ')';
    }
}
