package events;

/** An event of an SDUI page's node: its name (for example "tap", "touchstart") and the node's tag. */
public class SduiEvent {
    private final String name;
    private final int tag;

    public SduiEvent(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }
}
