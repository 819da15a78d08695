/*
 * An immutable, serializable entry of a universal popup: an id, a label, a priority and an Action
 * holding the url a choice opens.
 */
package popupmodel;

import java.io.Serializable;

/** An entry that a universal popup lists as a choice; lower priority shows first. */
public final class LaunchConfig implements Serializable {
    private final String id;
    private final String label;
    private final int priority;
    private final Action action;

    public LaunchConfig(String id, String label, int priority, Action action) {
        this.id = id;
        this.label = label;
        this.priority = priority;
        this.action = action;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final int getPriority() {
        return priority;
    }

    public final Action getAction() {
        return action;
    }

    /** What choosing the entry opens. */
    public static final class Action implements Serializable {
        /**
         * Action is Serializable too, since serializing a LaunchConfig writes its action field and
         * a non-serializable value there would make that fail.
         */
        private final String url;

        public Action(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }
}
