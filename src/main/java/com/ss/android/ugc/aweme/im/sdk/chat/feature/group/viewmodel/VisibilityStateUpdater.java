/*
 * A state reducer that writes one fixed boolean into a GroupSettingsState's pinned flag and
 * returns the same object. GroupTitleBarViewModel uses it for member-count visibility.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel;

import app.groupinfo.ui.GroupSettingsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VisibilityStateUpdater extends Lambda<GroupSettingsState> implements Function1<GroupSettingsState, GroupSettingsState> {
    final boolean visible;

    @Override
    public final GroupSettingsState invoke(GroupSettingsState groupSettingsState) {
        groupSettingsState.setPinned(this.visible);
        return groupSettingsState;
    }

    VisibilityStateUpdater(boolean visible) {
        super(1);
        this.visible = visible;
    }
}
