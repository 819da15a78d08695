/*
 * Flat serializable record of display, paging and ranking data for one item: text fields, image
 * links, counters, flags, a ClassInfo author, typed descriptors and untyped object lists. Many
 * fields have only a setter, and several have neither a setter nor a getter. Getters exist only
 * for author, objects, extras and visible.
 */
package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LocatorRecord implements Serializable {

    @SerializedName("b5")
    private boolean selected;
    @SerializedName("b6")
    private String title;
    @SerializedName("b7")
    private ClassInfo author;
    @SerializedName("b8")
    private FeatureItem config;
    /**
     * The element type is Object, so Gson writes elements by their runtime type but reads them
     * back as generic maps, lists, strings, doubles or booleans rather than as the original
     * classes.
     */
    @SerializedName("b9")
    private List<Object> attachments;
    @SerializedName("ba")
    private List<TypeDescriptor> descriptors;
    /**
     * Declared as a concrete HashMap, so Gson builds a HashMap when reading, and getExtras hands
     * out that same map rather than a copy.
     */
    @SerializedName("bb")
    private HashMap<String, String> extras;
    @SerializedName("bc")
    private List<Object> objects;
    @SerializedName("bd")
    private String text;
    @SerializedName("be")
    private String subText;
    /**
     * These three flags default to true. The class has only the implicit no-arg constructor, which
     * Gson uses, so the initializers run and JSON without these keys leaves the flags true.
     */
    @SerializedName("bf")
    private boolean visible = true;
    @SerializedName("bg")
    private boolean clickable = true;
    @SerializedName("bh")
    private boolean dismissible = true;
    @SerializedName("bi")
    private long timestamp;
    @SerializedName("bj")
    private float ratio;
    @SerializedName("bk")
    private int itemCount;
    @SerializedName("bl")
    private int limit;
    @SerializedName("bm")
    private int offset;
    @SerializedName("bn")
    private int total;
    @SerializedName("bo")
    private String label;
    @SerializedName("bp")
    private String hint;
    @SerializedName("bq")
    private int priority;
    @SerializedName("br")
    private int category;
    @SerializedName("bs")
    private int retryCount;
    @SerializedName("bt")
    private int index;
    @SerializedName("bu")
    private int weight;
    @SerializedName("bv")
    private int depth;
    @SerializedName("bw")
    private int rank;
    @SerializedName("bx")
    private int score;
    @SerializedName("by")
    private int sequence;
    @SerializedName("bz")
    private String bannerUrl;
    @SerializedName("c0")
    private String coverUrl;
    @SerializedName("ag")
    private String sourceId;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }


    public void setDescriptors(List<TypeDescriptor> descriptors) {
        this.descriptors = descriptors;
    }


    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True unless setVisible(false) or the input data turned it off.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the stored list itself, so changes made through it change this record.
     */
    public List<Object> getObjects() {
        return objects;
    }

    public void setObjects(List<Object> objects) {
        this.objects = objects;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The author is a ClassInfo, whose equality depends only on its name.
     */
    public ClassInfo getAuthor() {
        return author;
    }

    public void setAuthor(ClassInfo author) {
        this.author = author;
    }

    public void setAttachments(List<Object> attachments) {
        this.attachments = attachments;
    }


    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }


    public HashMap<String, String> getExtras() {
        return extras;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
