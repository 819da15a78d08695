/*
 * Generic source that exposes an RxJava Observable along with clear and refresh operations.
 */
package app.inbox;

import io.reactivex.Observable;

public interface InboxSource<T> {
    void clear();

    Observable<T> getFlow();

    void refresh();
}
