/*
 * Relays node start, finish, error, cancel, info and event callbacks to a second
 * EmojiPanelAdapter, posting each one for later delivery. Every override validates its non-null
 * arguments at once, captures them in a small local action class and hands that action to
 * postToMain, which wraps it in DeferredAction for MainThreadRunner. When the action runs, it asks
 * resolveObserver for the target, so the enabled flag is read at delivery time rather than at post
 * time. A null target means the call is dropped without any error.
 */
package wave.publish;

import app.ui.util.MainThreadRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wave.ArgsInfo;
import wave.EmojiPanelAdapter;
import wave.HappenTime;
import wave.NodeCause;
import wave.WaveEvent;
import wave.WaveException;

// Forwards every callback to the wrapped observer on the main thread.
public final class DelegatingMonitorObserver extends EmojiPanelAdapter {
   /**
    * Gate read by getActiveObserver each time a posted action runs; when false, every posted
    * callback is discarded instead of forwarded.
    */
   private boolean enabled = true;
   /**
    * Receiver of all forwarded callbacks; WavePublisher passes a ConfigStore here.
    */
   private final EmojiPanelAdapter monitorObserver;

   public DelegatingMonitorObserver(Object tag, EmojiPanelAdapter monitorObserver) {
      super(tag, null, 2, null);
      // Rejecting null here means resolveObserver yields either this non-null reference or null
      // from the disabled branch.
      Intrinsics.checkNotNullParameter(monitorObserver, "monitorObserver");
      this.monitorObserver = monitorObserver;
   }

   private final EmojiPanelAdapter getActiveObserver() {
      return this.enabled ? this.monitorObserver : null;
   }

   /**
    * Every override funnels through here; DeferredAction's invoke is handed to
    * MainThreadRunner.runOnMainThread as a method reference.
    */
   private final void postToMain(Function0<Unit> action) {
      MainThreadRunner.runOnMainThread(new DeferredAction(action)::invoke);
   }

   @Override
   public void onNodeStart(final Object sourceTag, final ArgsInfo args) {
      // These checks run on the calling thread, so a null argument fails at the call site rather
      // than inside the posted action.
      Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
      Intrinsics.checkNotNullParameter(args, "args");
      // Captures sourceTag and args as final locals; the observer is resolved only when runAction
      // executes.
      final class NodeStartAction extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke() {
            this.runAction();
            return Unit.INSTANCE;
         }

         public final void runAction() {
            // Null when enabled is false, in which case this start notification is dropped.
            EmojiPanelAdapter observer = DelegatingMonitorObserver.resolveObserver(DelegatingMonitorObserver.this);
            if (observer != null) {
               observer.onNodeStart(sourceTag, args);
            }

         }

         NodeStartAction() {
            super(0);
         }
      }
      this.postToMain(new NodeStartAction());
   }

   @Override
   public void onNodeFinish(final Object sourceTag, final Object result, final boolean success, final int code, final int extra) {
      // Only sourceTag is checked; result may be null and is forwarded unchanged, along with
      // success, code and extra.
      Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
      final class NodeFinishAction extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke() {
            this.runAction();
            return Unit.INSTANCE;
         }

         public final void runAction() {
            EmojiPanelAdapter observer = DelegatingMonitorObserver.resolveObserver(DelegatingMonitorObserver.this);
            if (observer != null) {
               observer.onNodeFinish(sourceTag, result, success, code, extra);
            }

         }

         NodeFinishAction() {
            super(0);
         }
      }
      this.postToMain(new NodeFinishAction());
   }

   @Override
   public void onError(final Object sourceTag, final WaveException error, final int code, final int extra) {
      // error is required here, while code and extra are primitives and are forwarded as given.
      Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
      Intrinsics.checkNotNullParameter(error, "error");
      final class ErrorAction extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke() {
            this.runAction();
            return Unit.INSTANCE;
         }

         public final void runAction() {
            EmojiPanelAdapter observer = DelegatingMonitorObserver.resolveObserver(DelegatingMonitorObserver.this);
            if (observer != null) {
               observer.onError(sourceTag, error, code, extra);
            }
         }

         ErrorAction() {
            super(0);
         }
      }
      this.postToMain(new ErrorAction());
   }

   @Override
   public void onCancel(final Object sourceTag, final NodeCause cause, final int code, final int extra) {
      // cause must be non-null; the cancel is forwarded with the same code and extra it arrived
      // with.
      Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
      Intrinsics.checkNotNullParameter(cause, "cause");
      final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke() {
            this.runAction();
            return Unit.INSTANCE;
         }

         public final void runAction() {
            EmojiPanelAdapter observer = DelegatingMonitorObserver.resolveObserver(DelegatingMonitorObserver.this);
            if (observer != null) {
               observer.onCancel(sourceTag, cause, code, extra);
            }
         }

         CancelAction() {
            super(0);
         }
      }
      this.postToMain(new CancelAction());
   }

   @Override
   public void onInfo(final Object sourceTag, final HappenTime happenTime, final Object info) {
      // sourceTag, happenTime and info are all required before anything is posted.
      Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
      Intrinsics.checkNotNullParameter(happenTime, "happenTime");
      Intrinsics.checkNotNullParameter(info, "info");
      final class InfoAction extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke() {
            this.runAction();
            return Unit.INSTANCE;
         }

         public final void runAction() {
            EmojiPanelAdapter observer = DelegatingMonitorObserver.resolveObserver(DelegatingMonitorObserver.this);
            if (observer != null) {
               observer.onInfo(sourceTag, happenTime, info);
            }
         }

         InfoAction() {
            super(0);
         }
      }
      this.postToMain(new InfoAction());
   }

   @Override
   public void onEvent(final Object sourceTag, final HappenTime happenTime, final WaveEvent event) {
      // Same pattern as onInfo, with a WaveEvent payload that is validated before posting.
      Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
      Intrinsics.checkNotNullParameter(happenTime, "happenTime");
      Intrinsics.checkNotNullParameter(event, "event");
      final class EventAction extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke() {
            this.runAction();
            return Unit.INSTANCE;
         }

         public final void runAction() {
            EmojiPanelAdapter observer = DelegatingMonitorObserver.resolveObserver(DelegatingMonitorObserver.this);
            if (observer != null) {
               observer.onEvent(sourceTag, happenTime, event);
            }
         }

         EventAction() {
            super(0);
         }
      }
      this.postToMain(new EventAction());
   }

   /**
    * Static bridge that every local action class uses to read the given instance's current target;
    * it returns null while that instance is disabled.
    */
   public static final EmojiPanelAdapter resolveObserver(DelegatingMonitorObserver observer) {
      return observer.getActiveObserver();
   }


}
