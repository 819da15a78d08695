/*
 * Decides whether the low-end device optimization applies to a new user. isLowEndOptEnabled
 * consults OptEnvironment and the IStrategyApi service found through ServiceLocator. The
 * experiment group loaded into VARIANT is not part of that decision.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;

import com.ss.android.ugc.aweme.utils.OptEnvironment;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

public final class NewUserLowEndOpt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    /**
     * Loads the group from the low-end aggregation experiment on first read and caches it.
     */
    private static final Lazy VARIANT = LazyKt.lazy(LowEndOptLoader.INSTANCE);
    public static final NewUserLowEndOpt INSTANCE = new NewUserLowEndOpt();

    public static final int CONTROL = 0;

    // Reads the experiment group; any failure leaves the control group.
    static final class LowEndOptLoader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final LowEndOptLoader INSTANCE = new LowEndOptLoader();

        LowEndOptLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            int i;
            try {
                i = AbTestManager.getInstance()
                        .getIntValue(true, "new_user_low_end_opt_aggregation", ClientExpManager.new_user_low_end_opt_aggregation());
            } catch (Exception unused) {
                i = NewUserLowEndOpt.INSTANCE.getControl();
            }
            return Integer.valueOf(i);
        }
    }

    private NewUserLowEndOpt() {
    }

    public final int getControl() {
        return 0;
    }

    public final boolean isLowEndOptEnabled() {
        // Both preconditions are checked first: an unsupported environment or an uninitialized A/B
        // SDK returns false even when debugging is open.
        if (!OptEnvironment.INSTANCE.isSupported() || !ServiceLocator.instance().get(IStrategyApi.class).isAbTestSdkInit()) {
            return false;
        }
        // Once the preconditions pass, debugging open turns the optimization on regardless of
        // experiment membership.
        if (ServiceLocator.instance().get(IStrategyApi.class).isDebugOpen()) {
            return true;
        }
        // Otherwise, membership in the new-user aggregation optimization decides. Each step looks
        // up IStrategyApi again through ServiceLocator.
        if (ServiceLocator.instance().get(IStrategyApi.class).isInNewUserAggreOptimization()) {
            return true;
        }
        return false;
    }
}
