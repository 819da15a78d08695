package app.abtest2;

/** Told when the config value of the key it was registered for changes (on the main thread). */
public interface ConfigChangeListener {
    void onChanged();
}
