/*
 * Holds the basic aggregated optimization gate for new users. Its VARIANT lazy is filled by
 * BasicOptLoader, which returns the control group without reading any experiment. So
 * BasicOptCheck, which accepts only groups 1 and 3, always evaluates to false. isNewUserOpted
 * passes that check to TraceReporter.inNewUserOpt.
 */
package app.newuser;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

public final class NewUserAggregatedBasicOpt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    private static final Lazy VARIANT = LazyKt.lazy(BasicOptLoader.INSTANCE);
    public static final NewUserAggregatedBasicOpt INSTANCE = new NewUserAggregatedBasicOpt();

    public static final int CONTROL = 0;

    static final class BasicOptCheck extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final BasicOptCheck INSTANCE = new BasicOptCheck();

        BasicOptCheck() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            NewUserAggregatedBasicOpt newUserAggregatedBasicOpt = NewUserAggregatedBasicOpt.INSTANCE;
            // With VARIANT fixed at 0, both comparisons fail. A loader returning 1 or 3 would make
            // this true.
            return Boolean.valueOf(newUserAggregatedBasicOpt.fetchVariant() == newUserAggregatedBasicOpt.getGroupOne() || newUserAggregatedBasicOpt.fetchVariant() == newUserAggregatedBasicOpt.getGroupThree());
        }
    }

    // Always yields the control group.
    static final class BasicOptLoader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final BasicOptLoader INSTANCE = new BasicOptLoader();

        BasicOptLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // Autoboxed to Integer 0; fetchVariant later unboxes it through Number.
            return NewUserAggregatedBasicOpt.INSTANCE.getControl();
        }
    }

    private NewUserAggregatedBasicOpt() {
    }

    public final int getControl() {
        return 0;
    }

    public final int getGroupOne() {
        return GROUP_ONE;
    }

    public final int getGroupThree() {
        return GROUP_THREE;
    }

    /**
     * Public in this class, so outside callers can read the cached group, which is always 0.
     */
    public final int fetchVariant() {
        return ((Number) VARIANT.getValue()).intValue();
    }

    public final boolean isNewUserOpted() {
        // The result depends on what TraceReporter does with a check that evaluates to false.
        return TraceReporter.get().inNewUserOpt(BasicOptCheck.INSTANCE);
    }
}
