// Stand-in for the Lynx renderer's custom event with a detail map (an outside SDK): the element it comes
// from (its sign), its name and the detail entries that go to the page.
package lynxevent;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomDetailEvent {
    private final int sign;
    private final String name;
    private final Map<String, Object> details = new LinkedHashMap<>();

    public CustomDetailEvent(int sign, String name) {
        this.sign = sign;
        this.name = name;
    }

    public void putDetail(String key, Object value) {
        details.put(key, value);
    }

    @Override
    public String toString() {
        return name + "(" + sign + ") " + details;
    }
}
