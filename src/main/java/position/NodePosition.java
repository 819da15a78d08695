package position;

/** Where a business node sits on the avatar (AvatarNodeData keeps it; nothing reads it yet). */
public final class NodePosition {
}
