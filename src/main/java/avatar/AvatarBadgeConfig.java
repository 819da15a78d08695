/*
 * Wraps a required content node as a badge layer. The type is fixed to BADGE in the constructor,
 * so equality, hashing and toString depend on the node alone.
 */
package avatar;

import kotlin.jvm.internal.Intrinsics;
import node.AvatarContent;

/**
 * 在原来的avatar中加一个badge
 *
 * */
public final class AvatarBadgeConfig implements AlmeLix {

  private final AvatarContent nodeState;
  private final AvatarType type;

  public AvatarBadgeConfig(AvatarContent nodeState) {
    // A null node fails here with an exception rather than later in getNodeState or hashCode.
    Intrinsics.checkNotNullParameter(nodeState, "nodeState");
    this.nodeState = nodeState;
    this.type = AvatarType.BADGE;
  }

  @Override
  public AvatarContent getNodeState() {
    return nodeState;
  }

  @Override
  public AvatarType getType() {
    return type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AvatarBadgeConfig)) {
      return false;
    }
    AvatarBadgeConfig avatarBadgeConfig = (AvatarBadgeConfig) other;
    // Type needs no comparison because every instance of this class holds BADGE.
    if (!Intrinsics.areEqual(getNodeState(), avatarBadgeConfig.getNodeState())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return getNodeState().hashCode();
  }

  @Override
  public String toString() {
    return "AvatarBadgeConfig(nodeState=" + getNodeState() + ')';
  }
}
