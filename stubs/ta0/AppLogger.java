// Stand-in for the APM SDK's logger (ta0): it keeps the ensure implementation that its own checks
// report through.
package ta0;

import com.bytedance.services.apm.api.IEnsure;

public final class AppLogger {
    private static volatile IEnsure ensureImpl;

    private AppLogger() {
    }

    public static void setEnsureImpl(IEnsure impl) {
        ensureImpl = impl;
    }
}
