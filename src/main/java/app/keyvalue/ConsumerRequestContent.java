package app.keyvalue;

/** A key-value store's side that PreferenceEditor extends (the write side adds the puts); it declares nothing of its own. */
public interface ConsumerRequestContent {
}
