package app.datasource2;

import df2.o_2;
import source.Source;
import yd2.k_2;

public interface Model<K, V, REQ, RESP> extends Source<o_2<? extends K, ? extends V>> {

    k_2<RESP> fetch(REQ request);

    K keyFor(REQ request);

    /**
     * Returning null means this response is not pushed to the data source.
     */
    V mapResponse(REQ request, RESP response);
}
