package app.datasource2;

import kotlin.Pair;
import source.Source;
import yd2.k_2;

public interface Model<K, V, REQ, RESP> extends Source<Pair<? extends K, ? extends V>> {

    k_2<RESP> fetch(REQ request);

    K keyFor(REQ request);

    /**
     * Returning null means this response is not pushed to the data source.
     */
    V mapResponse(REQ request, RESP response);
}
