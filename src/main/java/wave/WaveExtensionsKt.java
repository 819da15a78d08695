/*
 * Static helpers over WaveRunner. One wraps a function as a StateObserver; the other visits the
 * runner's nodes and hands only those in RunnableState to an action.
 */
package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveExtensionsKt {
  public static final void addObserver(WaveRunner runner, final Function1<? super WaveEvent, Unit> observer) {
    runner.addObserver(new StateObserver() {
      @Override
      public void onEvent(WaveEvent event) {
        observer.invoke(event);
      }
    });
  }

  public static final void forEachRunnableNode(WaveRunner runner, final Function1<? super Node, Unit> action) {
    WaveRunner.travel$wave_release$default(runner, false, (Function1<Node, Unit>) it -> {
      // Nodes in other states are skipped; the lambda returns Unit either way.
      if (it.getState() instanceof NodeState.RunnableState) {
        action.invoke(it);
      }
      return Unit.INSTANCE;
    }, 1, null);
  }
}
