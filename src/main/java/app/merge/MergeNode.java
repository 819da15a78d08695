package app.merge;

/** Base of the merge operators (a node of the data-source merge graph). */
public abstract class MergeNode {
}
