/*
 * Wraps a content node as a stroke layer; the node is kept as given and getType always reports
 * STROKE.
 */
package avatar;

import node.AvatarContent;

/**
 * 在原来的avatar中加一个stroke边
 * */
public final class AvatarStrokeConfig implements AlmeLix {
  private final AvatarContent nodeState;

  public AvatarStrokeConfig(AvatarContent nodeState) {
    this.nodeState = nodeState;
  }

  @Override
  public AvatarContent getNodeState() {
    return nodeState;
  }

  @Override
  public AvatarType getType() {
    return AvatarType.STROKE;
  }
}
