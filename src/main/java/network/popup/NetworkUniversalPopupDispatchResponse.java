/*
 * Top-level reply holding the popups to show, each pairing metadata with a UI model, plus a status
 * code, a status message and an msc_config string. Unlike the other popup records, it makes no
 * null checks, so all four fields may be null when it is built directly.
 */
package network.popup;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class NetworkUniversalPopupDispatchResponse implements Serializable {
	/**
	 * Decoded from popup_responses; list order follows the order of the JSON array.
	 */
	@SerializedName("popup_responses")
	private final List<NetworkUniversalPopupResponse> popupResponses;

	@SerializedName("status_code")
	private final Integer statusCode;

	@SerializedName("status_msg")
	private final String statusMsg;

	@SerializedName("msc_config")
	private final String mscConfig;

	/**
	 * Mask 15 defaults all four fields: an empty list, status 0, an empty message and an empty
	 * config.
	 */
	public NetworkUniversalPopupDispatchResponse() {
		this(null, null, null, null, 15, null);
	}

	/**
	 * No argument is checked, so any getter may return null for an instance built with nulls.
	 */
	public NetworkUniversalPopupDispatchResponse(List<NetworkUniversalPopupResponse> list, Integer num, String statusMsg, String str) {
		this.popupResponses = list;
		this.statusCode = num;
		this.statusMsg = statusMsg;
		this.mscConfig = str;
	}

	public NetworkUniversalPopupDispatchResponse(List list, Integer num, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? Integer.valueOf(0) : num, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? "" : str2);
	}

	public final List<NetworkUniversalPopupResponse> getPopupResponses() {
		return this.popupResponses;
	}

	public final Integer getStatusCode() {
		return this.statusCode;
	}

	public final String getMscConfig() {
		return this.mscConfig;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupDispatchResponse)) {
			return false;
		}
		NetworkUniversalPopupDispatchResponse networkUniversalPopupDispatchResponse = (NetworkUniversalPopupDispatchResponse) obj;
		if (!Intrinsics.areEqual(this.popupResponses, networkUniversalPopupDispatchResponse.popupResponses)) {
			return false;
		}
		// areEqual compares boxed codes by value, so two separate Integer 0 objects count as
		// equal.
		if (!Intrinsics.areEqual(this.statusCode, networkUniversalPopupDispatchResponse.statusCode)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.statusMsg, networkUniversalPopupDispatchResponse.statusMsg)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mscConfig, networkUniversalPopupDispatchResponse.mscConfig)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		List<NetworkUniversalPopupResponse> list = this.popupResponses;
		// Each null field adds 0. With the defaults, the empty list hashes to 1 under the List
		// contract, so 1*31 + 0 = 31, then 31*31 + 0 = 961, then 961*31 + 0 = 29791.
		int iHashCode = ((list == null ? 0 : list.hashCode()) * 31) + (this.statusCode == null ? 0 : this.statusCode.hashCode());
		int iHashCode2 = (iHashCode * 31) + (this.statusMsg == null ? 0 : this.statusMsg.hashCode());
		String str = this.mscConfig;
		return (iHashCode2 * 31) + (str != null ? str.hashCode() : 0);
	}

	@Override
	public String toString() {
		List<NetworkUniversalPopupResponse> list = this.popupResponses;
		Integer num = this.statusCode;
		String str = this.statusMsg;
		return "NetworkUniversalPopupDispatchResponse(popupResponses=" + ((Object) list) + ", status_code=" + ((Object) num) + ", status_msg=" + ((Object) str) + ", mscConfig=" + ((Object) this.mscConfig) + ")";
	}
}
