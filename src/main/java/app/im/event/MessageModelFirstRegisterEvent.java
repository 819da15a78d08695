/*
 * Report event whose only data is one string, passed to the base class as a single-entry map under
 * "isFirstOnQueryMessageEventFire"; equals, hashCode and toString use that string alone.
 */
package app.im.event;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracing.ReportEventBase;

public final class MessageModelFirstRegisterEvent extends ReportEventBase {

  private final String queryEventFired;

  /**
   * Holds no members; the constructor that takes a marker only delegates to the private one.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final MessageModelFirstRegisterEvent.Companion Companion = new MessageModelFirstRegisterEvent.Companion(null);

  public MessageModelFirstRegisterEvent(String isOnQueryMessageEventFired) {
    super(null,null, MapsKt.mapOf(TuplesKt.to("isFirstOnQueryMessageEventFire", isOnQueryMessageEventFired)), 3, null);
    // This null check runs after the base constructor has already received the map, so a null
    // argument is rejected only once super returns.
    Intrinsics.checkNotNullParameter(isOnQueryMessageEventFired, "isOnQueryMessageEventFired");
    this.queryEventFired = isOnQueryMessageEventFired;
  }



  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof MessageModelFirstRegisterEvent)) {
      return false;
    }
    MessageModelFirstRegisterEvent messagemodelfirstregisterevent =
        ((MessageModelFirstRegisterEvent) object);
    if (!Intrinsics.areEqual(this.queryEventFired, messagemodelfirstregisterevent.queryEventFired)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // The constructor's null check keeps this field non-null here.
    return this.queryEventFired.hashCode();
  }

  public String toString() {
    return "MessageModelFirstRegisterEvent(isOnQueryMessageEventFired=" + this.queryEventFired + ")";
  }
}
