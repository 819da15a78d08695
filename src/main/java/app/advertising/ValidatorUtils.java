/*
 * Static holder for the default caller validator, kept volatile so a write on one thread is seen
 * by others.
 */
package app.advertising;

import android.annotation.TargetApi;

public final class ValidatorUtils {
    private static volatile CallerValidator defaultValidator = new DefaultCallerValidator();

    @TargetApi(28)
    public static void initialize() {
    }

    public static void setCallerMode(int i) {
    }
}
