/*
 * Reporting key for the "aweme_im_sticker_show" event, sent to the SLARDAR platform with the
 * sticker id as decimal text in the second base argument; two keys are equal exactly when their
 * ids match.
 */
package app.im.event;

import app.compat.CompatHelper;

import tracing.ReportingConfig;
import tracing.ReportingPlatform;

public final class StickerShowEventKey extends ReportingConfig {

  private final long stickerId;

  public StickerShowEventKey(long stickerId) {
    super("aweme_im_sticker_show", String.valueOf(stickerId), 0.0F, ReportingPlatform.SLARDAR, 4, null);
    this.stickerId = stickerId;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StickerShowEventKey)) {
      return false;
    }
    StickerShowEventKey stickershoweventkey = (StickerShowEventKey) object;
    if (this.stickerId != stickershoweventkey.stickerId) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Folds the 64-bit id into an int through CompatHelper, so equal ids produce equal hashes.
    return CompatHelper.longToHash(this.stickerId);
  }

  public String toString() {
    return "StickerShowEventKey(stickerId=" + this.stickerId + ")";
  }
}
