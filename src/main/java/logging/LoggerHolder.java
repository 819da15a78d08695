package logging;

import android.util.Log;

import com.ss.android.ugc.tools.utils.Logger;

import app.lanvetix.config.LoggerProvider;
import core.CoreEnvironment;

/**
 * The creative tools' logger: the one the app applied to the tools' core environment
 * (core.CoreEnvironment.applyLogger), else one that writes debug lines to the Android log. The camera
 * filter repository (filter.*) logs through it.
 */
public final class LoggerHolder {
    private static final Logger ANDROID_LOG = message -> Log.d("CreativeTools", message);

    private LoggerHolder() {
    }

    public static Logger getLogger() {
        LoggerProvider provider = CoreEnvironment.Companion.getLoggerProvider();
        Logger logger = provider == null ? null : provider.getLogger();
        return logger != null ? logger : ANDROID_LOG;
    }
}
