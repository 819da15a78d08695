/*
 * Holds one entry of a settings tree under short Gson keys and is filled through setters. Two
 * entries are equal whenever their identifiers match, and every other field is ignored.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import app.operate2.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class ConfigItem2 implements Serializable {

    @SerializedName("af")
    private String identifier;

    @SerializedName("ag")
    private String label;

    /**
     * Nested entries of the same type. They are not part of equals or hashCode, so two entries
     * with different subtrees can still be equal.
     */
    @SerializedName("a")
    private List<ConfigItem2> children;

    @SerializedName("ce")
    private boolean enabled;

    @SerializedName("cf")
    private boolean visible;

    @SerializedName("cb")
    private String hashedValue;

    @SerializedName("cc")
    private String description;

    @SerializedName("ad")
    private int priority;

    @SerializedName("cd")
    private boolean active;

    public void setChildren(List<ConfigItem2> children) {
        this.children = children;
    }

    /**
     * Stores the result of ObjectUtils.padHex rather than the argument itself, so later reads see
     * the transformed string.
     */
    public void setHashedValue(String value) {
        this.hashedValue = ObjectUtils.padHex(value);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The getClass comparison keeps a subclass instance unequal to a plain ConfigItem2. Only
     * identifier decides the outcome, so entries that differ only in label or priority collapse to
     * one in a HashSet.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        ConfigItem2 configItem = (ConfigItem2) object;
        return ObjectUtils.equalsNullSafe(
                this.identifier,
                configItem.identifier);
    }

    /**
     * Hashes the same single field that equals compares, which keeps equal entries in the same
     * hash bucket.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(this.identifier);
    }
}
