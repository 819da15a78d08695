// Stand-in for the privacy-settings component's (tpsc, an outside SDK) setting item config: one setting of a page's
// group, by its key (with an optional page tag); Kotlin's default-argument constructor form included.
package core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingItem implements Parcelable {
    private final String key;
    private final String tag;

    public SettingItem(String key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    public SettingItem(String key, String tag, int mask, Object marker) {
        this(key, (mask & 2) != 0 ? null : tag);
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(tag);
    }

    public static final Creator<SettingItem> CREATOR = new Creator<SettingItem>() {
        @Override
        public SettingItem createFromParcel(Parcel in) {
            return new SettingItem(in.readString(), in.readString());
        }

        @Override
        public SettingItem[] newArray(int size) {
            return new SettingItem[size];
        }
    };
}
