/*
 * Builds the empty-list status for the friends page: it loads a localized string through the app
 * instance and passes it to StatusViews.createEmptyStatus. YourFriendsPage calls it through a lazy
 * value, so the lookup runs once, on first use.
 */
package friend.yourfriends;

import app.resources3.R;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.tux.status.TuxStatusView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import status.StatusViews;

final class EmptyHeaderFactory extends Lambda<TuxStatusView.d_2> implements Function0<TuxStatusView.d_2> {
    public static final EmptyHeaderFactory INSTANCE = new EmptyHeaderFactory();

    EmptyHeaderFactory() {
        super(0);
    }

    @Override
    public final TuxStatusView.d_2 invoke() {
        String string = App.Companion.getInst().getString(R.string.addedEmptyHeader);
        Intrinsics.checkNotNullExpressionValue(string, "App.inst.getString(R.str…riends_addedEmpty_header)");
        return StatusViews.createEmptyStatus(string);
    }
}
