/*
 * Describes a ring component: its color or color resource, an optional shader, diameter and
 * stroke-width functions of AvatarSizeData, a state-change callback and a delay flag. The
 * constructor derives the node size from the two width functions and fixes visibility, RTL
 * handling and position, so callers do not choose those. Equality and hashing cover the
 * caller-supplied fields. The no-argument and mask constructors fill in defaults, including the
 * shared diameter and stroke singletons.
 */
package avatar;

import android.graphics.Shader;
import avatar2.AvatarNodeSize;
import avatar2.AvatarPosition;
import avatar2.AvatarSizeData;
import avatar2.CustomizePosition;
import component.AvatarComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarRingUIData implements AvatarComponent {
  private final Integer color;
  private final Integer attrColorRes;
  private final Function1<AvatarSizeData, Shader> shader;
  private final Function1<AvatarSizeData, Float> diameter;
  private final Function1<AvatarSizeData, Float> strokeWidth;
  /**
   * Optional callback that receives an AvatarViewBundle; null when not supplied.
   */
  private final Function1<AvatarViewBundle, Unit> onStateChange;
  private final boolean shouldDelayDrawRing;
  private final boolean visible;
  private final boolean autoRtl;
  private final AvatarNodeSize size;
  private final AvatarPosition position;

  public final Integer getColor() {
    return this.color;
  }

  public final Integer getColorRes() {
    return this.attrColorRes;
  }

  public final Function1<AvatarSizeData, Shader> getShader() {
    return this.shader;
  }

  public final Function1<AvatarSizeData, Float> getDiameter() {
    return this.diameter;
  }

  public final Function1<AvatarSizeData, Float> getStrokeWidth() {
    return this.strokeWidth;
  }

  public final Function1<AvatarViewBundle, Unit> getOnStateChange() {
    return this.onStateChange;
  }

  @Override
  public AvatarNodeSize getSize() {
    return this.size;
  }

  @Override
  public AvatarPosition getPosition() {
    return this.position;
  }

  public AvatarRingUIData(Integer color, Integer attrColorRes, Function1<? super AvatarSizeData, ? extends Shader> shader, Function1<? super AvatarSizeData, Float> diameter, Function1<? super AvatarSizeData, Float> strokeWidth, Function1<? super AvatarViewBundle, Unit> onStateChange, AvatarLottieSource lottieSource, boolean shouldDelayDrawRing) {
    // Diameter and stroke width are required because the size lambdas and hashCode call them
    // without a null check; the other arguments may be null.
    Intrinsics.checkNotNullParameter(diameter, "diameter");
    Intrinsics.checkNotNullParameter(strokeWidth, "strokeWidth");
    this.color = color;
    this.attrColorRes = attrColorRes;
    this.shader = (Function1<AvatarSizeData, Shader>) shader;
    this.diameter = (Function1<AvatarSizeData, Float>) diameter;
    this.strokeWidth = (Function1<AvatarSizeData, Float>) strokeWidth;
    this.onStateChange = (Function1<AvatarViewBundle, Unit>) onStateChange;
    this.shouldDelayDrawRing = shouldDelayDrawRing;
    // Visibility and RTL handling are always on; no parameter can change them.
    this.visible = true;
    this.autoRtl = true;

    // The ring's bounds are its diameter plus the stroke on both sides.
    final class RingWidth extends Lambda<Float> implements Function1<AvatarSizeData, Float> {
      RingWidth() {
        super(1);
      }

      /**
       * Reads the diameter and stroke functions at each call, so the result follows the size data
       * passed in; with diameter 40 and stroke 2 this gives 40 + 2 × 2 = 44.
       */
      @Override
      public final Float invoke(AvatarSizeData sizeData) {
        Intrinsics.checkNotNullParameter(sizeData, "sizeData");
        return AvatarRingUIData.this.getDiameter().invoke(sizeData).floatValue()
            + 2 * AvatarRingUIData.this.getStrokeWidth().invoke(sizeData).floatValue();
      }
    }

    // Uses the same formula as the width, so the ring's bounds are always square.
    final class RingHeight extends Lambda<Float> implements Function1<AvatarSizeData, Float> {
      RingHeight() {
        super(1);
      }

      @Override
      public final Float invoke(AvatarSizeData sizeData) {
        Intrinsics.checkNotNullParameter(sizeData, "sizeData");
        return AvatarRingUIData.this.getDiameter().invoke(sizeData).floatValue()
            + 2 * AvatarRingUIData.this.getStrokeWidth().invoke(sizeData).floatValue();
      }
    }

    // Size is built once here but refers to this instance's functions, so each later measurement
    // reflects whatever diameter and stroke they compute.
    this.size = new AvatarNodeSize(new RingWidth(), new RingHeight());
    this.position = new CustomizePosition(17, null, false, 6, null);
  }

  /**
   * Compares the seven stored constructor inputs; size, position, visibility and RTL are not
   * checked, since they are derived from those inputs or fixed.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AvatarRingUIData)) {
      return false;
    } else {
      AvatarRingUIData data = (AvatarRingUIData)other;
      if (!Intrinsics.areEqual(this.color, data.color)) {
        return false;
      } else if (!Intrinsics.areEqual(this.attrColorRes, data.attrColorRes)) {
        return false;
      } else if (!Intrinsics.areEqual(this.shader, data.shader)) {
        return false;
      } else if (!Intrinsics.areEqual(this.diameter, data.diameter)) {
        return false;
      } else if (!Intrinsics.areEqual(this.strokeWidth, data.strokeWidth)) {
        return false;
      } else if (!Intrinsics.areEqual(this.onStateChange, data.onStateChange)) {
        return false;
      } else if (this.shouldDelayDrawRing != data.shouldDelayDrawRing) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Follows equals field by field with the 31 multiplier, so equal rings hash alike; diameter and
   * strokeWidth are hashed directly because the constructor ensured they are non-null.
   */
  @Override
  public int hashCode() {
    Integer color = this.color;
    int result = (color == null ? 0 : color.hashCode()) * 31;
    Integer attrColorRes = this.attrColorRes;
    result = (result + (attrColorRes == null ? 0 : attrColorRes.hashCode())) * 31;
    Function1<AvatarSizeData, Shader> shader = this.shader;
    result = (((result + (shader == null ? 0 : shader.hashCode())) * 31 + this.diameter.hashCode()) * 31 + this.strokeWidth.hashCode()) * 31;
    Function1<AvatarViewBundle, Unit> onStateChange = this.onStateChange;
    // the lottie source is always null and contributes 0
    result = ((result + (onStateChange == null ? 0 : onStateChange.hashCode())) * 31 + 0) * 31;
    return result + (this.shouldDelayDrawRing ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints lottieSource as a literal null, since the argument is never stored.
    return "AvatarRingUIData(color=" + this.color + ", attrColorRes=" + this.attrColorRes + ", shader=" + this.shader + ", diameter=" + this.diameter + ", strokeWidth=" + this.strokeWidth + ", onStateChange=" + this.onStateChange + ", lottieSource=" + null + ", shouldDelayDrawRing=" + this.shouldDelayDrawRing + ')';
  }

  // Kotlin default-arguments constructor: each set bit in the mask selects that parameter's default.
  public AvatarRingUIData(Integer color, Integer attrColorRes, Function1 shader, Function1 diameter, Function1 strokeWidth, Function1 onStateChange, AvatarLottieSource lottieSource, boolean shouldDelayDrawRing, int mask, DefaultConstructorMarker marker) {
    // With mask 255 every bit is set, so all eight parameters take defaults: null for color,
    // resource, shader, callback and lottie source, the shared DefaultRingDiameter and
    // DefaultRingStrokeWidth, and false for the delay flag.
    this((mask & 1) != 0 ? null : color, (mask & 2) != 0 ? null : attrColorRes, (mask & 4) != 0 ? null : shader, (mask & 8) != 0 ? DefaultRingDiameter.INSTANCE : diameter, (mask & 16) != 0 ? DefaultRingStrokeWidth.INSTANCE : strokeWidth, (mask & 32) != 0 ? null : onStateChange, (mask & 64) != 0 ? null : lottieSource, (mask & 128) != 0 ? false : shouldDelayDrawRing);
  }

  /**
   * Builds a default ring by passing mask 255; two rings made this way share both default
   * functions and are equal.
   */
  public AvatarRingUIData() {
    this(null, null, null, null, null, null, null, false, 255, null);
  }
}
