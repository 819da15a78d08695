/*
 * Describes one popup button: its label, its bold and highlight flags, and the action attached to
 * it. Equality and hashing cover all four fields.
 */
package network.popup;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUniversalPopupButton {
	@SerializedName("text")
	private final String text;

	/**
	 * Read only by equals, hashCode and toString, which labels it isBold; no getter exposes it.
	 */
	@SerializedName("is_bold")
	private final boolean bold;

	@SerializedName("is_highlight")
	private final boolean highlight;

	@SerializedName("action")
	private final NetworkUniversalPopupAction action;

	/**
	 * Mask 15 sets all four bits: empty text, both flags false, and a new all-default action.
	 */
	public NetworkUniversalPopupButton() {
		this(null, false, false, null, 15, null);
	}

	/**
	 * text and action must be non-null or the call throws; the two flags are primitives and cannot
	 * be null.
	 */
	public NetworkUniversalPopupButton(String text, boolean bold, boolean highlight, NetworkUniversalPopupAction action) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(action, "action");
		this.text = text;
		this.bold = bold;
		this.highlight = highlight;
		this.action = action;
	}

	public NetworkUniversalPopupButton(String str, boolean z, boolean z2, NetworkUniversalPopupAction networkUniversalPopupAction, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? new NetworkUniversalPopupAction(null, 0, null, 0, null, null, null, null, 255, null) : networkUniversalPopupAction);
	}

	public final String getText() {
		return this.text;
	}

	public final boolean isHighlight() {
		return this.highlight;
	}

	public final NetworkUniversalPopupAction getAction() {
		return this.action;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupButton)) {
			return false;
		}
		NetworkUniversalPopupButton networkUniversalPopupButton = (NetworkUniversalPopupButton) obj;
		if (!Intrinsics.areEqual(this.text, networkUniversalPopupButton.text)) {
			return false;
		}
		if (this.bold != networkUniversalPopupButton.bold) {
			return false;
		}
		if (this.highlight != networkUniversalPopupButton.highlight) {
			return false;
		}
		if (!Intrinsics.areEqual(this.action, networkUniversalPopupButton.action)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Booleans add 1 or 0. For example, with text "" (hash 0), bold true and highlight false:
		// ((0*31+1)*31+0)*31 = 961, plus action.hashCode().
		return (((((this.text.hashCode() * 31) + (this.bold ? 1 : 0)) * 31) + (this.highlight ? 1 : 0)) * 31) + this.action.hashCode();
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupButton(text=" + this.text + ", isBold=" + this.bold + ", isHighLight=" + this.highlight + ", action=" + this.action + ")";
	}
}
