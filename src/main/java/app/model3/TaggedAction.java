/*
 * Tagged, ordered action that can also carry a list of further actions and child TaggedActions,
 * forming a tree.
 */
package app.model3;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaggedAction implements Serializable {

    @SerializedName("cc")
    private String tag;

    @SerializedName("cm")
    private int order;

    @SerializedName("cr")
    private ActionConfig action;

    @SerializedName("cs")
    private List<ActionConfig> actionList;

    /**
     * Rejects a null tag or a null action; actionList and children are not set here and stay null
     * until deserialization fills them.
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
    @SerializedName("a")
    private List<TaggedAction> children;
}
