package gms.api.internal;

import gms.common.api.ClientApi;
import gms.common.internal.ObjectHelper;

/**
 * hash is computed once from the same three fields that equals compares. options must not change
 * after creation, or the stored hash goes stale inside hashed collections.
 */
public final class ApiKey<O extends ClientApi.Options> {
    private final O apiOptions;
    private final String accountName;
    private final ClientApi<O> api;
    private final int hash;

    private ApiKey(ClientApi<O> api, O options, String accountName) {
        this.api = api;
        this.apiOptions = options;
        this.accountName = accountName;
        this.hash = ObjectHelper.hashOf(api, options, accountName);
    }

    public static <O extends ClientApi.Options> ApiKey<O> create(ClientApi<O> api, O options, String accountName) {
        return new ApiKey<O>(api, options, accountName);
    }

    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) object;
        return ObjectHelper.equal(this.api, apiKey.api) && ObjectHelper.equal(this.apiOptions, apiKey.apiOptions) && ObjectHelper.equal(this.accountName, apiKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
