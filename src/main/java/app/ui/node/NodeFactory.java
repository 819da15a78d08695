/*
 * Pairs a business tag with the creation of variants of one type.
 */
package app.ui.node;

public interface NodeFactory<VARIANT extends NodeVariant> {

    BusinessTag getTag();

    VARIANT create();

}
