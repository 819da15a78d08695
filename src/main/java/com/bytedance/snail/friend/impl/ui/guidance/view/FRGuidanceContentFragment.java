/*
 * Shows a run of friend-request guidance cards one at a time inside a guidance modal, with
 * impressionIndex marking the current position in requestList. onCreateView builds the card at
 * impressionIndex. Each dismissal raises the index and either adds the next card to the container
 * or fades the modal's content out. onExitFinished dismisses the modal once the index has run past
 * the last request. fragmentMobMap must be set before any card is built, because createCard reads
 * it through a getter that throws when it is unset.
 */
package com.bytedance.snail.friend.impl.ui.guidance.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import guidancecard.CardListener;
import app.friend.guidance.FriendRequestGuidanceCard;

import app.ui.ViewVisibilityKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.bytedance.snail.friend.api.model.response.RequestGuidanceInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import motion.MotionSpec;

import kotlin.jvm.internal.Intrinsics;

public final class FRGuidanceContentFragment extends Fragment implements CardListener {
    private FrameLayout container;
    /**
     * Index into requestList of the card now shown. It starts at 0, rises by one per dismissed
     * card, and is copied into each card's mob map as "impr_order".
     */
    private int impressionIndex;
    public List<RequestGuidanceInfo> requestList;
    public Map<String, String> fragmentMobMap;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public final List<RequestGuidanceInfo> getRequestList() {
        List<RequestGuidanceInfo> list = this.requestList;
        if (list != null) {
            return list;
        }
        // Throws whenever requestList was never assigned, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("requestList");
        return null;
    }

    public final void setRequestList(List<RequestGuidanceInfo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.requestList = list;
    }

    public final Map<String, String> getFragmentMobMap() {
        Map<String, String> map = this.fragmentMobMap;
        if (map != null) {
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentMobMap");
        return null;
    }

    public final void setFragmentMobMap(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.fragmentMobMap = map;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // If the parent is not a FrameLayout, container stays null and later cards from
        // showNextCard are never added to a view.
        this.container = viewGroup instanceof FrameLayout ? (FrameLayout) viewGroup : null;
        FriendRequestGuidanceCard friendRequestGuidanceCardCreateCard = createCard(getCurrentRequest());
        View view = friendRequestGuidanceCardCreateCard;
        // With no request at the index (list unset, empty or exhausted), an empty View is returned
        // so the fragment still has a view. The first card enters with playEnterAnimation(true),
        // while later cards use false.
        if (view != null) {
            friendRequestGuidanceCardCreateCard.playEnterAnimation(true);
        } else {
            view = new View(getContext());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A non-null bundle means the fragment is being restored from saved state, so the modal is
        // dismissed instead of restarting the card sequence.
        if (bundle != null) {
            dismissModal();
        }
    }

    private final FriendRequestGuidanceCard createCard(RequestGuidanceInfo request) {
        if (request == null) {
            return null;
        }
        Context contextF3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextF3, "requireContext()");
        FriendRequestGuidanceCard friendRequestGuidanceCard = new FriendRequestGuidanceCard(request, contextF3, null, 0);
        friendRequestGuidanceCard.setCardListener(this);
        // The fragment's map is copied so that each card gets its own "impr_order". For example,
        // the card after one dismissal gets "1" and the shared map stays unchanged.
        Map<String, String> mapX = MapsKt.toMutableMap(getFragmentMobMap());
        mapX.put("impr_order", String.valueOf(this.impressionIndex));
        friendRequestGuidanceCard.setMobMap(mapX);
        return friendRequestGuidanceCard;
    }

    @Override
    public void onCardDismissed(FriendRequestGuidanceCard friendRequestGuidanceCard) {
        Intrinsics.checkNotNullParameter(friendRequestGuidanceCard, "card");
        // With two requests, the first dismissal moves the index to 1 and shows the second card.
        // The second dismissal moves it to 2, getOrNull yields null, and the modal fades out.
        this.impressionIndex++;
        RequestGuidanceInfo currentRequest = getCurrentRequest();
        if (currentRequest == null) {
            fadeOutModal();
        } else {
            showNextCard(currentRequest);
        }
    }

    @Override
    public void onExitFinished() {
        // Only closes the modal after the last card, so the exit of a card that has a successor
        // leaves the modal open.
        if (getCurrentRequest() == null) {
            dismissModal();
        }
    }

    private final void fadeOutModal() {
        FRGuidanceModal fRGuidanceModalFindModal = FRGuidanceModal.companion.findModal(this);
        // Fades the modal content from alpha 1 to 0 over 200 ms after a 100 ms delay; the dialog
        // itself is closed later by onExitFinished.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(fRGuidanceModalFindModal != null ? fRGuidanceModalFindModal.getContentView() : null, "alpha", 1.0f, 0.0f);
        objectAnimatorOfFloat.setInterpolator(MotionSpec.Standard.interpolator());
        objectAnimatorOfFloat.setDuration(200L);
        objectAnimatorOfFloat.setStartDelay(100L);
        objectAnimatorOfFloat.start();
    }

    private final void showNextCard(RequestGuidanceInfo request) {
        FriendRequestGuidanceCard friendRequestGuidanceCardCreateCard = createCard(request);
        if (friendRequestGuidanceCardCreateCard != null) {
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                // The new card is added on top of the existing children; earlier cards are not
                // removed here.
                frameLayout.addView(friendRequestGuidanceCardCreateCard);
            }
            friendRequestGuidanceCardCreateCard.playEnterAnimation(false);
        }
    }

    private final RequestGuidanceInfo getCurrentRequest() {
        if (this.requestList == null) {
            return null;
        }
        // getOrNull returns null for an index past the end, and callers treat that null as "all
        // cards shown".
        return (RequestGuidanceInfo) CollectionsKt.getOrNull(getRequestList(), this.impressionIndex);
    }

    private final void dismissModal() {
        // The container is hidden first. dismissAllowingStateLoss lets this run even after state
        // is saved, as on the restore path in onViewCreated.
        ViewVisibilityKt.hide(this.container);
        DialogFragment fRGuidanceModalFindModal = FRGuidanceModal.companion.findModal(this);
        if (fRGuidanceModalFindModal != null) {
            fRGuidanceModalFindModal.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
