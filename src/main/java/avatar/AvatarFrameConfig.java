/*
 * Wraps a content node as a frame layer; getType always answers FRAME, since the type is not
 * stored.
 */
package avatar;

import node.AvatarContent;

/**
 * 在原来的avatar中加一个frame边
 * */
public final class AvatarFrameConfig implements AlmeLix {
  private final AvatarContent nodeState;

  public AvatarFrameConfig(AvatarContent nodeState) {
    this.nodeState = nodeState;
  }

  @Override
  public AvatarContent getNodeState() {
    return nodeState;
  }

  @Override
  public AvatarType getType() {
    return AvatarType.FRAME;
  }
}
