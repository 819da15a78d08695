// Stand-in for the BTM page-tracking SDK's show target (an outside SDK): a view or page whose showing
// state the SDK watches, by name.
package target;

public final class ShowTarget {
    private final String name;
    private final TargetState state;

    public ShowTarget(String name, TargetState state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public TargetState getState() {
        return state;
    }
}
