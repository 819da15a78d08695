/*
 * A removable sync session, plus the SessionData holder with payload, identity, size, tag, offset
 * and length fields.
 */
package app.sync2;

public interface SyncSession {
   void remove();

   public static class SessionData {
      public byte[] data;
      public String uid;
      public String name;
      public long size;
      public String tag;
      public long offset;
      public long length;
   }
}
