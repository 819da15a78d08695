package settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One group of the privacy main page's config (DefaultGroupFactory): its id, an optional title, its settings
 * (core.SettingItem, by key) and the spacing above it in pixels. A group of a page's SheetConfigs: a registered
 * section factory that knows it makes its section.
 */
public final class SettingGroup implements Parcelable {
    private final int id;
    private final String title;
    private final List<core.SettingItem> items;
    private int topSpacing;

    public SettingGroup(int id, String title, List<core.SettingItem> items, int topSpacing) {
        this.id = id;
        this.title = title;
        this.items = items == null ? Collections.emptyList() : new ArrayList<>(items);
        this.topSpacing = topSpacing;
    }

    /** Kotlin's default-argument form: bit 2 leaves the title unset, bit 8 the spacing at 0. */
    public SettingGroup(int id, String title, List<core.SettingItem> items, int topSpacing, int mask, Object marker) {
        this(id, (mask & 2) != 0 ? null : title, items, (mask & 8) != 0 ? 0 : topSpacing);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<core.SettingItem> getItems() {
        return items;
    }

    public int getTopSpacing() {
        return topSpacing;
    }

    /** Set after the group is built when it follows another group (section.item.SectionComposer). */
    public void setTopSpacing(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeTypedList(items);
        out.writeInt(topSpacing);
    }

    public static final Creator<SettingGroup> CREATOR = new Creator<SettingGroup>() {
        @Override
        public SettingGroup createFromParcel(Parcel in) {
            return new SettingGroup(in.readInt(), in.readString(), in.createTypedArrayList(core.SettingItem.CREATOR), in.readInt());
        }

        @Override
        public SettingGroup[] newArray(int size) {
            return new SettingGroup[size];
        }
    };
}
