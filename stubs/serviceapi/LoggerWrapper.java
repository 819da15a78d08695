// Stand-in for the hybrid kit's logger wrapper: the bid's registered logger (or none) with the tag
// it logs under.
package serviceapi;

import loggerapi.ILogger;

public class LoggerWrapper {
    private final ILogger logger;
    private final String tag;

    public LoggerWrapper(ILogger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    public ILogger getLogger() {
        return logger;
    }

    public String getTag() {
        return tag;
    }
}
