/*
 * Holds one node of a feature tree under Gson keys a and c1 to ca. Children, name and code can be
 * read back through getters, and equals and hashCode rest on code alone.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import app.operate2.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class FeatureItem implements Serializable {

    /**
     * Child items of the same type; getChildren returns this stored reference itself. equals never
     * looks at them.
     */
    @SerializedName("a")
    private List<FeatureItem> children;

    @SerializedName("c1")
    private long timestamp;

    @SerializedName("c2")
    private boolean visible;

    @SerializedName("c3")
    private boolean locked;

    @SerializedName("c4")
    private boolean selected;

    @SerializedName("c5")
    private long updatedAt;

    @SerializedName("c6")
    private String name;

    /**
     * The only field that equality and hashing look at, so it acts as the item's key. Two items
     * with equal codes are equal even if every other field differs.
     */
    @SerializedName("c7")
    private String code;

    @SerializedName("c8")
    private String title;

    @SerializedName("c9")
    private boolean enabled;

    @SerializedName("ca")
    private boolean hidden;

    public List<FeatureItem> getChildren() {
        return this.children;
    }

    public void setChildren(List<FeatureItem> children) {
        this.children = children;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a FeatureItem even
     * when the codes match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return ObjectUtils.equalsNullSafe(this.code, ((FeatureItem) obj).code);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(this.code);
    }
}
