package app.model3;

import java.io.Serializable;
import java.util.List;

import q21.c_2;

public class TaggedAction implements Serializable {

    @c_2("cc")
    private String tag;

    @c_2("cm")
    private int order;

    @c_2("cr")
    private ActionConfig action;

    @c_2("cs")
    private List<ActionConfig> actionList;

    /**
     * tag and action are required. actionList and children are left null by this constructor.
     */
    public TaggedAction(String tag, int order, ActionConfig action) {
        if (tag == null) {
            throw new IllegalArgumentException("Tag must not be null");
        }
        if (action == null) {
            throw new IllegalArgumentException("action must not be null");
        }
        this.tag = tag;
        this.action = action;
        this.order = order;
    }
    @c_2("a")
    private List<TaggedAction> children;
}
