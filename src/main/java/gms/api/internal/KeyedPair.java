/*
 * Pairs a key with a string id, and treats two pairs as equal only when they hold the very same
 * key object and equal ids.
 */
package gms.api.internal;

public final class KeyedPair<L> {
   private L key;
   private String id;

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof KeyedPair)) {
         return false;
      } else {
         KeyedPair pair = (KeyedPair)o;
         return this.key == pair.key && this.id.equals(pair.id);
      }
   }

   @Override
   public int hashCode() {
      // The identity hash of the key matches the identity test in equals.
      return System.identityHashCode(this.key) * 31 + this.id.hashCode();
   }
}
