package hostmatch;

import java.util.List;

/** Whether a host is one of a list of hosts: the host itself or one of its subdomains. */
public final class HostMatcher {
    private HostMatcher() {
    }

    public static boolean matches(String host, List<String> hosts) {
        if (host == null || hosts == null) {
            return false;
        }
        for (String listed : hosts) {
            if (listed != null && !listed.isEmpty() && (host.equals(listed) || host.endsWith("." + listed))) {
                return true;
            }
        }
        return false;
    }
}
