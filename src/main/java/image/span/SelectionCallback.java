/*
 * Single-method callback that receives an int index through onSelected.
 */
package image.span;

public interface SelectionCallback {
    void onSelected(int index);
}
