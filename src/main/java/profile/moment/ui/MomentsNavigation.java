/*
 * Exposes a shared factory that turns moments-list navigation arguments into NavDirections through
 * NavActions. It also has a helper that fills in defaults for parameters flagged in a bit mask.
 */
package profile.moment.ui;

import androidx.navigation.NavDirections;

import app.res.ids.NavActions;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentsNavigation {

    public static final NavFactory factory = new NavFactory(null);

    public static final class NavFactory {

        /**
         * Each set bit in i2 replaces one argument. Bits 1, 2, 8 and 16 set j, j2, j4 and i to 0;
         * bit 32 sets the enter source to its unknown constant; bit 64 sets str to an empty
         * string. Bit 4 is never tested, so j3 always passes through, and obj is unused. For
         * example, mask 65 resets only j and str.
         */
        public static NavDirections buildDirections$default(NavFactory navFactory, long j, long j2, long j3, long j4, int i, SnailEnterFrom snailEnterFrom, String str, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                j = 0;
            }
            long j5 = j;
            if ((i2 & 2) != 0) {
                j2 = 0;
            }
            long j6 = j2;
            if ((i2 & 8) != 0) {
                j4 = 0;
            }
            long j7 = j4;
            if ((i2 & 16) != 0) {
                i = 0;
            }
            int i3 = i;
            if ((i2 & 32) != 0) {
                snailEnterFrom = SnailEnterFrom.unknown;
            }
            SnailEnterFrom snailEnterFrom2 = snailEnterFrom;
            if ((i2 & 64) != 0) {
                str = "";
            }
            return navFactory.buildDirections(j5, j6, j3, j7, i3, snailEnterFrom2, str);
        }

        /**
         * Only enterFrom is null-checked; trackLogParameter goes to NavActions as given.
         */
        public final NavDirections buildDirections(long j, long j2, long j3, long j4, int i, SnailEnterFrom enterFrom, String trackLogParameter) {
            Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
            return NavActions.NavActionFactory.globalMomentsUserFragment(j, j2, j3, j4, i, enterFrom, trackLogParameter);
        }

        private NavFactory() {
            super();
        }

        public NavFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
