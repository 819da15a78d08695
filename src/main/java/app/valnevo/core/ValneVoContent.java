package app.valnevo.core;

/** The content of a fake (local) message, kept with it in a MemoryValneVoInfo. */
public class ValneVoContent {
}
