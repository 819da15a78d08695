/*
 * Logs only WaveEvent.Tagged events, at info level, under the Android log tag "Wave_" plus the
 * event's tag; any other event is ignored. The singleton instance is added to the net as a
 * function observer.
 */
package wave.publish;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wave.WaveEvent;

final class EventLogger extends Lambda<Unit> implements Function1<WaveEvent, Unit> {
   public static final EventLogger INSTANCE = new EventLogger();

   public final void logEvent(WaveEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      if (event instanceof WaveEvent.Tagged) {
         Log.i("Wave_" + event.getTag(), "event: " + event);
      }

   }

   EventLogger() {
      super(1);
   }

   @Override
   public Unit invoke(WaveEvent event) {
      this.logEvent(event);
      return Unit.INSTANCE;
   }
}
