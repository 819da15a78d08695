/*
 * Holds a resource id and a string-to-string extras map as an immutable Parcelable value, with
 * copy, value equality and conversion to the QueryData message. Both fields are non-null, and the
 * defaults are an empty string and an empty map. The parcel form is the id, then an entry count,
 * then that many key and value strings. The creator rebuilds the map as a LinkedHashMap in the
 * order the entries were written.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.QueryData;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QueryDataComponent implements Parcelable {
    public static final Parcelable.Creator<QueryDataComponent> CREATOR = new QueryDataComponentCreator();
    private final String resourceID;
    private final Map<String, String> extras;

    public QueryDataComponent(String resourceID, Map<String, String> extras) {
        Intrinsics.checkNotNullParameter(resourceID, "resourceID");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.resourceID = resourceID;
        this.extras = extras;
    }

    /**
     * Bit 1 of mask replaces resourceID with "" and bit 2 replaces extras with an empty map, so
     * mask 3 gives both defaults.
     */
    public QueryDataComponent(String resourceID, Map extras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : resourceID, (mask & 2) != 0 ? MapsKt.emptyMap() : extras);
    }

    public final String getResourceID() {
        return resourceID;
    }

    public final Map<String, String> getExtras() {
        return extras;
    }

    /**
     * A set bit keeps the receiver's current field and a clear bit takes the argument. For
     * example, mask 2 keeps extras and uses the new resourceID.
     */
    public static QueryDataComponent copy$default(QueryDataComponent component, String resourceID, Map extras, int mask, Object marker) {
        return component.copy((mask & 1) != 0 ? component.resourceID : resourceID, (mask & 2) != 0 ? component.extras : extras);
    }

    public final QueryDataComponent copy(String resourceID, Map<String, String> extras) {
        Intrinsics.checkNotNullParameter(resourceID, "resourceID");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new QueryDataComponent(resourceID, extras);
    }

    public String toString() {
        return "QueryDataComponent(resourceID=" + this.resourceID + ", extras=" + this.extras + ")";
    }

    /**
     * Map.hashCode is defined over the entries, so two maps with the same entries hash the same
     * even if they are different Map classes.
     */
    public int hashCode() {
        return this.resourceID.hashCode() * 31 + this.extras.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryDataComponent)) {
            return false;
        }
        QueryDataComponent that = (QueryDataComponent) other;
        if (!Intrinsics.areEqual(this.resourceID, that.resourceID)) {
            return false;
        }
        // Map equality compares entries, not identity or map type.
        if (!Intrinsics.areEqual(this.extras, that.extras)) {
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the count before the entries so the creator knows how many key and value pairs to
     * read back.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.resourceID);
        Map<String, String> extras = this.extras;
        out.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

    public QueryData toProto() {
        QueryData queryData = new QueryData.QueryDataBuilder().setResourceId(this.resourceID).setExtra(this.extras).build();
        Intrinsics.checkNotNullExpressionValue(queryData, "Builder()\n            .r…ras)\n            .build()");
        return queryData;
    }

    /**
     * Mask 3 sets both default bits, giving an empty resourceID and an empty map.
     */
    public QueryDataComponent() {
        this(null, null, 3, null);
    }

    public static final class QueryDataComponentCreator implements Parcelable.Creator<QueryDataComponent> {
        @Override
        public final QueryDataComponent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String resourceID = parcel.readString();
            int readInt = parcel.readInt();
            // Pairs are read in write order. A LinkedHashMap keeps that order, and a duplicate key
            // would keep its last value.
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(readInt);
            for (int index = 0; index != readInt; index++) {
                map.put(parcel.readString(), parcel.readString());
            }
            return new QueryDataComponent(resourceID, (Map<String, String>)map);
        }

        public final QueryDataComponent[] newArray(int size) {
            return new QueryDataComponent[size];
        }
    }

}
