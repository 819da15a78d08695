package app.checkers;

import fetch.FetchLogger;

public interface ContextChecker {

    /**
     * The result is returned as is by CheckerRegistry.runChecker.
     */
    CheckLevel check(FetchLogger context);

}
