/*
 * Sticker entry points, each with a fixed numeric code from 1 to 5, returned by getCode.
 */
package sticker;

public enum StickerEntrance {
  STICKER_STORE(1),
  PERSONAL_PROFILE_FROM_STICKER_STORE(2),
  PERSONAL_PROFILE_NOT_FROM_STICKER_STORE(3),
  OTHERS_PROFILE_FROM_STICKER_STORE(4),
  OTHERS_PROFILE_NOT_FROM_STICKER_STORE(5);

  private final int code;

  public final int getCode() {
    return this.code;
  }

  StickerEntrance(int code) {
    this.code = code;
  }

}
