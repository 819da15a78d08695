/*
 * Kotlin property reference to MainFragment.State.tab. get casts its argument and returns
 * getTab(), and MainNavFragment passes this reference to selectOne to subscribe to the tab.
 */
package main.navigation;

import com.bytedance.snail.app.ui.fragment.MainFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class TabGetter extends PropertyReference1Impl {

    public static final TabGetter INSTANCE = new TabGetter();

    @Override
    public Object get(Object main) {
        return ((MainFragment.State) main).getTab();
    }

    TabGetter() {
        super(
            MainFragment.State.class,
            "tab",
            "getTab()Lcom/bytedance/snail/common/base/constant/MainTab;",
            0
        );
    }
}
