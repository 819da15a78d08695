package app.subscribe;

import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory that assems fall back to when their owner gives none: view models are made
 * through their no-argument constructors.
 */
public final class AppConfig {
    public static final AppConfigValue defaultValue = new AppConfigValue();

    private AppConfig() {
    }

    public static class AppConfigValue extends ViewModelProvider.NewInstanceFactory {
    }
}
