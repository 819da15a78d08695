/*
 * Lazy initializer that returns the Integer SettingsManager.d().e gives for im_stranger_revamp,
 * with 0 as the fallback argument.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StrangerRevampLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final StrangerRevampLoader INSTANCE = new StrangerRevampLoader();

    StrangerRevampLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return SettingsManager.d().e("im_stranger_revamp", 0);
    }
}
