// Stand-in for the WebView SDK's extension (TTWebView's extendable-client mechanism): a unit of
// behaviour that hooks listeners into an extendable WebView or WebView client. Registered on its
// host (Registrar.register), it is given the host and creates itself (onCreateExtension), naming its
// listeners by the host call they take, with a priority. No extendable WebView runs here, so the
// listeners are kept and nothing calls them.
package extension;

import java.util.ArrayList;
import java.util.List;

public abstract class Extension<T> {
    private String name;
    private T host;
    private final List<Object[]> listeners = new ArrayList<>();

    /** Called once the extension is registered on its host. */
    protected void onCreateExtension(Registrar registrar) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public T getHost() {
        return host;
    }

    /** Takes the host's call named event (for example shouldInterceptRequest) with listener, by priority. */
    public void registerListener(String event, Object listener, int priority) {
        listeners.add(new Object[]{event, listener, priority});
    }

    /** Registers extensions on their hosts. */
    public static class Registrar {
        public <H> void register(H host, Extension<H> extension) {
            extension.host = host;
            extension.onCreateExtension(this);
        }
    }
}
