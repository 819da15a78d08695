package node;

/** A child of a net.cynevio.TreeNode; the tree holds its children as it is given them. */
public class ChildNode {
}
