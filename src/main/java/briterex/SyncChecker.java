/*
 * A suspend-style check, given a Scene, that yields a Boolean.
 */
package briterex;

import kotlin.coroutines.Continuation;
import scene.Scene;

public interface SyncChecker {
  Object checkMtSync(Scene scene, Continuation<? super Boolean> continuation);
}
