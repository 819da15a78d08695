// Stand-in for the hybrid SDK's chain of responsibility: a node that knows the next node.
package chain;

public interface ChainNode<T> {
    T next();

    void setNext(T next);
}
