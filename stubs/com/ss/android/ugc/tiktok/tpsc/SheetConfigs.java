// Stand-in for the privacy-settings component's (tpsc, an outside SDK) sheet/page config: the
// title (text or string resource), the kind of sheet, the setting groups it lists and a page tag.
package com.ss.android.ugc.tiktok.tpsc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SheetConfigs implements Parcelable {
    public enum Type { DEFAULT, FIXED_HEIGHT_SHEET, VISIBILITY_SHEET, PAGE, SHEET }

    private final String title;
    private final Integer titleRes;
    private final Type type;
    private final List<Parcelable> groups;
    private final String pageTag;

    public SheetConfigs(String title, Integer titleRes, Type type, List<? extends Parcelable> groups, String pageTag) {
        this.title = title;
        this.titleRes = titleRes;
        this.type = type == null ? Type.DEFAULT : type;
        this.groups = groups == null ? Collections.emptyList() : new ArrayList<>(groups);
        this.pageTag = pageTag;
    }

    /** Kotlin's default-argument form: each set bit of mask leaves that argument at its default. */
    public SheetConfigs(String title, Integer titleRes, Type type, List<? extends Parcelable> groups, String pageTag, int mask, Object marker) {
        // For example, mask 24 (bits 8 and 16) passes null groups and pageTag, which gives an
        // empty group list and no page tag, and mask 4 gives Type.DEFAULT.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : type,
                (mask & 8) != 0 ? null : groups, (mask & 16) != 0 ? null : pageTag);
    }

    public String getTitle() {
        return title;
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    public Type getType() {
        return type;
    }

    public List<Parcelable> getGroups() {
        return groups;
    }

    public String getPageTag() {
        return pageTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeValue(titleRes);
        // type is never null here, since the constructor maps null to DEFAULT.
        out.writeString(type.name());
        out.writeList(groups);
        out.writeString(pageTag);
    }

    public static final Creator<SheetConfigs> CREATOR = new Creator<SheetConfigs>() {
        @Override
        public SheetConfigs createFromParcel(Parcel in) {
            ClassLoader loader = SheetConfigs.class.getClassLoader();
            String title = in.readString();
            Integer titleRes = (Integer) in.readValue(loader);
            Type type = Type.valueOf(in.readString());
            List<Parcelable> groups = new ArrayList<>();
            in.readList(groups, loader);
            return new SheetConfigs(title, titleRes, type, groups, in.readString());
        }

        @Override
        public SheetConfigs[] newArray(int size) {
            return new SheetConfigs[size];
        }
    };
}
