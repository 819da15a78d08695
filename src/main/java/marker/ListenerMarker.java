/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package marker;

public interface ListenerMarker {
}
