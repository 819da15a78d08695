/*
 * A model fetches responses for requests and derives a key and a stored value from each one.
 */
package app.datasource2;

import kotlin.Pair;
import source.Source;
import io.reactivex.Observable;

public interface Model<K, V, REQ, RESP> extends Source<Pair<? extends K, ? extends V>> {

    Observable<RESP> fetch(REQ request);

    K keyFor(REQ request);

    V mapResponse(REQ request, RESP response);
}
