/*
 * Mutable state for one intro button: the button view, an enabled flag that starts true, and a
 * callback. The callback's parameters are two text-and-action pairs, the same shape as the primary
 * and secondary button settings in IntroBuilder.
 */
package app.intro;

import com.bytedance.tux.button.TuxButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


public final class ButtonBinding {
    private TuxButton button;
    private boolean enabled = true;
    private Function4<? super CharSequence, ? super Function1<? super ButtonBinding, Unit>, ? super CharSequence, ? super Function1<? super ButtonBinding, Unit>, Unit> callback;

    public final void setButton(TuxButton tuxButton) {
        this.button = tuxButton;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setCallback(Function4<? super CharSequence, ? super Function1<? super ButtonBinding, Unit>, ? super CharSequence, ? super Function1<? super ButtonBinding, Unit>, Unit> callback) {
        this.callback = callback;
    }
}
