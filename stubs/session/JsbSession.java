// Stand-in for the JS bridge SDK's session (an outside hybrid SDK): a kit's handle on its page's bridge manager.
package session;

import jsbcore.JsbManager;

public final class JsbSession {
    private final JsbManager manager;

    public JsbSession(JsbManager manager) {
        this.manager = manager;
    }

    public JsbManager getManager() {
        return manager;
    }
}
