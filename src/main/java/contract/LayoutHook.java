/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package contract;

public interface LayoutHook {
}
