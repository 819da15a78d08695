/*
 * Looks up one message by a long key.
 */
package app.session3;

import com.bytedance.im.core.model.Message2;

public interface MessageProvider {
  Message2 getMessage(long index);
}
