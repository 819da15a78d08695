/*
 * Immutable Gson-mapped record of what a popup control does. It holds a link with its type code,
 * an extra string, an operation code, two dismiss flags, a list of integer actions and a callback
 * type. Body links and buttons each embed one. Every constructor, including the no-arg one, ends
 * in the checking constructor, and equals and hashCode cover all eight fields.
 */
package network.popup;

import app.compat.CompatHelper;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class NetworkUniversalPopupAction implements Serializable {
	@SerializedName("link")
	private final String link;

	@SerializedName("link_type")
	private final int linkType;

	@SerializedName("extra")
	private final String extra;

	@SerializedName("operation")
	private final int operation;

	@SerializedName("dismiss")
	private final Boolean dismiss;

	@SerializedName("dismiss_all")
	private final Boolean dismissAll;

	@SerializedName("actions")
	private final List<Integer> actions;

	@SerializedName("callback_type")
	private final Integer callbackType;

	/**
	 * Mask 255 sets all eight bits, so every field takes its default: empty link and extra, -1 for
	 * both codes, false for both flags, an empty action list and callback type -1. Gson uses this
	 * constructor when one is present, so JSON keys that are left out keep these values.
	 */
	public NetworkUniversalPopupAction() {
		this(null, 0, null, 0, null, null, null, null, 255, null);
	}

	/**
	 * Only link and extra are checked, and a null for either throws before any field is set; the
	 * Boolean, list and Integer fields accept null.
	 */
	public NetworkUniversalPopupAction(String link, int linkType, String extra, int operation, Boolean dismiss, Boolean dismissAll, List<Integer> actions, Integer callbackType) {
		Intrinsics.checkNotNullParameter(link, "link");
		Intrinsics.checkNotNullParameter(extra, "extra");
		this.link = link;
		this.linkType = linkType;
		this.extra = extra;
		this.operation = operation;
		this.dismiss = dismiss;
		this.dismissAll = dismissAll;
		this.actions = actions;
		this.callbackType = callbackType;
	}

	/**
	 * Each set mask bit swaps one argument for its default, with value 1 for the first parameter,
	 * 2 for the second, and so on, doubling each time. For example, mask 5 = 1 + 4 replaces link
	 * and extra with "" and keeps the rest as passed. The marker argument is never read.
	 */
	public NetworkUniversalPopupAction(String str, int i, String str2, int i2, Boolean bool, Boolean bool2, List list, Integer num, int i3, DefaultConstructorMarker defaultConstructorMarker) {
		this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? -1 : i, (i3 & 4) != 0 ? "" : str2, (i3 & 8) != 0 ? -1 : i2, (i3 & 16) != 0 ? Boolean.FALSE : bool, (i3 & 32) != 0 ? Boolean.FALSE : bool2, (i3 & 64) != 0 ? CollectionsKt.emptyList() : list, (i3 & 128) != 0 ? Integer.valueOf(-1) : num);
	}

	public final String getLink() {
		return this.link;
	}

	public final int getLinkType() {
		return this.linkType;
	}

	public final String getExtra() {
		return this.extra;
	}

	public final int getOperation() {
		return this.operation;
	}

	public final Boolean getDismiss() {
		return this.dismiss;
	}

	public final Boolean getDismissAll() {
		return this.dismissAll;
	}

	public final List<Integer> getActions() {
		return this.actions;
	}

	public final Integer getCallbackType() {
		return this.callbackType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupAction)) {
			return false;
		}
		NetworkUniversalPopupAction networkUniversalPopupAction = (NetworkUniversalPopupAction) obj;
		if (!Intrinsics.areEqual(this.link, networkUniversalPopupAction.link)) {
			return false;
		}
		if (this.linkType != networkUniversalPopupAction.linkType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.extra, networkUniversalPopupAction.extra)) {
			return false;
		}
		if (this.operation != networkUniversalPopupAction.operation) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dismiss, networkUniversalPopupAction.dismiss)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dismissAll, networkUniversalPopupAction.dismissAll)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.actions, networkUniversalPopupAction.actions)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.callbackType, networkUniversalPopupAction.callbackType)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with factor 31. Link and extra are dereferenced
		// directly, relying on the constructor check, while the nullable fields add 0 when null,
		// so the hash stays consistent with equals.
		int iHashCode = ((((((((this.link.hashCode() * 31) + CompatHelper.identityInt(this.linkType)) * 31) + this.extra.hashCode()) * 31) + CompatHelper.identityInt(this.operation)) * 31) + (this.dismiss == null ? 0 : this.dismiss.hashCode())) * 31;
		Boolean bool = this.dismissAll;
		int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
		List<Integer> list = this.actions;
		int iHashCode3 = (iHashCode2 + (list == null ? 0 : list.hashCode())) * 31;
		Integer num = this.callbackType;
		return iHashCode3 + (num != null ? num.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupAction(link=" + this.link + ", linkType=" + this.linkType + ", extra=" + this.extra + ", operation=" + this.operation + ", dismiss=" + this.dismiss + ", dismissAll=" + this.dismissAll + ", actions=" + this.actions + ", callbackType=" + this.callbackType + ")";
	}
}
