/*
 * Describes how a dot component looks: a color given directly or as a resource, a position and
 * size, outline and dot widths computed from AvatarSizeData, and flags for a hollow outline and
 * RTL handling. Callers read these through the AvatarComponent getters and the plain accessors.
 * equals, hashCode and toString treat the object as a value over the same seven fields.
 */
package avatar;

import avatar2.AvatarNodeSize;
import avatar2.AvatarPosition;
import avatar2.AvatarSizeData;
import component.AvatarComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarDotUIData implements AvatarComponent {
  private Integer color;
  private Integer colorRes;
  private AvatarPosition position;
  private AvatarNodeSize size;
  /**
   * Widths are functions of the size data rather than fixed numbers, so the value is worked out
   * each time a caller invokes them.
   */
  private Function1<AvatarSizeData, Float> outlineWidth;
  private Function1<AvatarSizeData, Float> dotWidth;
  private boolean hollowOutline;
  private boolean autoRtl;

  public final Integer getColor() {
    return this.color;
  }

  public final Integer getColorRes() {
    return this.colorRes;
  }

  @Override
  public AvatarPosition getPosition() {
    return this.position;
  }

  public final boolean isHollowOutline() {
    return this.hollowOutline;
  }

  public final Function1<AvatarSizeData, Float> getOutlineWidth() {
    return this.outlineWidth;
  }

  public boolean isAutoRtl() {
    return this.autoRtl;
  }

  @Override
  public AvatarNodeSize getSize() {
    return this.size;
  }

  /**
   * Intrinsics.areEqual is null-safe, so two null colors match; the function fields match only
   * when their own equals says so.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AvatarDotUIData)) {
      return false;
    } else {
      AvatarDotUIData data = (AvatarDotUIData)other;
      if (!Intrinsics.areEqual(this.color, data.color)) {
        return false;
      } else if (!Intrinsics.areEqual(this.colorRes, data.colorRes)) {
        return false;
      } else if (!Intrinsics.areEqual(this.getPosition(), data.getPosition())) {
        return false;
      } else if (!Intrinsics.areEqual(this.dotWidth, data.dotWidth)) {
        return false;
      } else if (this.hollowOutline != data.hollowOutline) {
        return false;
      } else if (!Intrinsics.areEqual(this.outlineWidth, data.outlineWidth)) {
        return false;
      } else {
        return this.isAutoRtl() != data.isAutoRtl() ? false : true;
      }
    }
  }

  /**
   * Mixes fields in the order equals checks them, multiplying by 31 between steps and counting
   * null as 0 and booleans as 1 or 0. An instance with every field null or false hashes to 0, and
   * int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    Integer color = this.color;
    int result = (color == null ? 0 : color.hashCode()) * 31;
    Integer colorRes = this.colorRes;
    // position and dotWidth follow the same null rule as the other fields.
    AvatarPosition position = this.getPosition();
    Function1<AvatarSizeData, Float> dotWidth = this.dotWidth;
    result = (((result + (colorRes == null ? 0 : colorRes.hashCode())) * 31 + (position == null ? 0 : position.hashCode())) * 31 + (dotWidth == null ? 0 : dotWidth.hashCode())) * 31;
    result = (result + (this.hollowOutline ? 1 : 0)) * 31;
    Function1<AvatarSizeData, Float> outlineWidth = this.outlineWidth;
    result = (result + (outlineWidth != null ? outlineWidth.hashCode() : 0)) * 31;
    return result + (this.isAutoRtl() ? 1 : 0);
  }

  @Override
  public String toString() {
    return "AvatarDotUIData(color=" + this.color + ", colorRes=" + this.colorRes + ", position=" + this.getPosition() + ", dotWidth=" + this.dotWidth + ", hasHollowOutline=" + this.hollowOutline + ", outlineWidth=" + this.outlineWidth + ", autoRTL=" + this.isAutoRtl() + ')';
  }
}
