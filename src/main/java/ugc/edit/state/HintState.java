/*
 * Immutable state holding a single flag for whether a hint is shown, with value-based equals and
 * hashCode.
 */
package ugc.edit.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.subscribe.AssemFragmentState;

public final class HintState implements AssemFragmentState {
  private final boolean showHint;

  public HintState() {
    // Mask 1 selects the default for the only field, so the hint starts hidden.
    this(false, 1, null);
  }

  public HintState(boolean showHint) {
    this.showHint=showHint;
  }

  public final HintState copy(boolean showHint) {
    return new HintState(showHint);
  }

  @Override
  public String toString() {
    return "UgcEditHintState(showHint=" + showHint + ")";
  }

  @Override
  public int hashCode() {
    // Both branches yield the flag as a number, so the hash is 1 when the hint is shown and 0 when
    // it is not.
    int showHintFlag = this.showHint ? 1 : 0;
    return showHintFlag != 0 ? 1 : showHintFlag;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    return !(other instanceof HintState)?false:this.showHint == ((HintState)other).showHint;
  }

  public /* synthetic */ HintState(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? false : z);
  }
}
