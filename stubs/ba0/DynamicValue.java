package ba0;

/** Stand-in for the SDUI render engine's dynamic (not yet typed) bridge value; no caller reads it. */
public interface DynamicValue {
}
