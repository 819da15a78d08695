package app.elvotra;

import com.lynx.tasm.base.LLog;

/**
 * Forwards each level to LLog. Through AndroidElvoTraLogger, tags arrive already prefixed with
 * "ElvoTra-".
 */
public final class LynxElvoTraLogger implements ElvoTraLogger {
    @Override // app.elvotra.ElvoTraLogger
    public void info(String tag, String message) {
        LLog.j(tag, message);
    }

    @Override // app.elvotra.ElvoTraLogger
    public void warn(String tag, String message) {
        LLog.v(tag, message);
    }

    @Override // app.elvotra.ElvoTraLogger
    public void error(String tag, String message) {
        LLog.i(tag, message);
    }
}
