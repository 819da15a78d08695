/*
 * Callback that receives a success result of type T and separate change notifications.
 */
package app.sync2;

import consumer.SyncChange;

public interface SyncCallback<T> {
   void onSuccess(T result);

   void onChange(SyncChange content);
}
