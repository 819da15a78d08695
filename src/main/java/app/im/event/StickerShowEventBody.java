/*
 * Report event body that carries one boolean, passed to the base class as a single-entry map under
 * "is_preload"; equality and hashing use only that flag.
 */
package app.im.event;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import kotlin.jvm.internal.DefaultConstructorMarker;

import tracing.ReportEventBase;

public final class StickerShowEventBody extends ReportEventBase {

  private final boolean isPreload;

  public StickerShowEventBody(boolean isPreload) {
    super(MapsKt.mapOf(TuplesKt.to("is_preload", Boolean.valueOf(isPreload))), null, null, 6, null);
    this.isPreload = isPreload;
  }

  public StickerShowEventBody(boolean isPreload, int i, DefaultConstructorMarker marker) {
    // Bit 1 of the mask replaces the argument with true, so the no-argument constructor, which
    // passes mask 1, reports is_preload as true.
    this((i & 1) != 0 ? true : isPreload);
  }

  public StickerShowEventBody() {
    this(false, 1, null);
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StickerShowEventBody)) {
      return false;
    }
    StickerShowEventBody stickershoweventbody = ((StickerShowEventBody) object);
    if (this.isPreload != stickershoweventbody.isPreload) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Yields 1 for true and 0 for false, which agrees with equals.
    int hash = this.isPreload ? 1 : 0;
    return hash != 0 ? 1 : hash;
  }

  public String toString() {
    return "StickerShowEventBody(isPreload=" + this.isPreload + ")";
  }
}
