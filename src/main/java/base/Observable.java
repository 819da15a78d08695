package base;

/**
 * Marker for a controller that others observe through the callbacks it declares.
 */
public interface Observable {
}
