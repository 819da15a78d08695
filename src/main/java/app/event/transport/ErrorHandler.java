/*
 * Single-method callback that receives an Exception to handle.
 */
package app.event.transport;

public interface ErrorHandler {

  void onError(Exception e);

}
