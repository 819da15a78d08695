/*
 * Keeps global, lock-guarded bookkeeping for track nodes chained by parent and child links: nodes
 * indexed by integer id and by scope, a listener list per node, a provider entry per listener, and
 * a current node. Destroying a node splices it out of the chain, unregisters its scope, moves
 * current back to its parent and drops the map entries tied to it.
 */
package tracking;

import com.bytedance.provider.impl.GScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import logic.LogicAssem;
import logging.LazyLog;
import o40.ProviderEntry;
import o40.ScopeRegistry;


import kotlin.jvm.internal.Intrinsics;

public final class TrackManager {

    private static final ReentrantLock lock = new ReentrantLock();

    public static final TrackManager instance = new TrackManager();

    private static final ConcurrentHashMap<Integer, TrackNode> nodesById = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<TrackNode, CopyOnWriteArrayList<TrackListener<?>>> listenersByNode = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<TrackListener<?>, ProviderEntry<?>> infoByListener = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<LogicAssem, TrackNode> nodesByScope = new ConcurrentHashMap<>();

    private static TrackNode current;

    /**
     * Static entry point that forwards to the private destroyNode.
     */
    public static final void removeNode(TrackManager trackManager, TrackNode node, int i) {
        trackManager.destroyNode(node, i);
    }

    private final void destroyNode(TrackNode node, final int i) {
        ReentrantLock reentrantLock = lock;
        // One lock serializes the chain edits and the current update, which span several fields
        // that the concurrent maps alone don't keep consistent.
        reentrantLock.lock();
        try {
            // unlink the node, falling back to the root when it has no parent
            TrackNode parent = node.getParent();
            // The root sentinel stands in for a missing parent, so the splice below always has a
            // node to attach the child to.
            if (parent == null) {
                parent = RootTrackNode.root;
            }
            TrackNode child = node.getChild();
            parent.setChild(child);
            if (child != null) {
                child.setParent(parent);
            }
            ScopeRegistry.unregister(node.getScope());
            if (Intrinsics.areEqual(node, current)) {
                current = parent;
            }
            nodesById.remove(Integer.valueOf(i));
            // Each listener's provider entry is removed along with the node's listener list.
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) listenersByNode.remove(node);
            if (copyOnWriteArrayList != null) {
                Iterator it = copyOnWriteArrayList.iterator();
                while (it.hasNext()) {
                    infoByListener.remove((TrackListener) it.next());
                }
            }
            nodesByScope.remove(node.getScope());
            // The message is supplied as a Function0 that captures the destroyed id.
            LazyLog.log(0, "vprovider_vscope", new Function0<String>() {
                @Override
                public final String invoke() {
                    return "destroy tracknode: " + i;
                }
            }, 1, null);
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    private TrackManager() {
    }

    private static final class RootTrackNode extends TrackNode {
        /**
         * Shared sentinel root, bound to the global scope GScope.INSTANCE.
         */
        public static final RootTrackNode root = new RootTrackNode();

        private RootTrackNode() {
            super(GScope.INSTANCE);
        }
    }
}
