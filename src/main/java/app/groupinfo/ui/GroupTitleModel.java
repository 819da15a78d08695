/*
 * Carries the group title as hierarchy data. The constructor rejects null, so GroupTitleFragment
 * always gets a non-null title, possibly empty.
 */
package app.groupinfo.ui;

import assem.vm.HierarchyData;

import kotlin.jvm.internal.Intrinsics;

/**
 * HierarchyData for the group chat title.
 */
public final class GroupTitleModel implements HierarchyData {

    private final String title;

    public GroupTitleModel(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
