/*
 * Holds the upgrade prompt configuration, with field keys given by Gson SerializedName
 * annotations: a show limit, the name of a string resource for the body, and a status code. The
 * no-argument constructor and the synthetic mask constructor supply defaults. equals, hashCode and
 * toString compare or print all three fields.
 */
package update;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeSetting {
    @SerializedName("new_version_suggest_upgrade_count")
    private final int upgradeCount;
    @SerializedName("new_version_upgrade_content")
    private final String upgradeContent;
    @SerializedName("new_version_upgrade_status")
    private final int upgradeStatus;

    public UpgradeSetting() {
        // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: count 0, empty content
        // and status 0.
        this(0, null, 0, 7, null);
    }

    public final int getUpgradeCount() {
        return this.upgradeCount;
    }

    public final String getUpgradeContent() {
        return this.upgradeContent;
    }

    public final int getUpgradeStatus() {
        return this.upgradeStatus;
    }

    public UpgradeSetting(int upgradeCount, String upgradeContent, int upgradeStatus) {
        // A null content is rejected here, so getUpgradeContent and hashCode can rely on a
        // non-null string.
        Intrinsics.checkNotNullParameter(upgradeContent, "upgradeContent");
        this.upgradeCount = upgradeCount;
        this.upgradeContent = upgradeContent;
        this.upgradeStatus = upgradeStatus;
    }

    public UpgradeSetting(int i, String str, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with its default: bit 1 the count, bit
        // 2 the content, bit 4 the status.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? "" : str, (i3 & 4) != 0 ? 0 : i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeSetting)) {
            return false;
        }
        UpgradeSetting other = (UpgradeSetting) obj;
        if (this.upgradeCount != other.upgradeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgradeContent, other.upgradeContent)) {
            return false;
        }
        return this.upgradeStatus == other.upgradeStatus;
    }

    @Override
    public int hashCode() {
        return (((CompatHelper.identityInt(this.upgradeCount) * 31) + this.upgradeContent.hashCode()) * 31) + CompatHelper.identityInt(this.upgradeStatus);
    }

    @Override
    public String toString() {
        return "Setting(upgradeCount=" + this.upgradeCount + ", upgradeContent=" + this.upgradeContent + ", upgradeStatus=" + this.upgradeStatus + ")";
    }
}
