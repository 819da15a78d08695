// Stand-in for the hybrid SDK's chain node base: keeps the next node of the chain.
package chain;

public abstract class BaseChainNode<T> implements ChainNode<T> {
    private T next;

    @Override
    public T next() {
        return next;
    }

    @Override
    public void setNext(T next) {
        this.next = next;
    }
}
