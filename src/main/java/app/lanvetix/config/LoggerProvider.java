/*
 * Supplies a Logger; LoggerHolder implements it and passes itself to CoreEnvironment.
 */
package app.lanvetix.config;

import com.ss.android.ugc.tools.utils.Logger;

public interface LoggerProvider {
    Logger getLogger();
}
