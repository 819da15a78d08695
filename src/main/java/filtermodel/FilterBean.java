/*
 * A Parcelable value of four fields that can cross between components. writeToParcel writes id,
 * name, nodeId and extra, and CREATOR reads them back in that same order.
 */
package filtermodel;

import android.os.Parcel;
import android.os.Parcelable;

/** One camera filter as the filter list holds it: id, name, composer node id and extra JSON. */
public class FilterBean implements Parcelable {

    public static final Creator<FilterBean> CREATOR = new Creator<FilterBean>() {
        @Override
        public FilterBean createFromParcel(Parcel in) {
            // Reads the fields in the order writeToParcel writes them; changing one order without
            // the other puts values into the wrong fields.
            return new FilterBean(in.readInt(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public FilterBean[] newArray(int size) {
            return new FilterBean[size];
        }
    };

    private final int id;

    private final String name;

    private final String nodeId;

    private final String extra;

    public FilterBean(int id, String name, String nodeId, String extra) {
        this.id = id;
        this.name = name;
        this.nodeId = nodeId;
        this.extra = extra;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nodeId);
        dest.writeString(extra);
    }
}
