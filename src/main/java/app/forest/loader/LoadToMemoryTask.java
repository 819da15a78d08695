/*
 * A no-argument Kotlin function that calls loadToMemory on a weakly held SyncResponse when it
 * runs, and does nothing if the response was already collected, so a queued task never keeps the
 * response alive.
 */
package app.forest.loader;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import gecko.SyncResponse;

import kotlin.jvm.internal.Lambda;

final class LoadToMemoryTask
    extends Lambda implements kotlin.jvm.functions.Function0 {

  final WeakReference<SyncResponse> reference;

  @Override
  public Unit invoke() {
    load();
    return Unit.INSTANCE;
  }

  public final void load() {
    SyncResponse syncResponse = this.reference.get();
    if (syncResponse != null) {
      syncResponse.loadToMemory();
    }
  }

  LoadToMemoryTask(WeakReference<SyncResponse> reference) {
    super(0);
    this.reference = reference;
  }
}
