/*
 * Reporting key for the "im_submit_list_performance" event on the TEA platform, identified by a
 * UUID string that equals, hashCode and toString all use.
 */
package app.im.event;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracing.ReportingConfig;
import tracing.ReportingPlatform;

public final class SubmitListComputationKey extends ReportingConfig {

  private final String uuid;

  public SubmitListComputationKey(String uuid) {
    super("im_submit_list_performance", null, 0.0F, ReportingPlatform.TEA, 6, null);
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    this.uuid = uuid;
  }

  public SubmitListComputationKey(String uuid, int i, DefaultConstructorMarker marker) {
    // Bit 1 of the mask ignores the given string and generates a random UUID. The no-argument
    // constructor sets that bit, so each default key gets a new id and compares unequal to the
    // others unless two UUIDs collide.
    this(((i & 1) != 0) ? UUID.randomUUID().toString() : uuid);
  }

  public SubmitListComputationKey() {
    this(null, 1, null);
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SubmitListComputationKey)) {
      return false;
    }
    SubmitListComputationKey submitlistcomputationkey = (SubmitListComputationKey) object;
    if (!Intrinsics.areEqual(this.uuid, submitlistcomputationkey.uuid)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.uuid.hashCode();
  }

  public String toString() {
    return "SubmitListComputationKey(uuid=" + this.uuid + ")";
  }
}
