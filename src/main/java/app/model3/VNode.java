/*
 * Defines a second Gson-mapped node tree whose base holds a kind, name, qualified name, child list
 * and description under short keys. Four final nested subclasses (scope, source, ability and
 * protocol nodes) each add transient fields that Gson's default settings skip, plus serialized
 * fields under their own key ranges. Each subclass implements value-style equals, hashCode and
 * toString over all of its own fields. The base fields, including the kind read through
 * getNodeType, take no part in any subclass's equality.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class VNode {

    /**
     * Serialized as aa. getNodeType is final, so the stored kind is what callers see regardless of
     * the subclass.
     */
    @SerializedName("aa")
    private VNodeType nodeType;

    @SerializedName("a")
    private String name;

    /**
     * Private, so each subclass's own qualifiedName and children fields hide these base fields.
     * Within a subclass, the unqualified names refer to the transient copies.
     */
    @SerializedName("b")
    private String qualifiedName;

    @SerializedName("c")
    private List<VNode> children;

    /**
     * Exists only in the base and has no subclass counterpart, so it is serialized under d but
     * compared by no equals method.
     */
    @SerializedName("d")
    private String description;

    final public VNodeType getNodeType() {
        return nodeType;
    }

    /**
     * Scope node with serialized fields under keys ba, bb and bc, beside four transient fields
     * that include an id also carried by the other node types.
     */
    public static final class ScopeNode extends VNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<VNode> children;

        /**
         * Transient like the three fields above it, so Gson leaves it unset by default, yet equals
         * and hashCode both include it.
         */
        private transient String id;

        @SerializedName("ba")
        private String key;

        @SerializedName("bb")
        private String scopeType;

        @SerializedName("bc")
        private String scope;

        /**
         * The class is final, so instanceof admits only ScopeNode instances. All seven fields are
         * compared with Intrinsics.areEqual, which counts two nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScopeNode)) {
                return false;
            }
            ScopeNode other = (ScopeNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.children, other.children)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scopeType, other.scopeType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scope, other.scope)) {
                return false;
            }
            return true;
        }

        /**
         * The transient fields may be null; the three keyed fields must be non-null before hashing.
         */
        @Override
        public int hashCode() {
            // Objects.hashCode gives 0 for null. Example: with the four transient fields null, key
            // "k" (107), scopeType "s" (115) and scope "x" (120), the running value goes 0, 0, 0,
            // 0, 107, 3432, 106512.
            int result = Objects.hashCode(className);
            result = 31 * result + Objects.hashCode(qualifiedName);
            result = 31 * result + Objects.hashCode(children);
            result = 31 * result + Objects.hashCode(id);
            // With a null key this line throws NullPointerException, so such a node cannot be
            // placed in a hash-based collection.
            result = 31 * result + key.hashCode();
            result = 31 * result + scopeType.hashCode();
            result = 31 * result + scope.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Labels the child list _childVScopes, as all four VNode subclasses do, whatever kinds
            // of node the list holds.
            return "VScope(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childVScopes=" + this.children + ", _id=" + this.id + ", key=" + this.key + ", scopeType=" + this.scopeType + ", scope=" + this.scope + ")";
        }
    }

    /**
     * Source node carrying a map of untyped values under key ca and a tag under cb.
     */
    public static final class SourceNode extends VNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<VNode> children;

        private transient String id;

        /**
         * Values are typed Object, so with default settings Gson decodes JSON numbers in them as
         * Double and nested objects as maps.
         */
        @SerializedName("ca")
        private Map<String, Object> data;

        @SerializedName("cb")
        private String tag;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SourceNode)) {
                return false;
            }
            SourceNode other = (SourceNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.children, other.children)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            // Map.equals compares entry sets, so two data maps with the same entries match
            // regardless of insertion order.
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tag, other.tag)) {
                return false;
            }
            return true;
        }

        /**
         * The transient fields may be null; data and tag must be non-null before hashing.
         */
        @Override
        public int hashCode() {
            // Same prefix as ScopeNode: the four transient fields are null-tolerant, then data and
            // tag are hashed directly. Map.hashCode sums entry hashes, so it also ignores
            // insertion order.
            int result = Objects.hashCode(className);
            result = 31 * result + Objects.hashCode(qualifiedName);
            result = 31 * result + Objects.hashCode(children);
            result = 31 * result + Objects.hashCode(id);
            result = 31 * result + data.hashCode();
            result = 31 * result + tag.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "VSource(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childVScopes=" + this.children + ", _id=" + this.id + ", data=" + this.data + ", tag=" + this.tag + ")";
        }
    }

    /**
     * Ability node with a method list and three string fields under keys da to dd.
     */
    public static final class AbilityNode extends VNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<VNode> children;

        private transient String id;

        @SerializedName("da")
        private List<String> methods;

        @SerializedName("db")
        private String instanceClassName;

        @SerializedName("dc")
        private String instanceSerializedName;

        @SerializedName("dd")
        private String scopeDefine;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AbilityNode)) {
                return false;
            }
            AbilityNode other = (AbilityNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.children, other.children)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            // List.equals is order-sensitive, so the same methods listed in a different order make
            // the nodes unequal.
            if (!Intrinsics.areEqual(this.methods, other.methods)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.instanceClassName, other.instanceClassName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.instanceSerializedName, other.instanceSerializedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scopeDefine, other.scopeDefine)) {
                return false;
            }
            return true;
        }

        /**
         * The transient fields may be null; methods and the three String fields must be non-null
         * before hashing.
         */
        @Override
        public int hashCode() {
            // Eight fields are folded in declaration order. Swapping the values of two String
            // fields changes the result, because the earlier field is multiplied by 31 one more
            // time.
            int result = Objects.hashCode(className);
            result = 31 * result + Objects.hashCode(qualifiedName);
            result = 31 * result + Objects.hashCode(children);
            result = 31 * result + Objects.hashCode(id);
            result = 31 * result + methods.hashCode();
            result = 31 * result + instanceClassName.hashCode();
            result = 31 * result + instanceSerializedName.hashCode();
            result = 31 * result + scopeDefine.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "VAbility(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childVScopes=" + this.children + ", _id=" + this.id + ", methods=" + this.methods + ", instanceClassName=" + this.instanceClassName + ", instanceSerializedName=" + this.instanceSerializedName + ", scopeDefine=" + this.scopeDefine + ")";
        }
    }

    /**
     * Protocol node with a method list, a list of untyped instances and a scope definition under
     * keys ea to ec.
     */
    public static final class ProtocolNode extends VNode {
        private transient String className;

        private transient String qualifiedName;

        private transient List<VNode> children;

        private transient String id;

        @SerializedName("ea")
        private List<String> methods;

        /**
         * Elements are typed Object, so how equals treats them depends on the runtime types the
         * list holds, such as Gson's default Double or map values.
         */
        @SerializedName("eb")
        private List<Object> instances;

        @SerializedName("ec")
        private String scopeDefine;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProtocolNode)) {
                return false;
            }
            ProtocolNode other = (ProtocolNode) obj;
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qualifiedName, other.qualifiedName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.children, other.children)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.methods, other.methods)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.instances, other.instances)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scopeDefine, other.scopeDefine)) {
                return false;
            }
            return true;
        }

        /**
         * The transient fields may be null; methods, instances and scopeDefine must be non-null
         * before hashing.
         */
        @Override
        public int hashCode() {
            int result = Objects.hashCode(className);
            result = 31 * result + Objects.hashCode(qualifiedName);
            result = 31 * result + Objects.hashCode(children);
            result = 31 * result + Objects.hashCode(id);
            result = 31 * result + methods.hashCode();
            result = 31 * result + instances.hashCode();
            result = 31 * result + scopeDefine.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "VProtocol(_className=" + this.className + ", _qualifiedName=" + this.qualifiedName + ", _childVScopes=" + this.children + ", _id=" + this.id + ", methods=" + this.methods + ", instances=" + this.instances + ", scopeDefine=" + this.scopeDefine + ")";
        }
    }

    /**
     * VNode kinds: getNodeType returns one of these four constants, each keeping the lowercase
     * label passed to its constructor.
     */
    public static enum VNodeType {
        VScope("vscope"),
        VSource("vsource"),
        VAbility("vability"),
        VProtocol("vprotocol");

        private final String label;

        private VNodeType(String label) {
            this.label = label;
        }
    }

}
