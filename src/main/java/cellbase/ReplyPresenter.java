package cellbase;

import android.view.View;

import assem.vm.HierarchyData;

/**
 * The chat's reply area as the message rows see it (hierarchy data of the chat page): the view that
 * a row's suggested replies are shown in.
 */
public final class ReplyPresenter implements HierarchyData {
    private final View containerView;

    public ReplyPresenter(View containerView) {
        this.containerView = containerView;
    }

    public View getContainerView() {
        return containerView;
    }
}
