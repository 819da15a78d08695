package tracking;

/**
 * The tracking of a flow's event (the contact sync's auth pipeline is set up with one): its
 * category and its action, set by the flow's configurer.
 */
public final class TrackerConfig {
    private String category;
    private String action;

    public TrackerConfig category(String category) {
        this.category = category;
        return this;
    }

    public TrackerConfig action(String action) {
        this.action = action;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }
}
