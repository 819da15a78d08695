/*
 * Unchecked exception that ties a failure to a node tag, an int code and an extra message, with
 * the given throwable as the standard cause. equals and hashCode compare all four fields, so two
 * instances built from equal values are equal even if their stack traces differ.
 */
package wave;

import kotlin.jvm.internal.Intrinsics;

public final class WaveException extends RuntimeException {
  // node.tag
  private final Object nodeTag;
  private final Throwable t;
  private final int code;
  private final String extraMsg;

  public WaveException(Object nodeTag, Throwable t, int code, String extraMsg) {
    // Throwable's cause constructor also sets the message to the cause's toString when the cause
    // is non-null.
    super(t);
    this.nodeTag = nodeTag;
    this.t = t;
    this.code = code;
    this.extraMsg = extraMsg;
  }

  public WaveException(Object nodeTag, Throwable t, int code) {
    this(nodeTag, t, code, "");
  }

  public final int getCode() {
    return code;
  }

  public final Object getNodeTag() {
    return nodeTag;
  }

  public final Throwable getT() {
    return t;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WaveException) {
        WaveException that = (WaveException) other;
        if (Intrinsics.areEqual(nodeTag, that.nodeTag) && Intrinsics.areEqual(t, that.t)
          && code == that.code && Intrinsics.areEqual(extraMsg, that.extraMsg)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination and counts null fields as 0; e.g. all fields null
    // with code 0 gives 0.
    int result = (nodeTag != null ? nodeTag.hashCode() : 0) * 31;
    result = ((result + (t != null ? t.hashCode() : 0)) * 31 + Integer.hashCode(code)) * 31;
    return result + (extraMsg != null ? extraMsg.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WaveException(nodeTag=" + nodeTag + ", t=" + t + ", code=" + code + ", extraMsg=" + extraMsg + ")";
  }
}
