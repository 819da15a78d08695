// Stand-in for the IM SDK's command path table (the messaging server's HTTP API, an outside host):
// the server's paths are not in the code, so a command's path is its name; an unknown command throws.
package protocol;

import com.bytedance.im.core.proto.IMCMD;

import java.util.Locale;

public final class CommandNames {
    private CommandNames() {
    }

    public static String pathOf(int cmd) {
        IMCMD command = IMCMD.fromValue(cmd);
        if (command == null) {
            throw new IllegalArgumentException("unknown cmd " + cmd);
        }
        return "/" + command.name().toLowerCase(Locale.ROOT);
    }
}
