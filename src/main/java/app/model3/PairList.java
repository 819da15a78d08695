/*
 * Ordered list of NamedValue pairs built up one at a time. items stays null until the first add,
 * which creates a LinkedList, and duplicate pairs are kept.
 */
package app.model3;

import java.util.LinkedList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PairList {
    @SerializedName("d5")
    public List<NamedValue> items;

    public void addItem(NamedValue item) {
        if (this.items == null) {
            this.items = new LinkedList<>();
        }
        this.items.add(item);
    }

    public void addPair(String key, String value) {
        NamedValue item = new NamedValue(key, value);
        this.addItem(item);
    }
}
