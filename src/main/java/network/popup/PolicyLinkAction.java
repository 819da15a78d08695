/*
 * Gson-mapped policy link holding a name, a link, an approve flag, an optional operation code, a
 * dismiss flag and an extra string. Only extra must be non-null, and equality and hashing cover
 * all six fields.
 */
package network.popup;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PolicyLinkAction implements Serializable {
	@SerializedName("name")
	private final String name;

	@SerializedName("link")
	private final String link;

	@SerializedName("approve")
	private final Boolean approve;

	/**
	 * Nullable Integer that defaults to null, unlike the popup action's operation, which defaults
	 * to -1.
	 */
	@SerializedName("operation")
	private final Integer operation;

	@SerializedName("dismiss")
	private final Boolean dismiss;

	@SerializedName("extra")
	private final String extra;

	/**
	 * Mask 63 sets all six bits: name and link "", approve false, operation null, dismiss false,
	 * extra "".
	 */
	public PolicyLinkAction() {
		this(null, null, null, null, null, null, 63, null);
	}

	/**
	 * Only extra is checked and a null there throws; the other five arguments accept null.
	 */
	public PolicyLinkAction(String str, String str2, Boolean bool, Integer num, Boolean bool2, String extra) {
		Intrinsics.checkNotNullParameter(extra, "extra");
		this.name = str;
		this.link = str2;
		this.approve = bool;
		this.operation = num;
		this.dismiss = bool2;
		this.extra = extra;
	}

	public PolicyLinkAction(String str, String str2, Boolean bool, Integer num, Boolean bool2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? Boolean.FALSE : bool, (i & 8) != 0 ? null : num, (i & 16) != 0 ? Boolean.FALSE : bool2, (i & 32) != 0 ? "" : str3);
	}

	public final String getName() {
		return this.name;
	}

	public final String getLink() {
		return this.link;
	}

	public final Boolean getApprove() {
		return this.approve;
	}

	public final Integer getOperation() {
		return this.operation;
	}

	public final Boolean getDismiss() {
		return this.dismiss;
	}

	public final String getExtra() {
		return this.extra;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PolicyLinkAction)) {
			return false;
		}
		PolicyLinkAction policyLinkAction = (PolicyLinkAction) obj;
		if (!Intrinsics.areEqual(this.name, policyLinkAction.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.link, policyLinkAction.link)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.approve, policyLinkAction.approve)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.operation, policyLinkAction.operation)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dismiss, policyLinkAction.dismiss)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.extra, policyLinkAction.extra)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Null fields add 0, and Boolean.FALSE hashes to 1237. Tracing the defaults gives 0, 0,
		// then 1237*31 = 38347, 38347*31 = 1188757, and (1188757 + 1237)*31 = 36889814, plus 0 for
		// "".
		String str = this.name;
		int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.link;
		int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
		Boolean bool = this.approve;
		int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
		Integer num = this.operation;
		int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
		Boolean bool2 = this.dismiss;
		return ((iHashCode4 + (bool2 != null ? bool2.hashCode() : 0)) * 31) + this.extra.hashCode();
	}

	@Override
	public String toString() {
		// Output is labelled PolicyBodyLinkListUPSdk rather than with the class name, so log
		// searches must use that label.
		return "PolicyBodyLinkListUPSdk(name=" + ((Object) this.name) + ", link=" + ((Object) this.link) + ", approve=" + this.approve + ", operation=" + this.operation + ", dismiss=" + this.dismiss + ", extra=" + this.extra + ")";
	}
}
