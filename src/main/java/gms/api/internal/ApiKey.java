/*
 * Identifies an API client by its Api, options and account name, so keys built from equal parts
 * compare equal and can serve as map keys.
 */
package gms.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends Api.ApiOptions> {
    private final O apiOptions;
    private final String accountName;
    private final Api<O> api;
    private final int hash;

    private ApiKey(Api<O> api, O options, String accountName) {
        this.api = api;
        this.apiOptions = options;
        this.accountName = accountName;
        // The hash is computed once here; because all three fields are final, it stays consistent
        // with equals.
        this.hash = Objects.hashCode(api, options, accountName);
    }

    public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api, O options, String accountName) {
        return new ApiKey<O>(api, options, accountName);
    }

    public final String getApiName() {
        return this.api.zad();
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
        // Each part is compared with null-tolerant equality, so two keys with null options and the
        // same api and account name still match.
        return Objects.equal(this.api, apiKey.api) && Objects.equal(this.apiOptions, apiKey.apiOptions) && Objects.equal(this.accountName, apiKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
