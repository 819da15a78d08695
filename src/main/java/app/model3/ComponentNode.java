/*
 * Defines a tree of component nodes that Gson can map to and from JSON through short
 * SerializedName keys. The abstract base holds the node kind, a name, a qualified name and a child
 * list. Four final nested subclasses supply value-style equals, hashCode and toString, each over
 * its own fields, and the assem subclass adds serialized assem settings. Two nested enums list the
 * node kinds and the assem kinds, each constant holding a lowercase label, and callers read a
 * node's kind through the final getNodeType.
 */
package app.model3;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Base of a node tree whose kind is held in nodeType. The private base fields carry the SerializedName
 * names. Each subclass keeps its own transient className, qualifiedName and childAssems, separate
 * from the base fields. Only those subclass fields take part in equals, hashCode and toString, so
 * nodeType, name and children never affect equality.
 */
public abstract class ComponentNode {

    /**
     * Serialized under key aa and read through getNodeType, so callers can switch on this value
     * instead of testing which subclass they hold.
     */
    @SerializedName("aa")
    private NodeType nodeType;

    @SerializedName("a")
    private String name;

    /**
     * Private, so each subclass's qualifiedName field hides it rather than overriding it. Inside a
     * subclass, this.qualifiedName names the subclass's transient field, so this value is
     * reachable only from base-class code.
     */
    @SerializedName("b")
    private String qualifiedName;

    /**
     * Typed with the abstract base, so a child may be any of the nested node kinds and one tree
     * can mix them. Gson leaves the field null when key c is absent from the JSON.
     */
    @SerializedName("c")
    private List<ComponentNode> children;

    /**
     * Final, so no subclass can report a kind other than the one stored in the base field.
     */
    final public NodeType getNodeType() {
        return nodeType;
    }

    /**
     * Its three fields are transient, so Gson's default settings neither read nor write them when
     * mapping this node to or from JSON.
     */
    public static final class ActivityNode extends ComponentNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<ComponentNode> childAssems;

        /**
         * The class is final, so the instanceof test admits only ActivityNode instances, which
         * keeps equals symmetric. Intrinsics.areEqual treats two nulls as equal and otherwise
         * calls equals, so childAssems is compared through List.equals: element by element, in
         * order, recursing into each child's own equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActivityNode)) {
                return false;
            }
            ActivityNode other = (ActivityNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.childAssems, other.childAssems)) {
                return false;
            }
            return true;
        }

        /**
         * A null field hashes as 0. Each step multiplies by 31, so swapping two fields' values
         * changes the result.
         */
        @Override
        public int hashCode() {
            // Each later field is added after the running value is multiplied by 31. For example,
            // className "A" (hash 65) with both other fields null gives 65, then 2015, then 62465.
            int result = className == null ? 0 : className.hashCode();
            result = 31 * result + (qualifiedName == null ? 0 : qualifiedName.hashCode());
            result = 31 * result + (childAssems == null ? 0 : childAssems.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The output starts with ParentActivity rather than the class name. Printing
            // childAssems calls each child's toString, so a deep tree yields one long nested
            // string.
            return "ParentActivity(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childAssems=" + this.childAssems + ")";
        }
    }

    /**
     * Same shape as ActivityNode. An ActivityNode and a FragmentNode with equal fields get the
     * same hash, but equals still tells them apart through the instanceof check.
     */
    public static final class FragmentNode extends ComponentNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<ComponentNode> childAssems;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FragmentNode)) {
                return false;
            }
            FragmentNode other = (FragmentNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.childAssems, other.childAssems)) {
                return false;
            }
            return true;
        }

        /**
         * Same rule as the other node types: a null field hashes as 0.
         */
        @Override
        public int hashCode() {
            int result = className == null ? 0 : className.hashCode();
            result = 31 * result + (qualifiedName == null ? 0 : qualifiedName.hashCode());
            result = 31 * result + (childAssems == null ? 0 : childAssems.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The ParentFragment prefix is the only part of this output that differs from
            // ActivityNode's.
            return "ParentFragment(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childAssems=" + this.childAssems + ")";
        }
    }

    /**
     * Power list node with the same three transient fields and the same equality rules as
     * ActivityNode and FragmentNode.
     */
    public static final class PowerListNode extends ComponentNode {
        private transient String className;
        private transient String qualifiedName;
        private transient List<ComponentNode> childAssems;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PowerListNode)) {
                return false;
            }
            PowerListNode other = (PowerListNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.childAssems, other.childAssems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null field hashes as 0.
            int result = className == null ? 0 : className.hashCode();
            result = 31 * result + (qualifiedName == null ? 0 : qualifiedName.hashCode());
            result = 31 * result + (childAssems == null ? 0 : childAssems.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ParentPowerList(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childAssems=" + this.childAssems + ")";
        }
    }

    /**
     * Besides the three transient fields shared with the other kinds, it has five SerializedName
     * fields under keys d to h. Gson does read and write these, and each of them takes part in
     * equals, hashCode and toString.
     */
    public static final class AssemNode extends ComponentNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<ComponentNode> childAssems;

        @SerializedName("d")
        private AssemType assemType;

        /**
         * Primitive, so a missing key e leaves it false. hashCode folds it in as 1 for true and 0
         * for false.
         */
        @SerializedName("e")
        private boolean isActive;

        @SerializedName("f")
        private String assemTag;

        @SerializedName("g")
        private String viewIdStr;

        /**
         * Primitive int, so it defaults to 0. equals compares it directly, and hashCode passes it
         * through CompatHelper.identityInt before mixing it in.
         */
        @SerializedName("h")
        private int assemId;

        /**
         * Checks fields in declaration order and returns false at the first mismatch. The enum,
         * boolean and int fields use !=, which for enum constants is an identity test that agrees
         * with equals; the rest use the null-tolerant areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AssemNode)) {
                return false;
            }
            AssemNode other = (AssemNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.childAssems, other.childAssems)) {
                return false;
            }
            if (this.assemType != other.assemType) {
                return false;
            }
            if (this.isActive != other.isActive) {
                return false;
            }
            if (!Intrinsics.areEqual(this.assemTag, other.assemTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viewIdStr, other.viewIdStr)) {
                return false;
            }
            if (this.assemId != other.assemId) {
                return false;
            }
            return true;
        }

        /**
         * className, qualifiedName, childAssems, assemTag and viewIdStr may be null and then hash
         * as 0. assemType may not be null.
         * Enum hashCode is identity-based, so this value can differ between JVM runs and must not
         * be stored.
         */
        @Override
        public int hashCode() {
            int result = className == null ? 0 : className.hashCode();
            result = 31 * result + (qualifiedName == null ? 0 : qualifiedName.hashCode());
            result = 31 * result + (childAssems == null ? 0 : childAssems.hashCode());
            result = 31 * result + assemType.hashCode();
            result = 31 * result + (isActive ? 1 : 0);
            result = 31 * result + (assemTag == null ? 0 : assemTag.hashCode());
            result = 31 * result + (viewIdStr == null ? 0 : viewIdStr.hashCode());
            result = 31 * result + CompatHelper.identityInt(assemId);
            return result;
        }

        @Override
        public String toString() {
            return "Assem(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childAssems=" + this.childAssems + ", assemType=" + this.assemType + ", isActive=" + this.isActive + ", assemTag=" + this.assemTag + ", viewIdStr=" + this.viewIdStr + ", assemId=" + this.assemId + ")";
        }
    }

    /**
     * Node kinds: getNodeType returns one of these four constants, and each constant stores the
     * lowercase label passed to its constructor.
     */
    public static enum NodeType {
        Activity("activity"),
        Fragment("fragment"),
        Assem("assem"),
        PowerList("power_list");

        private final String label;

        private NodeType(String label) {
            this.label = label;
        }
    }

    /**
     * Assem kinds stored in AssemNode.assemType; each of the three constants keeps a lowercase
     * label.
     */
    public static enum AssemType {
        UiContent("ui_content"),
        UiSlot("ui_slot"),
        Assem("assem");

        private final String label;

        private AssemType(String label) {
            this.label = label;
        }
    }

}
