/*
 * One popup entry from a dispatch reply, pairing its metadata with its UI model. Both parts are
 * required, and equality and hashing cover the pair.
 */
package network.popup;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NetworkUniversalPopupResponse implements Serializable {
	@SerializedName("popup_meta")
	private final NetworkUniversalPopupMeta popupMeta;

	@SerializedName("popup_ui")
	private final NetworkUniversalPopupUIModel popupUi;

	/**
	 * Mask 3 sets both bits. This gives a new meta with three empty strings and a new UI model
	 * built with mask 255, which has style 1 and empty text, icons and lists.
	 */
	public NetworkUniversalPopupResponse() {
		this(null, null, 3, null);
	}

	/**
	 * Both arguments are checked; a null UI model is reported under the name "popupUiModel".
	 */
	public NetworkUniversalPopupResponse(NetworkUniversalPopupMeta popupMeta, NetworkUniversalPopupUIModel popupUiModel) {
		Intrinsics.checkNotNullParameter(popupMeta, "popupMeta");
		Intrinsics.checkNotNullParameter(popupUiModel, "popupUiModel");
		this.popupMeta = popupMeta;
		this.popupUi = popupUiModel;
	}

	public NetworkUniversalPopupResponse(NetworkUniversalPopupMeta networkUniversalPopupMeta, NetworkUniversalPopupUIModel networkUniversalPopupUIModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? new NetworkUniversalPopupMeta(null, null, null, 7, null) : networkUniversalPopupMeta, (i & 2) != 0 ? new NetworkUniversalPopupUIModel(0, null, null, null, null, null, null, null, 255, null) : networkUniversalPopupUIModel);
	}

	public final NetworkUniversalPopupMeta getPopupMeta() {
		return this.popupMeta;
	}

	public final NetworkUniversalPopupUIModel getPopupUi() {
		return this.popupUi;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupResponse)) {
			return false;
		}
		NetworkUniversalPopupResponse networkUniversalPopupResponse = (NetworkUniversalPopupResponse) obj;
		if (!Intrinsics.areEqual(this.popupMeta, networkUniversalPopupResponse.popupMeta)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.popupUi, networkUniversalPopupResponse.popupUi)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Both parts are dereferenced without null tests, relying on the constructor checks. The
		// result follows from the two nested hashes, so equal trees hash alike.
		return (this.popupMeta.hashCode() * 31) + this.popupUi.hashCode();
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupResponse(popupMeta=" + this.popupMeta + ", popupUiModel=" + this.popupUi + ")";
	}
}
