package com.bytedance.tux.sheet.intro;

import android.app.Activity;

import com.bytedance.tux.sheet.sheet.TuxSheet;

import app.intro.IntroBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sheet.SheetState;

/**
 * The click action for the nav bar icon. It is evaluated at click time, so it follows the
 * builder's current isSheetMode value.
 */
final class SheetDismissAction extends Lambda<Unit> implements Function0<Unit> {

    final IntroBuilder builder;
    final TuxIntroFragment fragment;

    // Closes the sheet when shown in one, otherwise finishes the hosting activity
    public final void dismissSheet() {
        if (builder.isSheetMode()) {
            TuxSheet.Dismisser.dismissContentFragment(fragment, SheetState.SettlingState.INSTANCE);
            return;
        }
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, and then the click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    SheetDismissAction(IntroBuilder builder, TuxIntroFragment fragment) {
        super(0);
        this.builder = builder;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        dismissSheet();
        return Unit.INSTANCE;
    }
}
