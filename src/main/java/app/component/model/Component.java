/*
 * Forms one node of a component tree: an id, a name, child components, free-form biz data, and
 * lists of actions and event parameters. A response's root node leads to the rest through
 * getComponents, so visiting the whole tree means recursing through each node's children, any of
 * which may be null.
 */
package app.component.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class Component implements Serializable {

    @SerializedName("component_id")
    private String componentId;

    @SerializedName("name")
    private String name;

    /**
     * Upper-bounded wildcard, so setComponents accepts a list of any Component subclass.
     */
    @SerializedName("components")
    private List<? extends Component> components;

    /**
     * Kept as a raw JsonObject, so its fields are read by key at use time rather than mapped to a
     * model class.
     */
    @SerializedName("biz_data")
    private JsonObject bizData;

    @SerializedName("actions")
    private List<Action> actions;

    @SerializedName("event_params")
    private List<Event> eventParams;

    public final String getComponentId() {
        return this.componentId;
    }

    public final void setComponentId(String str) {
        this.componentId = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final List<Component> getComponents() {
        // Unchecked cast from the wildcard list; the stored list itself is returned, so changes
        // made through it change this node.
        return (List<Component>) this.components;
    }

    public final void setComponents(List<? extends Component> list) {
        this.components = list;
    }

    public final JsonObject getBizData() {
        return this.bizData;
    }

    public final void setBizData(JsonObject jsonObject) {
        this.bizData = jsonObject;
    }

    public final List<Action> getActions() {
        return this.actions;
    }

    public final void setActions(List<Action> list) {
        this.actions = list;
    }

    public final List<Event> getEventParams() {
        return this.eventParams;
    }

    public final void setEventParams(List<Event> list) {
        this.eventParams = list;
    }
}
