/*
 * Wraps a content node as an overlay layer; the node is stored as given and getType always reports
 * OVERLAY.
 */
package avatar;

import node.AvatarContent;

/**
 * 在原来的avatar中加一个overlay层叠层
 * */
public final class AvatarOverlayConfig implements AlmeLix {
  private final AvatarContent nodeState;

  public AvatarOverlayConfig(AvatarContent nodeState) {
    this.nodeState = nodeState;
  }

  @Override
  public AvatarContent getNodeState() {
    return nodeState;
  }

  @Override
  public AvatarType getType() {
    return AvatarType.OVERLAY;
  }
}
