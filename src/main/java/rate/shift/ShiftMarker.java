package rate.shift;

/**
 * Shift rate marker. Objects of this interface only serve as a marker.
 */
public interface ShiftMarker {
}
