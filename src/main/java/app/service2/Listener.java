/*
 * Receives a service once ServiceManager creates and stores it.
 */
package app.service2;

public interface Listener<T> {

  public void accept(T service);
}
