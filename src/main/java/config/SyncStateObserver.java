package config;

/** An observer of a sync source's state (app.sync2.SyncStateProvider.addObserver). */
public interface SyncStateObserver {
}
