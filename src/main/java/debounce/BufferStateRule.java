/*
 * Debounces a pull when the buffer state's requests already hold a value at this inbox type.
 */
package debounce;

import dravivio.PullExtensionsKt;

public final class BufferStateRule implements DebounceRule {
   @Override
   public boolean shouldDebounce(DebouncingParams params) {
      return PullExtensionsKt.hasValueAt(params.getBufferState().getRequests(), params.getInboxType());
   }
}
