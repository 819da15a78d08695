package rate.shift;

/**
 * Shift rate action. Objects of this interface only serve as a marker.
 */
public interface ShiftAction {
}
