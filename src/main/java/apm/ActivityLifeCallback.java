package apm;

/** A listener of activity lifecycle changes, registered with IActivityLifeManager. */
public interface ActivityLifeCallback {
}
