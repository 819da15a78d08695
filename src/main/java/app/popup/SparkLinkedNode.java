/*
 * A page-load listener that is also a node in a singly linked chain of listeners.
 */
package app.popup;

import chain.ChainNode;

public abstract class SparkLinkedNode extends PageLoadListener implements ChainNode<SparkLinkedNode> {
    /**
     * Stays null until setNext is called, so null marks the last node; setNext replaces any
     * earlier link.
     */
    private SparkLinkedNode nextNode;

    @Override // chain.ChainNode
    public SparkLinkedNode next() {
        return this.nextNode;
    }

    @Override // chain.ChainNode
    public void setNext(SparkLinkedNode sparkLinkedNode) {
        this.nextNode = sparkLinkedNode;
    }
}
