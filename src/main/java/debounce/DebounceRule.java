/*
 * A single check deciding whether a pull with these parameters is debounced.
 */
package debounce;

public interface DebounceRule {
   boolean shouldDebounce(DebouncingParams params);
}
