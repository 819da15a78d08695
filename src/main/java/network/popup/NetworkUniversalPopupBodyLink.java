/*
 * Pairs an optional link text with the popup action it triggers; equality and hashing cover both
 * fields.
 */
package network.popup;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NetworkUniversalPopupBodyLink implements Serializable {
	@SerializedName("text")
	private final String text;

	@SerializedName("action")
	private final NetworkUniversalPopupAction action;

	/**
	 * Mask 3 sets both bits, giving an empty text and a fresh all-default action built with mask
	 * 255.
	 */
	public NetworkUniversalPopupBodyLink() {
		this(null, null, 3, null);
	}

	/**
	 * Only action is checked; text may be null here, and equals and hashCode both handle that.
	 */
	public NetworkUniversalPopupBodyLink(String text, NetworkUniversalPopupAction action) {
		Intrinsics.checkNotNullParameter(action, "action");
		this.text = text;
		this.action = action;
	}

	/**
	 * Bit 1 defaults text to "" and bit 2 defaults the action. Each default action is a new
	 * instance, equal to other default actions but not the same object.
	 */
	public NetworkUniversalPopupBodyLink(String str, NetworkUniversalPopupAction networkUniversalPopupAction, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new NetworkUniversalPopupAction(null, 0, null, 0, null, null, null, null, 255, null) : networkUniversalPopupAction);
	}

	public final String getText() {
		return this.text;
	}

	public final NetworkUniversalPopupAction getAction() {
		return this.action;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupBodyLink)) {
			return false;
		}
		NetworkUniversalPopupBodyLink networkUniversalPopupBodyLink = (NetworkUniversalPopupBodyLink) obj;
		if (!Intrinsics.areEqual(this.text, networkUniversalPopupBodyLink.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.action, networkUniversalPopupBodyLink.action)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = this.text;
		// A null text adds 0, so for a null text the hash is just action.hashCode().
		return ((str == null ? 0 : str.hashCode()) * 31) + this.action.hashCode();
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupBodyLink(text=" + ((Object) this.text) + ", action=" + this.action + ")";
	}
}
