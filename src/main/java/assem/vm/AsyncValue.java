package assem.vm;

/** The state of an asynchronously loaded value, as the subscriber contract's async subscription names it (type only). */
public interface AsyncValue<T> {
}
