/*
 * Immutable state for deleting a text sticker by dragging it. It records whether the delete zone
 * is visible and whether the sticker is inside it. New states come from copy or copy$default, and
 * equals and hashCode compare both flags.
 */
package ugc.edit.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.subscribe.AssemFragmentState;

public final class TextStickerDeleteState implements AssemFragmentState {
  private final boolean showDeleteZone;

  private final boolean enterDeleteZone;

  public TextStickerDeleteState() {
    // Mask 3 sets both default bits, so the zone starts hidden and not entered.
    this(false, false, 3, null);
  }

  public TextStickerDeleteState(boolean showDeleteZone, boolean enterDeleteZone) {
    this.showDeleteZone=showDeleteZone;
    this.enterDeleteZone=enterDeleteZone;
  }

  public final boolean getShowDeleteZone() {
    return this.showDeleteZone;
  }

  public final boolean getEnterDeleteZone() {
    return this.enterDeleteZone;
  }

  public final TextStickerDeleteState copy(boolean showDeleteZone, boolean enterDeleteZone) {
    return new TextStickerDeleteState(showDeleteZone, enterDeleteZone);
  }

  @Override
  public String toString() {
    return "UgcEditTextStickerDeleteState(showDeleteZone=" + showDeleteZone + ", enterDeleteZone=" + enterDeleteZone + ")";
  }

  @Override
  public int hashCode() {
    // enterFlag ends up equal to enterDeleteZone: it starts true and takes the field's value only
    // when that value is false.
    boolean flag = this.showDeleteZone;
    boolean enterFlag = true;
    if(flag) {
      flag = true;
    }

    int showHash = flag?1:0;
    flag = this.enterDeleteZone;
    if(!flag) {
      enterFlag = flag;
    }

    // Worked values: shown and entered gives 1*31+1 = 32, shown only gives 31, entered only gives
    // 1, and neither gives 0.
    return (showHash*31)+(enterFlag?1:0);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof TextStickerDeleteState)) {
      return false;
    }

    if(this.showDeleteZone != ((TextStickerDeleteState)other).showDeleteZone) {
      return false;
    }

    return this.enterDeleteZone == ((TextStickerDeleteState)other).enterDeleteZone;
  }

  public static TextStickerDeleteState copy$default(TextStickerDeleteState textStickerDeleteState,
      boolean z, boolean z2, int i, Object object) {
    // Bit 1 keeps the current showDeleteZone and bit 2 keeps the current enterDeleteZone. An unset
    // bit takes the passed argument.
    if ((i & 1) != 0) {
      z = textStickerDeleteState.showDeleteZone;
    }
    if ((i & 2) != 0) {
      z2 = textStickerDeleteState.enterDeleteZone;
    }
    return textStickerDeleteState.copy(z, z2);
  }

  public /* synthetic */ TextStickerDeleteState(boolean z, boolean z2, int i,
      DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
  }
}
