/*
 * Identifies a popup by business, version and popup id strings. All three must be non-null and
 * default to empty, and equality and hashing cover all three.
 */
package network.popup;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NetworkUniversalPopupMeta implements Serializable {
	@SerializedName("business")
	private final String business;

	/**
	 * Compared as a whole string, so "1.0" and "1.00" count as different versions.
	 */
	@SerializedName("version")
	private final String version;

	@SerializedName("popup_id")
	private final String popupId;

	public NetworkUniversalPopupMeta() {
		// Mask 7 sets all three bits, so each string becomes "".
		this(null, null, null, 7, null);
	}

	/**
	 * Checks business, version and popupId in that order, and the first null throws; a null
	 * popupId is reported as "popup_id".
	 */
	public NetworkUniversalPopupMeta(String business, String version, String popupId) {
		Intrinsics.checkNotNullParameter(business, "business");
		Intrinsics.checkNotNullParameter(version, "version");
		Intrinsics.checkNotNullParameter(popupId, "popup_id");
		this.business = business;
		this.version = version;
		this.popupId = popupId;
	}

	public NetworkUniversalPopupMeta(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
	}

	public final String getBusiness() {
		return this.business;
	}

	public final String getVersion() {
		return this.version;
	}

	public final String getPopupId() {
		return this.popupId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupMeta)) {
			return false;
		}
		NetworkUniversalPopupMeta networkUniversalPopupMeta = (NetworkUniversalPopupMeta) obj;
		if (!Intrinsics.areEqual(this.business, networkUniversalPopupMeta.business)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.version, networkUniversalPopupMeta.version)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.popupId, networkUniversalPopupMeta.popupId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With "a" (hash 97) as business and an empty version and id: (97*31 + 0)*31 + 0 = 93217.
		return (((this.business.hashCode() * 31) + this.version.hashCode()) * 31) + this.popupId.hashCode();
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupMeta(business=" + this.business + ", version=" + this.version + ", popup_id=" + this.popupId + ")";
	}
}
