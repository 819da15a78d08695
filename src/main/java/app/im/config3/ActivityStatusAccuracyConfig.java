/*
 * Holds an on/off flag and a list of polling entries that Gson fills from the keys in the
 * annotations. A mask constructor supplies defaults, and equals, hashCode and toString work on the
 * values.
 */
package app.im.config3;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ActivityStatusAccuracyConfig {
  @SerializedName("enable")
  private final boolean enable;

  @SerializedName("activity_status_accuracy_polling_config_list")
  private final List<Object> pollingConfigList;

  public ActivityStatusAccuracyConfig(boolean enable, List<Object> pollingConfigList) {
    // The list must be non-null, and a null is rejected with an exception; the defaulting
    // constructors below swap in an empty list before this check runs.
    Intrinsics.checkNotNullParameter(pollingConfigList, "activityStatusAccuracyPollingConfigList");
    this.enable = enable;
    this.pollingConfigList = pollingConfigList;
  }

  public final boolean isEnable() {
    return this.enable;
  }

  public final List<Object> getPollingConfigList() {
    return this.pollingConfigList;
  }

  public ActivityStatusAccuracyConfig(boolean enable, List pollingConfigList, int mask, DefaultConstructorMarker marker) {
    // Bit 1 forces enable to false and bit 2 swaps the list for an empty one, so mask 3, used by
    // the no-argument constructor, yields (false, []).
    this((mask & 1) != 0 ? false : enable, (mask & 2) != 0 ? CollectionsKt.emptyList() : pollingConfigList);
  }

  public ActivityStatusAccuracyConfig() {
    this(false, (List)null, 3, (DefaultConstructorMarker)null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ActivityStatusAccuracyConfig)) return false;
    ActivityStatusAccuracyConfig otherConfig = (ActivityStatusAccuracyConfig)other;
    if (this.enable != otherConfig.enable) {
      return false;
    }

    if (!Intrinsics.areEqual(this.pollingConfigList, otherConfig.pollingConfigList)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int enableHash = this.enable ? 1 : 0;

    // The flag becomes 1 or 0 before the multiply; for enable true and an empty list, which hashes
    // to 1, this gives 1 * 31 + 1 = 32.
    return (enableHash != 0 ? 1 : enableHash) * 31 + this.pollingConfigList.hashCode();
  }

  @Override
  public String toString() {
    return "ActivityStatusAccuracyAnalysisConfig(enable=" + this.enable + ", activityStatusAccuracyPollingConfigList=" + this.pollingConfigList + ")";
  }
}
