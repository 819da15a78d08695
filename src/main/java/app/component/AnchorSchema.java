package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.LinkInfo;

import okio.ByteString;

/**
 * Where a component links to, as a message's link info gives it; the link info carries no fields, so
 * every schema is the same one.
 */
public final class AnchorSchema implements Parcelable {
    public static final Companion Companion = new Companion();

    private static final AnchorSchema INSTANCE = new AnchorSchema();

    public static final Parcelable.Creator<AnchorSchema> CREATOR = new Parcelable.Creator<AnchorSchema>() {
        @Override
        public AnchorSchema createFromParcel(Parcel in) {
            return INSTANCE;
        }

        @Override
        public AnchorSchema[] newArray(int size) {
            return new AnchorSchema[size];
        }
    };

    private AnchorSchema() {
    }

    /** The urls the schema links to; the link info carries none. */
    public java.util.List<String> getUrls() {
        return java.util.Collections.emptyList();
    }

    public LinkInfo toModel() {
        return new LinkInfo(ByteString.EMPTY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public String toString() {
        return "AnchorSchema()";
    }

    public static final class Companion {
        private Companion() {
        }

        public AnchorSchema getInstance() {
            return INSTANCE;
        }

        public AnchorSchema getDefault() {
            return INSTANCE;
        }
    }
}
