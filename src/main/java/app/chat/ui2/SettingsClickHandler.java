/*
 * Click callback for the settings option: it only null-checks the view and asks the NudeFilterMenu
 * singleton to open the chat settings with the context captured when the menu was shown.
 */
package app.chat.ui2;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsClickHandler extends Lambda implements Function1 {
    final Context context;

    SettingsClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NudeFilterMenu.openSettings(NudeFilterMenu.INSTANCE, context);
    }
}
