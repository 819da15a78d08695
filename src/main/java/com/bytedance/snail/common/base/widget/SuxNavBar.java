package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.tux.navigation.TuxNavBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.builder.ActionItemBase;
import ui.builder.IconTextBuilder;

/**
 * The app's navigation bar: the Tux kit's nav bar as the app's layouts and pages use it (title,
 * start/end actions, background).
 */
public class SuxNavBar extends TuxNavBar {
    public SuxNavBar(Context context) {
        super(context);
    }

    public SuxNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the bar's action item of that key (its tag) to binder and shows the bar again; the
     * "default_start" item (the back button) is made at the start when the bar has none yet.
     */
    public void bindAction(String key, Function1<? super ActionItemBase, Unit> binder) {
        TuxNavBar.NavSpec<?> actions = getNavActions() != null ? getNavActions() : new TuxNavBar.NavActions();
        ActionItemBase item = null;
        for (ActionItemBase candidate : actions.getStartActions()) {
            if (key.equals(candidate.getTag())) item = candidate;
        }
        for (ActionItemBase candidate : actions.getEndActions()) {
            if (key.equals(candidate.getTag())) item = candidate;
        }
        if (item == null && "default_start".equals(key)) {
            item = new IconTextBuilder().withTag(key);
            actions.addStartAction(item);
        }
        if (item != null) {
            binder.invoke(item);
        }
        setNavActions(actions);
    }
}
