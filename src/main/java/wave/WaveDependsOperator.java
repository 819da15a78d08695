/*
 * Removes one dependency edge between two nodes of a graph and keeps the graph ending in the
 * Unbounded virtual end node. removeDepend runs a FindNodesAction through the travel function to
 * locate the source, target and end nodes by tag. It then edits the edges and may ask a node to
 * start. The public method is synchronized, so removals on one operator run one at a time.
 * Problems are logged, or thrown when the scheduler config is strict.
 */
package wave;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import wave.WaveRunner.Companion.Unbounded;

/**
 * Multiple-thread safety
 *
 */
public final class WaveDependsOperator {
  public static final Companion Companion = new Companion();
  /**
   * Called with a Boolean flag and a per-node callback; removeDepend passes true.
   */
  private final Function2<Boolean, Function1<? super Node, Unit>, Unit> travel;
  private final Function0<Boolean> hasCircle;

  public WaveDependsOperator(
    Function2<? super Boolean, ? super Function1<? super Node, Unit>, Unit> travel,
    Function0<Boolean> hasCircle) {
    Intrinsics.checkNotNullParameter(travel, "travel");

    Intrinsics.checkNotNullParameter(hasCircle, "hasCircle");
      this.travel = (Function2)travel;
        this.hasCircle = hasCircle;
  }

    /**
     * Detaches the node tagged waveNodeTag from its dependency on the node tagged dependNodeTag.
     * Only a source in NewState whose dependsOn holds the target is changed; otherwise an error is
     * reported. tryStart asks the affected node (the source or the virtual end) to try starting.
     * noVirtualEnd stops a target left without dependents from being hooked to the virtual end.
     */
    public final synchronized void removeDepend(Object waveNodeTag, final Object dependNodeTag, boolean tryStart, boolean noVirtualEnd) {
        Intrinsics.checkNotNullParameter(waveNodeTag, "waveNodeTag");
        Intrinsics.checkNotNullParameter(dependNodeTag, "dependNodeTag");
        // ObjectRef holders let the lambda write the nodes it finds back to this method; each
        // stays null if no node carries the matching tag.
        ObjectRef srcRef = new ObjectRef();
        srcRef.element = (Node)((Node)null);
        ObjectRef targetRef = new ObjectRef();
        targetRef.element = (Node)((Node)null);
        ObjectRef endRef = new ObjectRef();
        endRef.element = (Node)((Node)null);
        Function1 findNodes = (Function1)(new WaveDependsOperator.FindNodesAction(waveNodeTag, srcRef, dependNodeTag, targetRef, endRef));
        // If several nodes share a tag, the last one visited wins, because match overwrites the
        // ref.
        this.travel.invoke(true, findNodes);
        if (((Node)srcRef.element) != null && ((Node)srcRef.element).getState() instanceof NodeState.NewState) {
            Node node = (Node)srcRef.element;
            if (node != null) {
                NodeDependencies dependencies = node.getDependencies();
                if (dependencies != null) {
                    Set dependsOn = dependencies.getDependsOn();
                    if (dependsOn != null && CollectionsKt.contains((Iterable)dependsOn, (Node)targetRef.element)) {
                        node = (Node)targetRef.element;
                        if (node != null) {
                            TaskGlobalScheduler scheduler = TaskGlobalScheduler.INSTANCE;
                            scheduler.log("WaveDependsOperator: " + ((Node)srcRef.element).getTag() + " remove depend dynamically: " + node.getTag());
                            // If the target's dependents do not list the source, the two sides
                            // disagree and the method returns unchanged, though the log line above
                            // has already been written.
                            if (!CollectionsKt.contains((Iterable)node.getDependencies().getDependents(), (Node)srcRef.element)) {
                                return;
                            }

                            Node srcNode = (Node)srcRef.element;
                            if (srcNode != null) {
                                srcNode.removeDepends(true, new Node[]{node});
                            }

                            Node other;
                            // A target with no dependents left would have nothing after it, so
                            // unless noVirtualEnd is set the virtual end is made to depend on it.
                            // Example: source A depended on B and B had no other dependent, so
                            // after removal End depends on B.
                            if (node.getDependencies().getDependents().isEmpty() && !noVirtualEnd) {
                                scheduler.log("WaveDependsOperator: " + node.getTag() + " has no more child, add virtual end to it.");
                                other = (Node)endRef.element;
                                if (other != null) {
                                    other.addDepends(true, new Node[]{node});
                                }
                            }

                            node = (Node)srcRef.element;
                            // When the source reports isDependencyTraversable as true, the log
                            // calls it unreachable and the virtual end has all its dependencies
                            // cut; only the end, not the source, is then offered a start.
                            if (node != null && node.isDependencyTraversable()) {
                                scheduler.log("WaveDependsOperator: " + ((Node)srcRef.element).getTag() + " is unreachable, virtual end node doesn't depend on it any more");
                                other = (Node)endRef.element;
                                if (other != null) {
                                    this.disconnectDependents(other);
                                }

                                if (tryStart) {
                                    scheduler.log("WaveDependsOperator: try start virtual end when removing depend");
                                    other = (Node)endRef.element;
                                    if (other != null) {
                                        other.tryStart();
                                    }
                                }
                            } else if (tryStart) {
                                scheduler.log("WaveDependsOperator: try start " + ((Node)srcRef.element).getTag() + " when removing its dependency.");
                                other = (Node)srcRef.element;
                                if (other != null) {
                                    other.tryStart();
                                }

                            }
                        }

                        // Reached once dependsOn holds the target, whether or not the target ref
                        // was filled; the error reports below run only when that check failed.
                        return;
                    }
                }
            }
        }

        // A missing source or one that has left NewState gets the first report.
        if (((Node)srcRef.element) == null || !(((Node)srcRef.element).getState() instanceof NodeState.NewState)) {
            Node node = (Node)srcRef.element;
            String message = "Can't remove depend because the src node is not new, src tag: " + (node != null ? node.getTag() : null) + ", target tag: ";
            node = (Node)targetRef.element;
            this.reportError(message + (node != null ? node.getTag() : null), false);
        } else {
            // A new source that does not list the target gets the second report.
            Node node = (Node)srcRef.element;
            if (node != null) {
                NodeDependencies dependencies = node.getDependencies();
                if (dependencies != null) {
                    Set dependsOn = dependencies.getDependsOn();
                    if (dependsOn != null && CollectionsKt.contains((Iterable)dependsOn, (Node)targetRef.element)) {
                        return;
                    }
                }
            }

            node = (Node)srcRef.element;
            String message = "Can't remove depend because the src node hasn't this dependency, src tag: " + (node != null ? node.getTag() : null) + ", target tag: ";
            node = (Node)targetRef.element;
            this.reportError(message + (node != null ? node.getTag() : null), false);
        }

    }

    /**
     * Throws IllegalStateException in strict config or when forceThrow is set, otherwise only
     * logs; removeDepend always passes false, so strictness alone decides.
     */
    private final void reportError(String message, boolean forceThrow) {
        TaskGlobalScheduler scheduler = TaskGlobalScheduler.INSTANCE;
        if (scheduler.getConfig().isStrict() || forceThrow) {
            throw new IllegalStateException("WaveDependsOperator: " + message);
        } else {
            scheduler.log("WaveDependsOperator: " + message);
        }
    }

    /**
     * Removes each dependency of the given node one edge at a time, but only when
     * isDependencyTraversable returns true.
     */
    private final void disconnectDependents(final Node node) {
        // Copying dependsOn into a new HashSet lets removeDepends change the live set without
        // disturbing this iteration.
        Iterable dependsOn = (Iterable)(new HashSet((Collection)node.getDependencies().getDependsOn()));
        // A node that is not traversable keeps its edges; the null skips the loop.
        dependsOn = !node.isDependencyTraversable() ? null : dependsOn;
        if (dependsOn != null) {
            Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(dependsOn, 10)));
            Iterator iterator = dependsOn.iterator();

            while(iterator.hasNext()) {
                Node it = (Node)iterator.next();
                Node[] toRemove = new Node[]{it};
                results.add(node.removeDepends(true, toRemove));
            }

        }
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }

  /**
   * Picks the source, depended and virtual end nodes out of a travel by their tags.
   */
  private static final class FindNodesAction extends Lambda<Unit> implements Function1<Node, Unit> {
    final Object waveNodeTag;
    /**
     * Shared with removeDepend, which reads the found nodes after travel returns.
     */
    final ObjectRef srcRef;
    final Object dependNodeTag;
    final ObjectRef targetRef;
    final ObjectRef endRef;

    FindNodesAction(Object waveNodeTag, ObjectRef srcRef, Object dependNodeTag,
      ObjectRef targetRef, ObjectRef endRef) {
      super(1);
      this.waveNodeTag = waveNodeTag;
      this.srcRef = srcRef;
      this.dependNodeTag = dependNodeTag;
      this.targetRef = targetRef;
      this.endRef = endRef;
    }

    @Override
    public Unit invoke(Node node) {
      match(node);
      return Unit.INSTANCE;
    }

      /**
       * The three tag checks are independent, so one node can fill several refs; e.g. a node whose
       * tag equals both waveNodeTag and dependNodeTag becomes both source and target.
       */
      public final void match(Node node) {
        Intrinsics.checkNotNullParameter(node, "it");
        if (Intrinsics.areEqual(node.getTag(), this.waveNodeTag)) {
          this.srcRef.element = (Node)node;
        }

        if (Intrinsics.areEqual(node.getTag(), this.dependNodeTag)) {
          this.targetRef.element = (Node)node;
        }

        // The virtual end is recognized by a tag equal to the Unbounded singleton.
        if (Intrinsics.areEqual(node.getTag(), Unbounded.INSTANCE)) {
          this.endRef.element = (Node)node;
        }

      }
  }
    }
