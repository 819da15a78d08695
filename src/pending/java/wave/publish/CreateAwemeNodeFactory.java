/*
 * Singleton supplier that returns a new CreateAwemeNode on each call; WavePublisher uses it for
 * the CREATE_AWEME node, which depends on auth and upload.
 */
package wave.publish;

import app.upload2.CreateAwemeNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wave.WaveNode;

final class CreateAwemeNodeFactory extends Lambda<WaveNode> implements Function0<WaveNode> {
   public static final CreateAwemeNodeFactory INSTANCE = new CreateAwemeNodeFactory();

   @Override
   public final WaveNode invoke() {
      return new CreateAwemeNode();
   }

   CreateAwemeNodeFactory() {
      super(0);
   }
}
