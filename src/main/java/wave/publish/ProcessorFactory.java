/*
 * Supplies a fresh Analyzer; WavePublisher hands this singleton to LazyKt.lazy, so the Analyzer is
 * built on first access.
 */
package wave.publish;

import analysis.Analyzer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProcessorFactory extends Lambda<Analyzer> implements Function0<Analyzer> {
   public static final ProcessorFactory INSTANCE = new ProcessorFactory();

   @Override
   public final Analyzer invoke() {
      return new Analyzer();
   }

   ProcessorFactory() {
      super(0);
   }
}
