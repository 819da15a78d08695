/*
 * Single-method callback that receives one untyped value and returns nothing.
 */
package wave;

public interface Callback2 {
  public void accept(Object value);

}
