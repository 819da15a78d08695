/*
 * Holds one node of a tree that Gson reads and writes under the short keys given in the
 * @SerializedName annotations, and that also implements Serializable. Nodes link downward through
 * the children list, and upward only through setParent. findByName walks the tree depth-first, and
 * equals and hashCode look only at the stored name. setParent builds this node's dotted path from
 * the parent's current path, so a parent's path must be final before its children are attached.
 * Changing the parent's path afterwards does not update the children.
 */
package app.model3;

import app.operate2.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Fields marked transient are skipped by Java serialization and, by default, by Gson, so parent
 * links and the JumpInfo lists are not restored when a node is read back.
 */
public class TreeNode implements Serializable {

    /**
     * Gson uses a no-argument constructor when one exists, so the field initializers run for
     * deserialized nodes: path starts as "001", level as 0, and the JumpInfo lists as the shared
     * empty list.
     */
    public TreeNode() {

    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public void setPinned( boolean pinned) {
        this.pinned=pinned;
    }

    public void setColumnSpan(int columnSpan) {
        this.columnSpan = columnSpan;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRadiusX(float radiusX) {
        this.radiusX = radiusX;
    }

    public void setRadiusY(float radiusY) {
        this.radiusY = radiusY;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns the stored list itself, so changes made through it change this node's items.
     */
    public List<TaggedAction> getItems() {
        return items;
    }

    public void setItems(List<TaggedAction> items) {
        this.items=items;
    }

    public void setLevel(int level) {
        this.level=level;
    }

    public void setCount(int count) {
        this.count=count;
    }

    /**
     * Stores the list reference only and does not call setParent on the entries, so each child's
     * parent and path stay as they were until setParent is called for it.
     */
    public void setChildren(List<TreeNode> treeNodeList) {
        this.children=treeNodeList;
    }

    /**
     * A null children list counts as zero children, which lets findByName stop at leaves without a
     * null check.
     */
    public int getChildCount() {
        return children==null ? 0 : children.size();
    }

    /**
     * Returns null when there is no list or when i is at or past the end; a negative i still
     * reaches children.get, which throws IndexOutOfBoundsException.
     */
    public TreeNode getChild(int i) {
        if(children==null){
            return null;
        }
        if(i>=children.size()){
            return null;
        }

        return children.get(i);
    }

    public void setRow(int row) {
        this.row=row;
    }
    public void setCol(int col) {
        this.col=col;
    }
    public void setStartX(int startX) {
        this.startX=startX;
    }

    public void setEndX(int endX) {
        this.endX=endX;
    }
    public void setStartY(int startY) {
        this.startY=startY;
    }
    public void setPivotY(float pivotY) {
        this.pivotY=pivotY;
    }
    public void setScale(float scale) {
        this.scale=scale;
    }
    public void setPivotX(int pivotX) {
        this.pivotX=pivotX;
    }
    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft=paddingLeft;
    }
    public void setPaddingTop(float paddingTop) {
        this.paddingTop=paddingTop;
    }
    public void setDescription(String description) {
        this.description=description;
    }
    public void setRank(int rank) {
        this.rank=rank;
    }
    public void setOrder(int order) {
        this.order=order;
    }
    public void setExtent(int extent) {
        this.extent=extent;
    }
    public void setCellWidth(int cellWidth) {
        this.cellWidth=cellWidth;
    }
    public void setCellHeight(int cellHeight) {
        this.cellHeight=cellHeight;
    }
    public void setCellSpan(int cellSpan) {
        this.cellSpan=cellSpan;
    }
    public void setGridX(int gridX) {
        this.gridX=gridX;
    }
    public void setGridY(int gridY) {
        this.gridY=gridY;
    }
    public void setGridZ(int gridZ) {
        this.gridZ=gridZ;
    }
    public void setSortKey(int sortKey) {
        this.sortKey=sortKey;
    }
    public void setEnabled(boolean enabled) {
        this.enabled=enabled;
    }
    public void setHidden(boolean hidden) {
        this.hidden=hidden;
    }
    public void setEditable(boolean editable) {
        this.editable=editable;
    }
    public void setExpanded(boolean expanded) {
        this.expanded=expanded;
    }
    public void setCollapsed(boolean collapsed) {
        this.collapsed=collapsed;
    }
    public void setRemoved(boolean removed) {
        this.removed=removed;
    }
    public void setChecked(boolean checked) {
        this.checked=checked;
    }
    public void setVisible(boolean visible) {
        this.visible=visible;
    }
    public void setSeparator(char separator) {
        this.separator=separator;
    }
    public void setSummary(String summary) {
        this.summary=summary;
    }
    public void setOpacity(float opacity) {
        this.opacity=opacity;
    }
    /**
     * Serialized under key "af"; the value kept here is the one setName produces, not the caller's
     * text.
     */
    @SerializedName("af")
    private String name;
    public String getName() {
        return name;
    }
    /**
     * The field holds ObjectUtils.gzip's bytes (one char per byte), not the argument, and getName, equals,
     * hashCode and findByName all see that stored value.
     */
    public void setName(String name) throws IOException {
        // ISO_8859_1 maps each of the 256 byte values to a char and back without loss, so
        // getBytes(StandardCharsets.ISO_8859_1) on the stored string gives back the exact bytes.
        this.name = new String(ObjectUtils.gzip(name), StandardCharsets.ISO_8859_1);
    }
    public void setHint(String hint) {
        this.hint = hint;
    }
    @SerializedName("ah")
    private String icon;

    public String getIcon() {
        return icon;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setColor(String color) {
        this.color = color;
    }
    @SerializedName("ai")
    private String color;
    @SerializedName("aj")
    private String tooltip;
    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
    @SerializedName("ak")
    private String badge;
    public void setBadge(String badge) {
        this.badge = badge;
    }
    @SerializedName("an")
    private String alias;
    public void setAlias(String alias) {
        this.alias = alias;
    }
    @SerializedName("ao")
    private String url;
    public void setUrl(String url) {
        this.url = url;
    }
    @SerializedName("ap")
    private String value;

    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    @SerializedName("aq")
    private String format;
    public void setFormat(String format) {
        this.format = format;
    }

    @SerializedName("as")
    private String subtitle;
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @SerializedName("av")
    private int offsetX;
    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    @SerializedName("au")
    private float offsetY;
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    @SerializedName("aw")
    private int endY;
    public void setEndY(int endY) {
        this.endY = endY;
    }

    @SerializedName("at")
    private float rating;
    public void setRating(float rating) {
        this.rating = rating;
    }
    /**
     * A root node, or any node never given a parent, keeps "001", which is also what
     * formatIndex(1) returns.
     */
    @SerializedName("ax")
    private String path="001";

    public String getPath() {
        return path;

    }

    public void setWeight(int weight) {
        this.weight=weight;
    }

    /**
     * Checks this node first, then each child's subtree in index order, and returns the first
     * match, so an earlier branch wins over a deeper or later duplicate. A null argument returns
     * null at once without walking the tree. The argument is compared to the stored value, so
     * plain text passed to setName will not match.
     */
    public TreeNode findByName(String name) {
        if(name==null){
            return null;
        }
        if(name.equals(getName())){
            return this;
        }

        for(int i=0;i<getChildCount();i++){
            TreeNode node=getChild(i).findByName(name);
            if(node!=null){
                return node;
            }
        }
        return null;

    }

    /**
     * getClass() equality means a subclass instance never equals a plain TreeNode. Two nodes with
     * different children, paths or levels are equal as long as their stored names match.
     */
    @Override
    public boolean equals(Object o) {
        if(this==o){
            return true;
        }
        if(o!=null && getClass()==o.getClass()){
            TreeNode node=(TreeNode) o;
            return ObjectUtils.equalsNullSafe(name, node.name);
        }
        return false;
    }

    /**
     * Built only from name, which keeps it consistent with equals; nodes placed in a hash set stop
     * being found if setName is called on them later.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name);
    }

    /**
     * Any level other than exactly 3, including the default 0, counts as numbered.
     */
    private boolean isNumbered() {
        return level!=3;
    }

    // The path is the parent's path plus this node's index; children of a level-3 parent always use index 0.
    public void setParent(TreeNode parent, int parentIndex) {
        this.parent=parent;
        this.parentIndex=parentIndex;
        // With a null parent the method returns early, so the path keeps its previous value, for
        // example the default "001".
        if(parent==null){
            return;
        }
        // Example: a parent at level 3 with path "001" gives every child "001.000", whatever
        // parentIndex is, so its children share one path.
        if(!parent.isNumbered()){
            path=this.parent.getPath()+"."+formatIndex(0);
            return;
        }
        // Example: a parent with path "001.002" and parentIndex 5 gives "001.002.005".
        path=this.parent.getPath()+"."+formatIndex(parentIndex);
    }

    /**
     * Pads to at least three characters with zeros: 7 gives "007", 1234 gives "1234", and -5 gives
     * "-05", since the minus sign counts toward the width.
     */
    public static String formatIndex(int i) {
        return String.format("%03d", Integer.valueOf(i));
    }

    /**
     * -1 until setParent runs. Because this field is transient, a deserialized node is back at -1
     * while its serialized path is kept.
     */
    private transient int parentIndex=-1;

    /**
     * The only upward link; it is set only by setParent, never by setChildren.
     */
    private transient TreeNode parent;

    /**
     * Key "a"; may be null, which getChildCount and getChild treat as an empty list.
     */
    @SerializedName("a")
    private List<TreeNode> children;
    @SerializedName("b")
    private int type;
    /**
     * Only the value 3 changes behaviour in the shown code: it makes setParent give all of this
     * node's children index 0.
     */
    @SerializedName("aa")
    private int level=0;

    @SerializedName("a1")
    private boolean checked;
    @SerializedName("a2")
    private boolean enabled;
    @SerializedName("a3")
    private boolean expanded;
    @SerializedName("a4")
    private boolean hidden;
    @SerializedName("a5")
    private boolean editable;
    @SerializedName("a6")
    private boolean collapsed;
    @SerializedName("a7")
    private boolean removed;
    @SerializedName("a9")
    private boolean visible;
    @SerializedName("df")
    private float marginLeft;
    @SerializedName("dg")
    private float marginTop;
    @SerializedName("do")
    private boolean pinned;
    @SerializedName("dp")
    private List<Integer> tagIds;
    @SerializedName("dn")
    private int spacing;
    @SerializedName("dk")
    private int columnSpan;
    @SerializedName("dl")
    private int layer;
    @SerializedName("dm")
    private int maxLines;
    @SerializedName("ac")
    private String summary;
    @SerializedName("am")
    private int count;
    @SerializedName("ar")
    private String title;
    @SerializedName("b1")
    private float radius;
    @SerializedName("b2")
    private float radiusX;
    @SerializedName("b3")
    private float radiusY;
    @SerializedName("b4")
    private String label;
    @SerializedName("a8")
    private int sortOrder;
    @SerializedName("b0")
    private List<TaggedAction> items;
    @SerializedName("t")
    private int extent;
    @SerializedName("u")
    private int cellWidth;
    @SerializedName("v")
    private int cellHeight;
    @SerializedName("w")
    private int cellSpan;
    @SerializedName("x")
    private int gridX;
    @SerializedName("y")
    private int gridY;
    @SerializedName("z")
    private int gridZ;
    @SerializedName("l")
    private float paddingLeft;
    @SerializedName("m")
    private float paddingTop;
    @SerializedName("n")
    private int minWidth;
    @SerializedName("o")
    private int minHeight;
    @SerializedName("p")
    private int maxWidth;
    @SerializedName("q")
    private int maxHeight;
    @SerializedName("al")
    private String description;
    @SerializedName("ag")
    private String hint;
    @SerializedName("r")
    private int rank;
    @SerializedName("s")
    private int order;
    @SerializedName("d")
    private int row;
    @SerializedName("e")
    private int col;
    @SerializedName("f")
    private int startX;
    @SerializedName("g")
    private int endX;
    @SerializedName("h")
    private int startY;
    @SerializedName("ae")
    private float opacity;
    @SerializedName("c")
    private int key;
    @SerializedName("a0")
    private int sortKey;
    @SerializedName("ad")
    private int weight;
    @SerializedName("ab")
    private char separator;
    @SerializedName("k")

    private float scale;
    @SerializedName("j")
    private float pivotY;
    @SerializedName("i")
    private int pivotX;

    /**
     * Starts null, so a JSON without key "ay" leaves it null.
     */
    @SerializedName("ay")
    private JumpInfo style1=null;
    /**
     * Starts null, so a JSON without key "az" leaves it null.
     */
    @SerializedName("az")
    private String code=null;

    private transient Set<String> names=null;
    /**
     * Collections.EMPTY_LIST is immutable, so adding to this list throws
     * UnsupportedOperationException until a new list is assigned.
     */
    private transient List<JumpInfo> jumpInfos=Collections.EMPTY_LIST;
    /**
     * Starts as the same instance as jumpInfos, and the next field does too, so all three start
     * out pointing to one shared empty list.
     */
    private transient List<JumpInfo> filteredJumpInfos=jumpInfos;
    private transient List<JumpInfo> displayedJumpInfos=filteredJumpInfos;
}
