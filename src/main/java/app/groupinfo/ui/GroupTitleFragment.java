/*
 * Shows the group title text from the GroupTitleModel in the hierarchy data, which GroupNameBinder
 * sets. The text is set once in onViewCreated and is not refreshed afterwards.
 */
package app.groupinfo.ui;

import android.view.View;

import com.bytedance.tux.input.TuxTextView;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;

import resources.Ids;
import resources.Layouts;

import app.assem.BaseAssemFragment;

/**
 * UI fragment for group chat title text.
 *
 * Displays the group chat title text in the title bar.
 * Uses GroupTitleModel for the title text.
 */
public final class GroupTitleFragment extends BaseAssemFragment {

    private TuxTextView titleView;

    /**
     * Resolved on the first getTitleModel call. onViewCreated dereferences it, so a
     * GroupTitleModel must be provided before the view is created.
     */
    private final HierarchyDataLazy titleModelLazy;

    private GroupTitleModel getTitleModel() {
        return (GroupTitleModel) this.titleModelLazy.getValue();
    }

    public GroupTitleFragment() {
        this.titleModelLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, GroupTitleModel.class, null));

    }

    @Override
    public int getLayoutId() {
        return Layouts.group_title_text;
    }

    @Override
    public void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        View toUncheckedType = view.findViewById(Ids.title_tv);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toUncheckedType, "view.findViewById(R.id.title_tv)");
        TuxTextView toUncheckedType2 = (TuxTextView) toUncheckedType;
        this.titleView = toUncheckedType2;
        // titleView was just assigned from a lookup checked as non-null, so this branch does not
        // run.
        if (toUncheckedType2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
            toUncheckedType2 = null;
        }
        // An empty title from GroupNameBinder shows as blank text.
        toUncheckedType2.setText(getTitleModel().getTitle());
    }


}
