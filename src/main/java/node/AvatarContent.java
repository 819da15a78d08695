package node;

/**
 * What an avatar node shows: the state a node config carries for its renderer (content.NodeContent
 * and its other kinds are ones).
 */
public interface AvatarContent {
}
