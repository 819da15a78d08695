/*
 * Supplies the new-user radical startup optimization flag. A lazily loaded experiment group is
 * kept in VARIANT, but isRadicalOptEnabled answers from TraceReporter alone and does not read that
 * group.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

public final class NewUserAggreRadicalOpt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    private static final int GROUP_FOUR = 4;

    /**
     * LazyKt.lazy runs RadicalOptLoader on the first getValue and caches the boxed result, so
     * later reads see the same group without another lookup.
     */
    private static final Lazy VARIANT = LazyKt.lazy(RadicalOptLoader.INSTANCE);
    public static final NewUserAggreRadicalOpt INSTANCE = new NewUserAggreRadicalOpt();

    public static final int CONTROL = 0;

    // Reads the experiment group; any failure leaves the control group.
    static final class RadicalOptLoader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final RadicalOptLoader INSTANCE = new RadicalOptLoader();

        RadicalOptLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            int i;
            try {
                // Only Exception is caught. An Error thrown by this lookup propagates out of the
                // lazy, leaves it unset, and the loader runs again on the next read.
                i = AbTestManager.getInstance()
                        .getIntValue(true, "new_user_bootfinish_opt_downgrade", ClientExpManager.new_user_bootfinish_opt_downgrade());
            } catch (Exception unused) {
                i = NewUserAggreRadicalOpt.INSTANCE.getControl();
            }
            return Integer.valueOf(i);
        }
    }

    private NewUserAggreRadicalOpt() {
    }

    public final int getControl() {
        return 0;
    }

    public static final boolean isRadicalOptEnabled() {
        // The answer is fetched from TraceReporter on every call; nothing is cached in this class.
        return TraceReporter.get().isInNewUserAggreV2RadicalOptimization();
    }
}
