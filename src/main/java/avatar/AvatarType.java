/*
 * Kinds of avatar layer, each paired with the lowercase name that getValue returns.
 */
package avatar;

public enum AvatarType {
  AVATAR("avatar"),

  STROKE("stroke"),

  RING("ring"),

  BADGE("badge"),

  FRAME("frame"),

  OVERLAY("overlay");

  private final String value;

  AvatarType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
