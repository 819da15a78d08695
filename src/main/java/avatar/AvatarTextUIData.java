/*
 * Describes a text component: its text as a string or resource, a background resource, font and
 * padding computed from AvatarSizeData, color, line and width limits, ellipsizing, position, size,
 * outline settings and an identifier. Callers read most of it through getters. equals, hashCode
 * and toString treat the object as a value over all seventeen fields.
 */
package avatar;

import android.text.TextUtils;
import avatar2.AvatarNodeSize;
import avatar2.AvatarPosition;
import avatar2.AvatarSizeData;
import app.compat.CompatHelper;
import component.AvatarComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarTextUIData implements AvatarComponent {
  /**
   * Text comes either as a string here or as a resource id in textRes; both are nullable.
   */
  private String text;
  private Integer textRes;
  /**
   * Plain int, so it has no null state and is compared with != in equals.
   */
  private int backgroundRes;
  /**
   * Computed from the size data on each call rather than stored as a number; the same holds for
   * both paddings.
   */
  private Function1<AvatarSizeData, Integer> textFont;
  private Integer textColor;
  private Function1<AvatarSizeData, Integer> paddingStart;
  private Function1<AvatarSizeData, Integer> paddingEnd;
  /**
   * maxLine is a primitive that reads 0 when never set, while maxWidth is nullable.
   */
  private int maxLine;
  private Integer maxWidth;
  /**
   * Enum from android.text.TextUtils; equals compares it by reference, which matches for enum
   * constants.
   */
  private TextUtils.TruncateAt ellipsize;
  private AvatarPosition position;
  private boolean autoRtl;
  private AvatarNodeSize size;
  private boolean hollowOutline;
  /**
   * Unlike the other functions here, this one takes an Integer rather than AvatarSizeData.
   */
  private Function1<Integer, Float> outlineWidth;
  private Integer outlineRes;
  /**
   * Nullable string included in equality, so two otherwise equal texts with different identifiers
   * differ.
   */
  private String identifier;

  public final String getText() {
    return this.text;
  }

  public final Integer getTextRes() {
    return this.textRes;
  }

  public final int getBackgroundRes() {
    return this.backgroundRes;
  }

  public final Function1<AvatarSizeData, Integer> getTextFont() {
    return this.textFont;
  }

  public final Integer getTextColor() {
    return this.textColor;
  }

  public final Function1<AvatarSizeData, Integer> getPaddingStart() {
    return this.paddingStart;
  }

  public final Function1<AvatarSizeData, Integer> getPaddingEnd() {
    return this.paddingEnd;
  }

  public final TextUtils.TruncateAt getEllipsize() {
    return this.ellipsize;
  }

  @Override
  public AvatarPosition getPosition() {
    return this.position;
  }

  public boolean isAutoRtl() {
    return this.autoRtl;
  }

  @Override
  public AvatarNodeSize getSize() {
    return this.size;
  }

  public final String getIdentifier() {
    return this.identifier;
  }

  /**
   * Checks fields in declaration order and stops at the first mismatch; nullable fields go through
   * the null-safe Intrinsics.areEqual, so null equals null.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AvatarTextUIData)) {
      return false;
    } else {
      AvatarTextUIData data = (AvatarTextUIData)other;
      if (!Intrinsics.areEqual(this.text, data.text)) {
        return false;
      } else if (!Intrinsics.areEqual(this.textRes, data.textRes)) {
        return false;
      } else if (this.backgroundRes != data.backgroundRes) {
        return false;
      } else if (!Intrinsics.areEqual(this.textFont, data.textFont)) {
        return false;
      } else if (!Intrinsics.areEqual(this.textColor, data.textColor)) {
        return false;
      } else if (!Intrinsics.areEqual(this.paddingStart, data.paddingStart)) {
        return false;
      } else if (!Intrinsics.areEqual(this.paddingEnd, data.paddingEnd)) {
        return false;
      } else if (this.maxLine != data.maxLine) {
        return false;
      } else if (!Intrinsics.areEqual(this.maxWidth, data.maxWidth)) {
        return false;
      } else if (this.ellipsize != data.ellipsize) {
        return false;
      } else if (!Intrinsics.areEqual(this.getPosition(), data.getPosition())) {
        return false;
      } else if (this.isAutoRtl() != data.isAutoRtl()) {
        return false;
      } else if (!Intrinsics.areEqual(this.getSize(), data.getSize())) {
        return false;
      } else if (this.hollowOutline != data.hollowOutline) {
        return false;
      } else if (!Intrinsics.areEqual(this.outlineWidth, data.outlineWidth)) {
        return false;
      } else if (!Intrinsics.areEqual(this.outlineRes, data.outlineRes)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.identifier, data.identifier);
      }
    }
  }

  /**
   * Mixes the same seventeen fields with the 31 multiplier, counting nulls as 0 and booleans as 1
   * or 0, so equal objects hash alike. The two int fields pass through CompatHelper.identityInt
   * first.
   */
  @Override
  public int hashCode() {
    String text = this.text;
    int result = (text == null ? 0 : text.hashCode()) * 31;
    Integer textRes = this.textRes;
    result = (((result + (textRes == null ? 0 : textRes.hashCode())) * 31 + CompatHelper.identityInt(this.backgroundRes)) * 31 + (this.textFont == null ? 0 : this.textFont.hashCode())) * 31;
    Integer textColor = this.textColor;
    result = ((((result + (textColor == null ? 0 : textColor.hashCode())) * 31 + (this.paddingStart == null ? 0 : this.paddingStart.hashCode())) * 31 + (this.paddingEnd == null ? 0 : this.paddingEnd.hashCode())) * 31 + CompatHelper.identityInt(this.maxLine)) * 31;
    Integer maxWidth = this.maxWidth;
    result = (((result + (maxWidth == null ? 0 : maxWidth.hashCode())) * 31 + (this.ellipsize == null ? 0 : this.ellipsize.hashCode())) * 31 + (this.getPosition() == null ? 0 : this.getPosition().hashCode())) * 31;
    result = ((result + (this.isAutoRtl() ? 1 : 0)) * 31 + (this.getSize() == null ? 0 : this.getSize().hashCode())) * 31;
    result = (result + (this.hollowOutline ? 1 : 0)) * 31;
    Function1<Integer, Float> outlineWidth = this.outlineWidth;
    result = (result + (outlineWidth == null ? 0 : outlineWidth.hashCode())) * 31;
    Integer outlineRes = this.outlineRes;
    result = (result + (outlineRes == null ? 0 : outlineRes.hashCode())) * 31;
    String identifier = this.identifier;
    return result + (identifier != null ? identifier.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints every field, with hollowOutline labelled hasHollowOutline and autoRtl labelled
    // autoRTL.
    return "AvatarTextUIData(text=" + this.text + ", textRes=" + this.textRes + ", backgroundRes=" + this.backgroundRes + ", textFont=" + this.textFont + ", textColor=" + this.textColor + ", paddingStart=" + this.paddingStart + ", paddingEnd=" + this.paddingEnd + ", maxLine=" + this.maxLine + ", maxWidth=" + this.maxWidth + ", ellipsize=" + this.ellipsize + ", position=" + this.getPosition() + ", autoRTL=" + this.isAutoRtl() + ", size=" + this.getSize() + ", hasHollowOutline=" + this.hollowOutline + ", outlineWidth=" + this.outlineWidth + ", outlineRes=" + this.outlineRes + ", identifier=" + this.identifier + ')';
  }
}
