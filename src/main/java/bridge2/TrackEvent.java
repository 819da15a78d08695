/*
 * Holds an event name, which must be non-null, and an optional value.
 */
package bridge2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackEvent {
  private String eventName;
  private String value;

  public TrackEvent(String eventName, String value) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    this.eventName = eventName;
    this.value = value;
  }

  /**
   * Bit 2 of i marks value as omitted: i=2 stores null, while i=0 keeps str2; marker is ignored.
   */
  public TrackEvent(String str, String str2, int i, DefaultConstructorMarker marker) {
    this(str, (i & 2) != 0 ? null : str2);
  }
}
