package events;

/** The state a proxied list item is bound with (app.recycler.proxy.ProxyStateSupplier makes state 1). */
public class ProxyBindEventData {
    private final int state;

    public ProxyBindEventData(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
