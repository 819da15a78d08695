package bridge;

import java.util.List;

/** The protocols a bridge call names for its request, in the order the page sent them. */
public final class BridgeProtocols {
    private final List<String> names;

    public BridgeProtocols(List<String> names) {
        this.names = names;
    }

    public List<String> getNames() {
        return names;
    }
}
