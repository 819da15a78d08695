/*
 * On attach, after the base class has handled the view, passes it to UgcAnalytics.setupStatusBar;
 * nothing else is configured here.
 */
package app.ugc.editcover;

import android.view.View;

import assem.BaseAssem;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.UgcAnalytics;

public final class UgcEditStatusBar extends BaseAssem {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onAttachView(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        UgcAnalytics.INSTANCE.setupStatusBar(view);
    }
}
