/*
 * Holds a node's names, name, code and children; two nodes are equal when class, code and name
 * match, with names and children ignored.
 */
package net.cynevio;

import java.util.Objects;

import node.ChildNode;

public class TreeNode {
    private String[] names;
    private String name;
    private int code;
    private ChildNode[] children;
    private static final ChildNode[] EMPTY = new ChildNode[0];

    public String[] getNames() {
        return names;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through getNames.
     */
    public void setNames(String[] names) {
        this.names = names;
    }

    public void setChildren(ChildNode[] children) {
        this.children = children;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreeNode treeNode = (TreeNode) o;
        return code == treeNode.code && Objects.equals(name, treeNode.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal nodes hash alike.
        return Objects.hash(code, name);
    }

}
