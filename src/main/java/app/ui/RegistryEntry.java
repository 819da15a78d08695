package app.ui;

/** One entry that SessionRegistry keeps under a session key. */
public class RegistryEntry {
}
