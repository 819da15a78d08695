/*
 * Exposes the shared Reporter instance as a function from Throwable to Unit.
 */
package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class CrashLogging {

    public static final Function1<Throwable, Unit> getReporter() {
        return Reporter.INSTANCE;
    }

}
