package complianceconfig;

import app.rpc.Response2;

import intercept.Interceptor;

/**
 * The compliance module's request interceptor (ComplianceApi.getComplianceConfig): one shared
 * instance that hands each request on down the chain as it is.
 */
public final class ComplianceConfigs implements Interceptor {
    public static final ComplianceConfigs INSTANCE = new ComplianceConfigs();

    private ComplianceConfigs() {
    }

    @Override
    public Response2<?> intercept(Chain chain) throws Exception {
        return chain.proceed(chain.request());
    }
}
