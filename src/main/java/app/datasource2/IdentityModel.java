/*
 * A model whose request doubles as its key and whose response is stored unchanged.
 */
package app.datasource2;

public abstract class IdentityModel<K, V> extends BaseDataModel<K, V, K, V> {
    @Override
    public final K keyFor(K request) {
        return request;
    }

    @Override
    public final V mapResponse(K request, V response) {
        return response;
    }
}
