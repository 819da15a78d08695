/*
 * Singleton supplier that returns a new UploadNode on each call; WavePublisher binds it to the
 * UPLOAD node, which depends on AUTH_KEY.
 */
package wave.publish;

import app.upload2.UploadNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wave.WaveNode;

final class UploadNodeFactory extends Lambda<WaveNode> implements Function0<WaveNode> {
   public static final UploadNodeFactory INSTANCE = new UploadNodeFactory();

   @Override
   public final WaveNode invoke() {
      return new UploadNode();
   }

   UploadNodeFactory() {
      super(0);
   }
}
