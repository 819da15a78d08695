/*
 * Produces a service instance on demand; ServiceManager calls create at most once per
 * registration.
 */
package app.service2;

public interface Factory<T> {

  public T create();
}
