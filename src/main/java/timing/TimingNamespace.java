/*
 * Records named timestamps in a tree of namespaces addressed by dot-separated paths. Each node
 * holds timing points keyed by name, string attributes and child namespaces, all in concurrent
 * maps, and every node keeps a reference to the tree's root. Child keys are stored lower-cased
 * with whitespace removed, while point names are stored exactly as given. `getNamespace` resolves
 * from the root, while `getNamespaceByPath`, `addPoint` and `getPoint` resolve from the node they
 * are called on. A lookup that must not create anything and hits a missing child returns the
 * shared `UNKNOWN_NAMESPACE`. `toJson` turns a subtree into nested JSON.
 */
package timing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.logging2.HBLogger;

import org.json.JSONObject;

import util.CrashLogger;
import sdk.SdkConfig;

public final class TimingNamespace {
    public static final Companion companion = new Companion(null);
    private static final String SEPARATOR = ".";
    /**
     * Mask 6 defaults both the parent and the root, so this sentinel is its own root and has the
     * qualified name "UNKNOWN"; `getPoint` compares against it by identity.
     */
    private static final TimingNamespace UNKNOWN_NAMESPACE = new TimingNamespace("UNKNOWN", null, null, 6, null);
    private static final String RESET_KEY = "__reset";
    /**
     * Top of the tree; when the constructor gets no root, it is this node itself.
     */
    private final TimingNamespace root;
    /**
     * Keyed by the normalized segment from `resolveNamespace`, for example " Page Load" becomes
     * "pageload".
     */
    private final Map<String, TimingNamespace> children;
    private final Map<String, TimingPoint> points;
    private final Map<String, Object> attributes;
    private final String qualifiedName;

    /**
     * Mask 7 defaults every argument, giving a nameless node with no parent that is its own root.
     */
    public TimingNamespace() {
        this(null, null, null, 7, null);
    }
    /**
     * Kotlin default-argument bridge: bit 1 replaces the name with "", bit 2 the parent with null,
     * and bit 4 the root with null.
     */
    public TimingNamespace(String name, TimingNamespace parent, TimingNamespace root, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? null : root);
    }
    public TimingNamespace(String name, TimingNamespace parent, TimingNamespace root) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.root = root == null ? this : root;
        this.children = new ConcurrentHashMap<>();
        this.points = new ConcurrentHashMap<>();
        this.attributes = new ConcurrentHashMap<>();
        // A blank parent name is not prefixed, so under a nameless root a child "page" is "page"
        // and its child "load" becomes "page.load".
        this.qualifiedName = (parent == null || StringsKt.isBlank(parent.qualifiedName)) ? name : parent.qualifiedName + SEPARATOR + name;
    }
    public final TimingNamespace getRoot() {
        return this.root;
    }
    public final Map<String, TimingPoint> getPoints() {
        return this.points;
    }
    public final String getQualifiedName() {
        return this.qualifiedName;
    }
    /**
     * Bit 2 stands for the second parameter, so a missing description becomes "".
     */
    public static TimingNamespace addPoint$default(TimingNamespace timingNamespace, String pointName, String description, int mask, Object obj) {
        return timingNamespace.addPoint(pointName, (mask & 2) != 0 ? "" : description);
    }
    public final TimingNamespace addPoint(String nameOrRelativeQualifiedName, String description) {
        TimingPoint timingPoint;
        Intrinsics.checkNotNullParameter(nameOrRelativeQualifiedName, "nameOrRelativeQualifiedName");
        Intrinsics.checkNotNullParameter(description, "description");
        List<String> pathSegments = StringsKt.split(nameOrRelativeQualifiedName, new String[]{SEPARATOR}, false, 0);
        // A dotted name such as "a.b.c" resolves or creates "a" and then "b" below this node, adds
        // "c" there, and still returns this node rather than the nested one.
        if (pathSegments.size() > 1) {
            String nextNameInPath = (String) CollectionsKt.last(pathSegments);
            resolveNamespace(this, pathSegments.subList(0, pathSegments.size() - 1), true).addPoint(nextNameInPath, description);
            return this;
        }
        // On a duplicate name the new description is ignored; the existing point only gets its
        // timestamp refreshed to now, and the same object is put back.
        if (this.points.containsKey(nameOrRelativeQualifiedName)) {
            HBLogger.warn("SparkTiming", "Duplicated com.bytedance.android.monitorV2.timing key: " + nameOrRelativeQualifiedName + ", override");
        }
        TimingPoint existingPointNullable = this.points.get(nameOrRelativeQualifiedName);
        if (existingPointNullable == null) {
            // Mask 56 (8|16|32) defaults the timestamp to now, and derives the qualified name and
            // owning namespace from this node's qualified name.
            timingPoint = new TimingPoint(this, nameOrRelativeQualifiedName, description, 0L, null, null, 56, null);
        } else {
            existingPointNullable.setTimestamp(System.currentTimeMillis());
            timingPoint = existingPointNullable;
        }
        this.points.put(nameOrRelativeQualifiedName, timingPoint);
        return this;
    }
    public static TimingNamespace getNamespace$default(TimingNamespace timingNamespace, String name, boolean createIfAbsent, int mask, Object obj) {
        // When bit 2 is set, `createIfAbsent` defaults to true.
        return timingNamespace.getNamespace(name, (mask & 2) != 0 ? true : createIfAbsent);
    }
    /**
     * Always resolves from the root, whichever node it is called on; the name is trimmed first,
     * and a null name yields the root itself.
     */
    public final TimingNamespace getNamespace(String name, boolean createIfAbsent) {
        return this.root.getNamespaceByPath(name != null ? StringsKt.trim(name).toString() : null, createIfAbsent);
    }
    public static TimingNamespace getNamespaceByPath$default(TimingNamespace timingNamespace, String qualifiedName, boolean createIfAbsent, int mask, Object obj) {
        return timingNamespace.getNamespaceByPath(qualifiedName, (mask & 2) != 0 ? true : createIfAbsent);
    }
    /**
     * Resolves relative to this node; a null path returns this node unchanged.
     */
    public final TimingNamespace getNamespaceByPath(String qualifiedName, boolean createIfAbsent) {
        return resolveNamespace(this, qualifiedName != null ? StringsKt.split(qualifiedName, new String[]{SEPARATOR}, false, 0) : null, createIfAbsent);
    }
    /**
     * Walks one segment per recursive call. A missing child either returns `UNKNOWN_NAMESPACE` at
     * once, without looking at the remaining segments, or, when `createIfAbsent` is true, is
     * created with the normalized key as its name and the tree's root.
     */
    private final TimingNamespace resolveNamespace(TimingNamespace startPoint, List<String> list, boolean createIfAbsent) {
        if (list == null || list.isEmpty()) {
            return startPoint;
        }
        StringBuilder builder = new StringBuilder();
        String firstName = !list.isEmpty() ? (String) CollectionsKt.first(list) : null;
        CharSequence charSequence = firstName != null ? firstName : "";
        StringBuilder keyBuilder = builder;
        // The key is the first segment, lower-cased and stripped of whitespace
        for (int i = 0; i < charSequence.length(); i++) {
            char c = charSequence.charAt(i);
            char c2 = c;
            if (!CharsKt.isWhitespace(c2)) {
                keyBuilder.append(Character.toLowerCase(c));
            }
        }
        String nameAsKey = keyBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(nameAsKey, "StringBuilder().apply(builderAction).toString()");
        TimingNamespace namespaceNullable = startPoint.children.get(nameAsKey);
        if (namespaceNullable == null && !createIfAbsent) {
            return UNKNOWN_NAMESPACE;
        }
        if (namespaceNullable == null) {
            if (!StringsKt.isBlank(nameAsKey)) {
                TimingNamespace safeNamespace = new TimingNamespace(nameAsKey, startPoint, this.root);
                startPoint.children.put(nameAsKey, safeNamespace);
                namespaceNullable = safeNamespace;
            } else {
                namespaceNullable = startPoint;
            }
        }
        return list.size() > 1 ? resolveNamespace(namespaceNullable, list.subList(1, list.size()), createIfAbsent) : namespaceNullable;
    }
    /**
     * Writes attributes first, then each point's name with its timestamp, then each child as a
     * nested object. A later key overwrites an earlier one, so a child with the same key as a
     * point replaces that point in the output. Any exception is reported through `CrashLogger` and
     * produces an empty object.
     */
    public final JSONObject toJson() {
        SdkConfig sdkConfig = SdkConfig.INSTANCE;
        JSONObject result = null;
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : this.attributes.entrySet()) {
                json.putOpt(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, TimingPoint> entry : this.points.entrySet()) {
                json.putOpt(entry.getKey(), entry.getValue().getTimestamp());
            }
            for (String key : this.children.keySet()) {
                TimingNamespace namespace = this.children.get(key);
                // `putOpt` skips null values, so a child removed between `keySet` and `get` is
                // just left out.
                json.putOpt(key, namespace != null ? namespace.toJson() : null);
            }
            result = json;
        } catch (Throwable throwable) {
            CrashLogger.report(throwable);
        }
        return result == null ? new JSONObject() : result;
    }
    /**
     * Drops the last segment: "a.b.c" gives "a.b", and a single segment gives "".
     */
    public final String getParentPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String str = SEPARATOR;
        List<String> segments = StringsKt.split(path, new String[]{str}, false, 0);
        return CollectionsKt.joinToString(segments.size() > 1 ? segments.subList(0, segments.size() - 1) : new ArrayList<String>(), str, "", "", -1, "...", null);
    }
    /**
     * Returns the last segment: "a.b.c" gives "c", and "c" gives "c".
     */
    public final String getLeafName(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        List<String> segments = StringsKt.split(path, new String[]{SEPARATOR}, false, 0);
        return !segments.isEmpty() ? (String) CollectionsKt.last(segments) : "";
    }
    /**
     * Resolves the leading segments from this node without creating anything, then looks up the
     * leaf exactly as written, because point names are not normalized. For example, "page.load"
     * finds child "page" and then point "load". A blank path, a blank leaf or an unresolved
     * namespace all give null.
     */
    public final TimingPoint getPoint(String path) {
        TimingPoint timingPoint;
        TimingPoint pointNullable;
        Intrinsics.checkNotNullParameter(path, "path");
        if (StringsKt.isBlank(path)) {
            return null;
        }
        List<String> segments = StringsKt.split(path, new String[]{SEPARATOR}, false, 0);
        List<String> pathNoName = segments.size() > 1 ? segments.subList(0, segments.size() - 1) : new ArrayList<String>();
        String name = !segments.isEmpty() ? (String) CollectionsKt.last(segments) : "";
        TimingNamespace namespace = resolveNamespace(this, pathNoName, false);
        if (!Intrinsics.areEqual(namespace, UNKNOWN_NAMESPACE) && !StringsKt.isBlank(name) && (pointNullable = namespace.points.get(name)) != null) {
            timingPoint = pointNullable;
        } else {
            timingPoint = null;
        }
        return timingPoint;
    }
    /**
     * Depth-first: the points of a node are passed to `consumer` before those of its children, and
     * sibling order follows ConcurrentHashMap iteration.
     */
    private final void forEachPoint(TimingNamespace namespace, boolean includeNestedNamespace, Function1<? super TimingPoint, Unit> consumer) {
        for (Map.Entry<String, TimingPoint> entry : namespace.points.entrySet()) {
            consumer.invoke(entry.getValue());
        }
        if (!includeNestedNamespace) {
            return;
        }
        if (!namespace.children.isEmpty()) {
            for (Map.Entry<String, TimingNamespace> entry : namespace.children.entrySet()) {
                forEachPoint(entry.getValue(), includeNestedNamespace, consumer);
            }
        }
    }
    /**
     * Returns the point whose timestamp is strictly before `timestamp` with the smallest gap, or
     * null if there is none. `recursive` includes nested namespaces in the search.
     */
    public final TimingPoint findClosestPoint(Long timestamp, boolean recursive) {
        if (timestamp == null) {
            return null;
        }
        Ref.ObjectRef<TimingPoint> closest = new Ref.ObjectRef<>();
        closest.element = null;
        Ref.LongRef gap = new Ref.LongRef();
        gap.element = Long.MAX_VALUE;
        forEachPoint(this, recursive, new ClosestPointFinder(timestamp, gap, closest));
        return (TimingPoint) closest.element;
    }
    /**
     * Stores the point directly on this node without splitting on dots, replacing any existing
     * point with a new object at the given time while keeping its description. A blank name, a
     * null timestamp or a timestamp of zero or less is ignored.
     */
    public final TimingNamespace setPointTime(String pointName, Long timestamp) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        if (!StringsKt.isBlank(pointName) && timestamp != null && timestamp.longValue() > 0) {
            Map<String, TimingPoint> pointMap = this.points;
            TimingPoint existingPoint = pointMap.get(pointName);
            String description;
            if (existingPoint == null || (description = existingPoint.getDescription()) == null) {
                description = "";
            }
            // Mask 48 (16|32) derives the qualified name and owning namespace from this node.
            pointMap.put(pointName, new TimingPoint(this, pointName, description, timestamp.longValue(), null, null, 48, null));
        }
        return this;
    }
    public final void setAttribute(String attrName, String attrValue) {
        Intrinsics.checkNotNullParameter(attrName, "attrName");
        Intrinsics.checkNotNullParameter(attrValue, "attrValue");
        // Stored on this node, overwriting any earlier value under the same name.
        this.attributes.put(attrName, attrValue);
    }
    /**
     * The parent path is resolved from the root without creating namespaces, and the leaf is used
     * as the attribute key; for example "page.ttfb" reads attribute "ttfb" of namespace "page".
     */
    public final Object getAttribute(String attrPath) {
        Intrinsics.checkNotNullParameter(attrPath, "attrPath");
        String parentPath = getParentPath(attrPath);
        String leafName = getLeafName(attrPath);
        return getNamespace(parentPath, false).attributes.get(leafName);
    }
    /**
     * Puts every point of `ns` and its descendants into the namespace named by the point's
     * `belongingNamespace`, resolved from this node. The same point objects become shared rather
     * than copied, and no namespaces are created, so the target namespaces must already exist
     * here.
     */
    public final void mergeFrom(TimingNamespace ns) {
        Intrinsics.checkNotNullParameter(ns, "ns");
        forEachPoint(ns, true, new PointCopier());
    }

    final class PointCopier extends Lambda<Unit> implements Function1<TimingPoint, Unit> {
        @Override
        public Unit invoke(TimingPoint timingPoint) {
            accept(timingPoint);
            return Unit.INSTANCE;
        }

        PointCopier() {
            super(1);
        }

        public final void accept(TimingPoint point) {
            Intrinsics.checkNotNullParameter(point, "$receiver");
            TimingNamespace.getNamespaceByPath$default(TimingNamespace.this, point.getBelongingNamespace(), false, 2, null).getPoints().put(point.getName(), point);
        }
    }

    /**
     * Gives static-style access to the private constants.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getSeparator() {
            return TimingNamespace.SEPARATOR;
        }

        public final TimingNamespace getUnknownNamespace() {
            return TimingNamespace.UNKNOWN_NAMESPACE;
        }

        public final String getResetKey() {
            return TimingNamespace.RESET_KEY;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
