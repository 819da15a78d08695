/*
 * Holds one anchor's keyword, schema, id, icon, extra text and type as an immutable Parcelable
 * value, with value equality and conversion to the AnchorInfoV2 message. Only type has to be
 * non-null; the other five fields may be null, and every method that reads them branches on that.
 * writeToParcel and AnchorInfoComponentCreator must walk the fields in the same order, and each
 * nullable nested object is preceded by an int flag of 0 (absent) or 1 (present). The mask
 * constructor fills in defaults, and the no-arg constructor goes through it with every default bit
 * set.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.AnchorInfoV2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorInfoComponent implements Parcelable {
    /**
     * Rebuilds instances by reading the parcel in exactly the order writeToParcel writes it.
     */
    public static final Parcelable.Creator<AnchorInfoComponent> CREATOR = new AnchorInfoComponentCreator();
    private final String keyword;
    private final AnchorSchema schema;
    private final String id;
    private final IconComponent icon;
    private final String extra;
    private final AnchorType type;

    /**
     * Only type is null-checked, so callers may pass null for any of the other five fields.
     */
    public AnchorInfoComponent(String keyword, AnchorSchema schema, String id, IconComponent icon, String extra, AnchorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.keyword = keyword;
        this.schema = schema;
        this.id = id;
        this.icon = icon;
        this.extra = extra;
        this.type = type;
    }

    /**
     * Each set bit in mask replaces one argument with its default: 1 keyword, 2 schema, 4 id, 8
     * icon and 16 extra become null, and 32 makes type ANCHOR_UNKNOWN. For example, mask 6 nulls
     * schema and id and keeps the rest. The marker only tells this signature apart from the
     * primary constructor.
     */
    public AnchorInfoComponent(String keyword, AnchorSchema schema, String id, IconComponent icon, String extra, AnchorType type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : keyword, (mask & 2) != 0 ? null : schema, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : icon, (mask & 16) != 0 ? null : extra, (mask & 32) != 0 ? AnchorType.ANCHOR_UNKNOWN : type);
    }

    public final AnchorType getType() {
        return type;
    }

    public String toString() {
        return "AnchorInfoComponent(keyword=" + keyword + ", schema=" + schema + ", id=" + id + ", icon=" + icon + ", extra=" + extra + ", type=" + type + ")";
    }

    /**
     * Folds the six fields left to right with a multiplier of 31, with a null field counting as 0.
     * type is called directly because the constructor rejects null. It covers the same fields
     * equals compares, so equal objects hash equally.
     */
    public int hashCode() {
        String keyword = this.keyword;
        int hash = (keyword != null ? keyword.hashCode() : 0) * 31;
        AnchorSchema schema = this.schema;
        int hash1 = (hash + (schema != null ? schema.hashCode() : 0)) * 31;
        String id = this.id;
        int hash2 = (hash1 + (id != null ? id.hashCode() : 0)) * 31;
        IconComponent icon = this.icon;
        int hash3 = (hash2 + (icon != null ? icon.hashCode() : 0)) * 31;
        String extra = this.extra;
        int hash4 = (hash3 + (extra != null ? extra.hashCode() : 0)) * 31;
        return hash4 + this.type.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfoComponent)) {
            return false;
        }
        AnchorInfoComponent that = (AnchorInfoComponent) other;
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schema, that.schema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, that.extra)) {
            return false;
        }
        return this.type == that.type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order is keyword, flag and schema, id, flag and icon, extra, type. Strings go through
     * writeString without a flag because it carries null itself.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.keyword);
        AnchorSchema schema = this.schema;
        if (schema == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            schema.writeToParcel(out, flags);
        }
        out.writeString(this.id);
        IconComponent icon = this.icon;
        if (icon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            icon.writeToParcel(out, flags);
        }
        out.writeString(this.extra);
        this.type.writeToParcel(out, flags);
    }

    /**
     * Converts schema and icon with toModel and passes null for either when absent. type is
     * converted with its own toProto, and the built message is checked non-null before it is
     * returned.
     */
    public AnchorInfoV2 toProto() {
        AnchorInfoV2.AnchorInfoV2Builder builder = new AnchorInfoV2.AnchorInfoV2Builder().setKeyword(this.keyword);
        AnchorSchema schema = this.schema;
        AnchorInfoV2.AnchorInfoV2Builder withSchema = builder.setSchema(schema == null ? null : schema.toModel()).setAnchorId(this.id);
        IconComponent icon = this.icon;
        AnchorInfoV2 result = withSchema.setIcon(icon == null ? null : icon.toModel()).setExtra(this.extra).setType(this.type.toProto()).build();
        Intrinsics.checkNotNullExpressionValue(result, "Builder()\n            .k…o())\n            .build()");
        return result;
    }

    /**
     * Mask 63 is binary 111111, so all six defaults apply: five null fields and ANCHOR_UNKNOWN.
     */
    public AnchorInfoComponent() {
        this(null, null, null, null, null, null, 63, null);
    }

    public static final class AnchorInfoComponentCreator implements Parcelable.Creator<AnchorInfoComponent> {
        @Override
        public final AnchorInfoComponent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            AnchorInfoComponent result;
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // the nested object it guards. A flag of 0 skips reading that object and yields null.
            result = new AnchorInfoComponent(parcel.readString(), parcel.readInt() == 0 ? null : AnchorSchema.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : IconComponent.CREATOR.createFromParcel(parcel), parcel.readString(), AnchorType.CREATOR.createFromParcel(parcel));
            return result;
        }

        public final AnchorInfoComponent[] newArray(int size) {
            return new AnchorInfoComponent[size];
        }
    }

}
