package sync;

/** A monitor that guards one holder's state (i18n.locale.SystemLocaleProvider synchronizes on it). */
public final class Lock2 {
}
