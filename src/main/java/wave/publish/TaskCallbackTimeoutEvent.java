/*
 * Immutable value object pairing a TaskInfo, an ErrorSource and a cause string, with equality and
 * hashing over all three.
 */
package wave.publish;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCallbackTimeoutEvent {
   private final TaskInfo publishNode;
   private final ErrorSource errorSource;
   private final String errorCause;

   public TaskCallbackTimeoutEvent(TaskInfo publishNode, ErrorSource errorSource, String errorCause) {
      Intrinsics.checkNotNullParameter(publishNode, "publishNode");
      Intrinsics.checkNotNullParameter(errorSource, "errorSource");
      Intrinsics.checkNotNullParameter(errorCause, "errorCause");
      this.publishNode = publishNode;
      this.errorSource = errorSource;
      this.errorCause = errorCause;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskCallbackTimeoutEvent)) {
         return false;
      } else {
         TaskCallbackTimeoutEvent event = (TaskCallbackTimeoutEvent)other;
         // publishNode and errorSource are compared by reference, errorCause by string content.
         if (this.publishNode != event.publishNode) {
            return false;
         } else if (this.errorSource != event.errorSource) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorCause, event.errorCause);
         }
      }
   }

   /**
    * Identical references give identical hash codes, so events that are equal here always hash the
    * same.
    */
   public int hashCode() {
      // Standard 31-multiplier fold: with hashes a, b and c the result is (a*31 + b)*31 + c, so 1,
      // 2 and 3 give 1026.
      return (this.publishNode.hashCode() * 31 + this.errorSource.hashCode()) * 31 + this.errorCause.hashCode();
   }

   public String toString() {
      return "TaskCallbackTimeoutEvent(publishNode=" + this.publishNode + ", errorSource=" + this.errorSource + ", errorCause=" + this.errorCause + ')';
   }
}
