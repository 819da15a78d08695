/*
 * Holds mutable state about an installed app: a version string and two flags for login
 * availability and refresh. It has value semantics: equals, hashCode and toString all use exactly
 * these three fields. Its constructors fill in an empty version and false flags wherever defaults
 * are requested.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TiktokInfoRecord {
	private String installedVersion;
	private boolean availableForTTLogin;
	private boolean needRefresh;

	public TiktokInfoRecord(String installedVersion, boolean availableForTTLogin, boolean needRefresh, int mask, DefaultConstructorMarker marker) {
		// Mask bit 1 defaults the version to "", bit 2 defaults the login flag to false, and bit 4
		// defaults the refresh flag to false.
		this((mask & 1) != 0 ? "" : installedVersion, (mask & 2) != 0 ? false : availableForTTLogin, (mask & 4) != 0 ? false : needRefresh);

	}

	public TiktokInfoRecord(String installedVersion, boolean availableForTTLogin, boolean needRefresh) {
		Intrinsics.checkNotNullParameter(installedVersion, "installedVersion");
		this.installedVersion = installedVersion;
		this.availableForTTLogin = availableForTTLogin;
		this.needRefresh = needRefresh;
	}

	public final String getInstalledVersion() {
		return this.installedVersion;
	}

	public final void setInstalledVersion(String installedVersion) {
		Intrinsics.checkNotNullParameter(installedVersion, "<set-?>");
		this.installedVersion = installedVersion;
	}

	public final boolean isAvailableForTTLogin() {
		return this.availableForTTLogin;
	}

	public final void setAvailableForTTLogin(boolean availableForTTLogin) {
		this.availableForTTLogin = availableForTTLogin;
	}

	public final boolean isNeedRefresh() {
		return this.needRefresh;
	}

	public final void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public TiktokInfoRecord() {
		// Mask 7 sets all three default bits, so the null and false arguments are ignored and the
		// record starts as ("", false, false).
		this((String)null, false, false, 7, (DefaultConstructorMarker)null);
	}

	/**
	 * Two records are equal only when the version strings match and both flags match.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TiktokInfoRecord)) {
			return false;
		} else {
			TiktokInfoRecord record = (TiktokInfoRecord)other;
			if (!Intrinsics.areEqual(this.installedVersion, record.installedVersion)) {
				return false;
			} else if (this.availableForTTLogin != record.availableForTTLogin) {
				return false;
			} else {
				return this.needRefresh == record.needRefresh;
			}
		}
	}

	public int hashCode() {
		// Folds the flags in as 1 or 0 using multiplier 31. For example, version "" (hash 0),
		// available true and refresh false gives (0*31+1)*31+0 = 31.
		int result = this.installedVersion.hashCode();
		int availableHash = this.availableForTTLogin ? 1 : 0;
		int combined = (result * 31 + availableHash) * 31;
		int refreshHash = this.needRefresh ? 1 : 0;
		return combined + refreshHash;
	}

	public String toString() {
		return "TiktokInfoRecord(installedVersion=" + this.installedVersion + ", isAvailableForTTLogin=" + this.availableForTTLogin + ", needRefresh=" + this.needRefresh + ")";
	}

}
