/*
 * Retry callback attached to the friend-request error status. When
 * com.ss.android.common.util.a_2.l returns false for the container view's context, it shows a
 * networkError toast on that view, then refreshes the page's list source.
 */
package app.friend;

import friendres.FriendStrings;

import kotlin.jvm.functions.Function0;

import store.AssemFragment;

import ui.toast.ToastBuilder2;

final class RetryAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final AssemFragment fragment;
    final FriendRequestsPage page;

    @Override
    public Object invoke() {
        retry();
        return kotlin.Unit.INSTANCE;
    }

    public final void retry() {

        if (!com.ss.android.common.util.a_2.l(fragment.getContainerView().getContext())) {
            new ToastBuilder2(fragment.getContainerView())
                    .setMessageRes(FriendStrings.networkError)
                    .show();
        }
        // The refresh runs even after the toast has been shown, so every retry requests new data.
        FriendRequestsPage.getViewModel(page).getListSource().getOperator().refresh();
    }

    RetryAction(AssemFragment assemFragment, FriendRequestsPage friendRequestsPage) {
        super(0);
        fragment = assemFragment;
        page = friendRequestsPage;
    }
}
