/*
 * Immutable, parcelable bundle describing one disclosure row: a title resource, optional subtitle
 * and icon resources, a navigation schema, an optional router callback, a visibility flag and an
 * optional click callback. Equality, hashing and toString cover all seven fields. The parcel
 * format writes each nullable Integer as a presence flag followed by the value, and writes the two
 * callbacks as Serializable objects. The creator reads everything back in exactly the write order.
 */
package app.privacy;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;
import router.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class DisclosureAdapterConfigs implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator, so it must stay in step with
     * writeToParcel.
     */
    public static final Creator<DisclosureAdapterConfigs> CREATOR = new DisclosureAdapterConfigs.CreatorImpl();
    private final Function1<Router, Unit> additionalParams;
    private final boolean visible;
    private final Integer iconRes;
    private final kotlin.jvm.functions.Function0<Unit> onClick;
    private final String schema;
    private final Integer subTitleRes;
    private final int titleRes;

    public DisclosureAdapterConfigs(int titleRes, Integer subTitleRes, Integer iconRes, String schema, Function1<? super Router, Unit> additionalParams, boolean visible, kotlin.jvm.functions.Function0<Unit> onClick) {
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
        this.iconRes = iconRes;
        this.schema = schema;
        // The wildcard Function1 is narrowed by an unchecked cast, so the stored callback is typed
        // to take a Router.
        this.additionalParams = (Function1<Router, Unit>) additionalParams;
        this.visible = visible;
        this.onClick = onClick;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final Integer getSubTitleRes() {
        return this.subTitleRes;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final String getSchema() {
        return this.schema;
    }

    public final Function1<Router, Unit> getAdditionalParams() {
        return this.additionalParams;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnClick() {
        return this.onClick;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclosureAdapterConfigs)) {
            return false;
        }
        DisclosureAdapterConfigs disclosureAdapterConfigs = (DisclosureAdapterConfigs) obj;
        // Intrinsics.areEqual compares nullable fields without throwing on null. The two callbacks
        // take part as well, so configs holding different callback objects differ unless those
        // objects report themselves equal.
        if (this.titleRes != disclosureAdapterConfigs.titleRes || !Intrinsics.areEqual(this.subTitleRes, disclosureAdapterConfigs.subTitleRes) || !Intrinsics.areEqual(this.iconRes, disclosureAdapterConfigs.iconRes) || !Intrinsics.areEqual(this.schema, disclosureAdapterConfigs.schema) || !Intrinsics.areEqual(this.additionalParams, disclosureAdapterConfigs.additionalParams) || this.visible != disclosureAdapterConfigs.visible || !Intrinsics.areEqual(this.onClick, disclosureAdapterConfigs.onClick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31. Null fields
        // contribute 0, and visible contributes 1 or 0.
        int result = CompatHelper.hashInt(this.titleRes) * 31;
        result = (result + (this.subTitleRes == null ? 0 : this.subTitleRes.hashCode())) * 31;
        result = ((result + (this.iconRes == null ? 0 : this.iconRes.hashCode())) * 31 + this.schema.hashCode()) * 31;
        result = (result + (this.additionalParams == null ? 0 : this.additionalParams.hashCode())) * 31;
        int visibleHash = this.visible ? 1 : 0;
        result = (result + visibleHash) * 31;
        return result + (this.onClick != null ? this.onClick.hashCode() : 0);
    }

    public String toString() {
        int titleRes = this.titleRes;
        Integer subTitleRes = this.subTitleRes;
        Integer iconRes = this.iconRes;
        String schema = this.schema;
        Function1<Router, Unit> additionalParams = this.additionalParams;
        boolean visible = this.visible;
        kotlin.jvm.functions.Function0<Unit> onClick = this.onClick;
        StringBuilder sb = new StringBuilder();
        // Output reads like DisclosureAdapterConfigs(titleRes=5, subTitleRes=null, ...), with null
        // fields printed as null.
        sb.append("DisclosureAdapterConfigs(titleRes=");
        sb.append(titleRes);
        sb.append(", subTitleRes=");
        sb.append(subTitleRes);
        sb.append(", iconRes=");
        sb.append(iconRes);
        sb.append(", schema=");
        sb.append(schema);
        sb.append(", additionalParams=");
        sb.append(additionalParams);
        sb.append(", isVisible=");
        sb.append(visible);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.titleRes);
        Integer subTitleRes = this.subTitleRes;
        // Nullable Integers use a 0/1 presence flag: null writes only 0, while 7 writes 1 and then
        // 7, so the reader knows whether a value follows.
        if (subTitleRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(subTitleRes);
        }
        Integer iconRes = this.iconRes;
        if (iconRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(iconRes);
        }
        parcel.writeString(this.schema);
        // Both callbacks are cast to Serializable, so any non-null callback stored here must
        // implement Serializable, or writing fails with a ClassCastException.
        parcel.writeSerializable((Serializable) this.additionalParams);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeSerializable((Serializable) this.onClick);
    }

    public static final class CreatorImpl implements Creator<DisclosureAdapterConfigs> {
        @Override
        public final DisclosureAdapterConfigs createFromParcel(Parcel parcel) {
            DisclosureAdapterConfigs disclosureAdapterConfigs;
            // Java evaluates these arguments left to right, so the reads follow write order:
            // title, subtitle flag and value, icon flag and value, schema, additionalParams,
            // visible, onClick. A 0 flag yields null without consuming a value.
            disclosureAdapterConfigs = new DisclosureAdapterConfigs(parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (Function1) parcel.readSerializable(), parcel.readInt() != 0, (kotlin.jvm.functions.Function0) parcel.readSerializable());
            return disclosureAdapterConfigs;
        }

        @Override
        public final DisclosureAdapterConfigs[] newArray(int size) {
            return new DisclosureAdapterConfigs[size];
        }
    }
}
