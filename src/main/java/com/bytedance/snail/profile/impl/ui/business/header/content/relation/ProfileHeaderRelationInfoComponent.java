/*
 * Shows a profile's relation notes as a list in the header, wired to the view model only when it
 * is an OtherProfileVM. On view creation it registers the row cell, subscribes to relation-info
 * changes, then refreshes. Changes arrive through RelationInfoChangedRef, are written as JSON into
 * the node's component and rebound. refresh pushes the current data back to the view model, turns
 * each note into a list item, and shows or hides the container. The component subscribes to the
 * "relation_info" key, and shouldShow accepts any data.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content.relation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import moment.RelationNoteCache;
import bizdata.RelationNote;

import cellmodel.RelationInfoItem;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM;
import com.bytedance.snail.profile.impl.platform.viewmodel.OtherProfileVM;
import com.ss.android.ugc.aweme.profile.model.User;

import app.component.model.Component;

import app.ext.GsonExtKt;
import app.ext.UserExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import res.CellLayoutRes;
import res.ViewIds;

import profiledata.ProfileData;

import profilestate.ProfileState;

public final class ProfileHeaderRelationInfoComponent extends BaseUIComponent<RelationNoteCache> {
    /**
     * Both view lookups are lazy: each is resolved against getView() on first access and then
     * cached, a null result included.
     */
    private final Lazy container$delegate;
    private final String componentName = "header_relation_info";
    private final int layoutRes = CellLayoutRes.HEADER_RELATION_INFO;
    private final Lazy list$delegate;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Entry point for the function reference, which cannot call the private handler directly.
    public static final void handleRelationInfoChanged(ProfileHeaderRelationInfoComponent component, RelationNoteCache relationInfo) {
        component.onRelationInfoChanged(relationInfo);
    }

    public ProfileHeaderRelationInfoComponent() {
        super();
        this.container$delegate = LazyKt.lazy(() -> {
            View view = getView();
            return view != null ? (ConstraintLayout) view.findViewById(ViewIds.RELATION_INFO_CONTAINER) : null;
        });
        this.list$delegate = LazyKt.lazy(() -> {
            View view = getView();
            return view != null ? (PowerList) view.findViewById(ViewIds.RELATION_INFO_LIST) : null;
        });
    }

    private final ConstraintLayout getContainer() {
        return (ConstraintLayout) this.container$delegate.getValue();
    }

    private final PowerList getList() {
        return (PowerList) this.list$delegate.getValue();
    }

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // The cell type is registered before refresh replaces the list items, so the rows have a
        // cell to bind to.
        registerCell();
        bindViewModel();
        refresh();
    }

    private final void registerCell() {
        PowerList list = getList();
        if (list != null) {
            list.registerCells(ProfileRelationInfoCell.class);
        }
    }

    private final void bindViewModel() {
        BaseProfileVM<?> viewModel = getProfileViewModel();
        OtherProfileVM otherProfileVM = null;
        // Other view model types get no subscription here.
        if (viewModel instanceof OtherProfileVM) {
            otherProfileVM = (OtherProfileVM) viewModel;
        }
        if (otherProfileVM != null) {
            // The component is passed both as the observing owner and as the receiver the function
            // reference calls back into.
            otherProfileVM.observeRelationInfo(this, new RelationInfoChangedRef(this));
        }
    }

    private final void onRelationInfoChanged(RelationNoteCache relationInfo) {
        ProfileData holder = getNodeInfo();
        if (holder != null) {
            Component component = holder.getComponent();
            if (component != null) {
                // A null cache clears the biz data instead of leaving the old JSON; nothing
                // happens if the node or its component is missing.
                component.setBizData(relationInfo != null ? GsonExtKt.toJsonObject(relationInfo) : null);
                bindNode(component);
            }
        }
    }

    @Override
    public void refresh() {
        BaseProfileVM<?> viewModel = getProfileViewModel();
        OtherProfileVM otherProfileVM = null;
        if (viewModel instanceof OtherProfileVM) {
            otherProfileVM = (OtherProfileVM) viewModel;
        }
        if (otherProfileVM != null) {
            // The view model is updated first, even with null data, before the list and visibility
            // are worked out.
            otherProfileVM.updateRelationInfo(getData());
        }
        RelationNoteCache bizData = getData();
        if (bizData != null) {
            List<RelationNote> notes = bizData.getItems();
            if (notes != null) {
                Iterable<RelationNote> iterable = notes;
                // Sized to the note count because the items are a List; collectionSizeOrDefault
                // uses 10 only for iterables without a known size.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RelationNote note : iterable) {
                    arrayList.add(new RelationInfoItem(note));
                }
                PowerList list = getList();
                if (list != null) {
                    // Replaces all rows at once; with null data or null items the list keeps its
                    // previous rows, though the container is then hidden.
                    list.getState().replaceAll(arrayList, null);
                }
            }
        }
        ConstraintLayout container = getContainer();
        if (container != null) {
            RelationNoteCache currentData = getData();
            List<RelationNote> currentNotes = currentData != null ? currentData.getItems() : null;
            // Shown only with entries, an available user, no hiding profile state and no block either way.
            boolean visible = currentNotes != null && !currentNotes.isEmpty() && !UserExtKt.isUnavailable(getUser());
            if (visible) {
                BaseProfileVM<?> currentViewModel = getProfileViewModel();
                AssemViewModel model = null;
                if (currentViewModel instanceof OtherProfileVM) {
                    model = (OtherProfileVM) currentViewModel;
                }
                ProfileState profileState;
                // Only OtherProfileVM state is checked for a hidden relation; with any other view
                // model this check is skipped.
                if (model != null && (profileState = (ProfileState) model.getState()) != null && profileState.isRelationHidden()) {
                    visible = false;
                } else {
                    User user = getUser();
                    if (user != null && user.isBlocked()) {
                        visible = false;
                    } else {
                        User user1 = getUser();
                        if (user1 != null && user1.isBlock()) {
                            visible = false;
                        }
                    }
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, two notes for an available,
            // unblocked user whose relation is not hidden give VISIBLE; an empty list gives GONE
            // regardless of the other checks.
            container.setVisibility(visible ? 0 : 8);
        }
    }

    @Override
    public boolean shouldShow(RelationNoteCache relationInfo) {
        return true;
    }

    public List<String> getSubscribedKeys() {
        return CollectionsKt.listOf("relation_info");
    }
}
