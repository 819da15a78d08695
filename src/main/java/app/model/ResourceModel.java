/*
 * Serializable description of a downloadable resource. Gson fills the id, display name, icon URL,
 * version and resource URL from snake_case JSON keys. Identity is defined only by id: equals and
 * hashCode ignore every other field.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ResourceModel implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("version")
    private String version;

    @SerializedName("resource_url")
    private String resourceUrl;

    private String description;

    public long getId() { return this.id; }
    public String getDisplayName() { return this.displayName; }
    public String getIconUrl() { return this.iconUrl; }
    public String getVersion() { return this.version; }
    public String getResourceUrl() { return this.resourceUrl; }
    public String getDescription() { return this.description; }

    public boolean equals(Object other) {
        // Two models with the same id are equal even if their names, URLs or versions differ. A
        // null argument fails the instanceof check and returns false.
        if (!(other instanceof ResourceModel)) return false;
        ResourceModel model = (ResourceModel) other;
        return this.id == model.getId();
    }

    public int hashCode() {
        // The hash comes from the decimal string of the id, so it depends only on id and stays
        // consistent with equals.
        return String.valueOf(this.id).hashCode();
    }
}
