/*
 * Wraps the single impression id from a log section; two instances are equal exactly when their
 * ids are equal.
 */
package network.popup;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NetworkUniversalPopupLogResponse implements Serializable {
	@SerializedName("impr_id")
	private final String imprId;

	/**
	 * Mask 1 sets the only bit, so the id defaults to an empty string.
	 */
	public NetworkUniversalPopupLogResponse() {
		this(null, 1, null);
	}

	/**
	 * A null id throws here, and hashCode depends on this check because it dereferences the id
	 * directly.
	 */
	public NetworkUniversalPopupLogResponse(String imprId) {
		Intrinsics.checkNotNullParameter(imprId, "imprId");
		this.imprId = imprId;
	}

	public NetworkUniversalPopupLogResponse(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupLogResponse)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imprId, ((NetworkUniversalPopupLogResponse) obj).imprId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.imprId.hashCode();
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupLogResponse(imprId=" + this.imprId + ")";
	}
}
