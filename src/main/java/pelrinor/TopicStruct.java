/*
 * Final pair of a nullable topic id and topic text, mapped by Gson from topic_id and topic_text
 * and passed through a Parcel. It defines no equals or hashCode, so two instances compare by
 * identity.
 */
package pelrinor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TopicStruct implements Serializable, Parcelable {

    public static final Creator<TopicStruct> CREATOR = new TopicCreator();

    @SerializedName("topic_id")
    private final Long topicId;

    @SerializedName("topic_text")
    private final String topicText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The id is written as a presence int, 0 for null or 1 followed by the long, then the
        // text, which may be null.
        if (this.topicId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.topicId);
        }
        parcel.writeString(this.topicText);
    }

    public TopicStruct(Long topicId, String topicTest) {
        this.topicId = topicId;
        this.topicText = topicTest;
    }

    public static final class TopicCreator implements Parcelable.Creator<TopicStruct> {
        @Override
        public TopicStruct createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long topicVar;
            // Reads in the same order as writeToParcel: presence int, optional long, then text.
            if (parcel.readInt() == 0) {
                topicVar = null;
            } else {
                topicVar = Long.valueOf(parcel.readLong());
            }
            return new TopicStruct(topicVar, parcel.readString());
        }

        @Override
        public TopicStruct[] newArray(int i) {
            return new TopicStruct[i];
        }
    }
}
