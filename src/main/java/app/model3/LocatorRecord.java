package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import q21.c_2;

/**
 * No equals or hashCode override, so records compare by identity. Many fields have no accessor
 * here.
 */
public class LocatorRecord implements Serializable {

    @c_2("b5")
    private boolean selected;
    @c_2("b6")
    private String title;
    /**
     * author is a ClassInfo, which compares by its name alone.
     */
    @c_2("b7")
    private ClassInfo author;
    @c_2("b8")
    private FeatureItem config;
    @c_2("b9")
    private List<Object> attachments;
    @c_2("ba")
    private List<TypeDescriptor> descriptors;
    @c_2("bb")
    private HashMap<String, String> extras;
    @c_2("bc")
    private List<Object> objects;
    @c_2("bd")
    private String text;
    @c_2("be")
    private String subText;
    /**
     * visible, clickable and dismissible start true. Every other primitive starts at zero or
     * false.
     */
    @c_2("bf")
    private boolean visible = true;
    @c_2("bg")
    private boolean clickable = true;
    @c_2("bh")
    private boolean dismissible = true;
    @c_2("bi")
    private long timestamp;
    @c_2("bj")
    private float ratio;
    @c_2("bk")
    private int itemCount;
    @c_2("bl")
    private int limit;
    @c_2("bm")
    private int offset;
    @c_2("bn")
    private int total;
    @c_2("bo")
    private String label;
    @c_2("bp")
    private String hint;
    @c_2("bq")
    private int priority;
    @c_2("br")
    private int category;
    @c_2("bs")
    private int retryCount;
    @c_2("bt")
    private int index;
    @c_2("bu")
    private int weight;
    @c_2("bv")
    private int depth;
    @c_2("bw")
    private int rank;
    @c_2("bx")
    private int score;
    @c_2("by")
    private int sequence;
    @c_2("bz")
    private String bannerUrl;
    @c_2("c0")
    private String coverUrl;
    @c_2("ag")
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the stored list itself, so changes by callers show up in this record.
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


    /**
     * Returns the stored map itself, so changes by callers show up in this record.
     */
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
