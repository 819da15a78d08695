/*
 * Reads the integer experiment keyed tt_im_user_portrait_downgrade and boxes it for
 * UserPortraitDowngrade's lazy holder, which runs it once.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserPortraitDowngradeProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static UserPortraitDowngradeProvider instance = new UserPortraitDowngradeProvider();

    UserPortraitDowngradeProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_user_portrait_downgrade", 31744, 0);
    }
}
