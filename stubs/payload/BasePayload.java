// Stand-in for the hybrid-bridge SDK's event payload base (an outside SDK): a payload names the
// keys it sends.
package payload;

import java.util.List;

public abstract class BasePayload {
    public abstract List<String> getKeys();
}
