/*
 * Singleton supplier that creates a new AuthKeyNode on every call; WavePublisher attaches it to
 * the AUTH_KEY node.
 */
package wave.publish;

import app.upload2.AuthKeyNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wave.WaveNode;

final class AuthKeyNodeFactory extends Lambda<WaveNode> implements Function0<WaveNode> {
   public static final AuthKeyNodeFactory INSTANCE = new AuthKeyNodeFactory();

   @Override
   public final WaveNode invoke() {
      return new AuthKeyNode();
   }

   AuthKeyNodeFactory() {
      super(0);
   }
}
