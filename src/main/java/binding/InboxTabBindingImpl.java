/*
 * Concrete binding for the inbox tab: it maps the layout's views, stores the view model and wires
 * two icon clicks to it. bindViewModel stores the model, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it reuses or creates one listener per icon, binds it to the model and installs it,
 * so a null model removes both click listeners.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment;

import res.ids3.MiscIds;
import res.ids3.ResourceIds;

public class InboxTabBindingImpl extends InboxTabBinding {

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private SecondClickListener secondClickListener;
    private FirstClickListener firstClickListener;
    private long mDirtyFlags;

    static {
        // IDs for slots 3 to 6; slots 0 to 2 hold the root, actionIcon and tabIcon and are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tabTitleText, 3);
        sViewsWithIds.put(ResourceIds.tabSpacer, 4);
        sViewsWithIds.put(ResourceIds.tabBadge, 5);
        sViewsWithIds.put(ResourceIds.fragmentContainer, 6);
    }

    public InboxTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots, numbered 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InboxTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.bytedance.snail.common.base.widget.SuxAlertBadge) bindings[5],
                (com.bytedance.tux.icon.TuxIconView) bindings[2],
                (android.widget.Space) bindings[4],
                (androidx.fragment.app.FragmentContainerView) bindings[6],
                (com.bytedance.tux.icon.TuxIconView) bindings[1],
                (com.bytedance.tux.input.TuxTextView) bindings[3]);
        mDirtyFlags = -1L;
        this.tabIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2, replacing any pending bit 1; both lie inside the mask 3 that
            // executeBindings checks, so a full rebind still reinstalls the listeners from the
            // current viewModel.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /** The layout's one variable, viewModel (its BR id is MiscIds.value). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable ID returns false, telling the caller this layout does not declare it.
        if (MiscIds.value != variableId) {
            return false;
        }
        bindViewModel((InboxTabFragment.ViewModel) variable);
        return true;
    }

    @Override
    public void bindViewModel(InboxTabFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit; for example, if the constructor's 2 has not yet
            // been consumed, the flags become 3.
            mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners registered for the MiscIds.value id that the model
        // changed.
        notifyPropertyChanged(MiscIds.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a bindViewModel arriving during the rest
            // of this method sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Initialize local variables
        final com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment.ViewModel viewModel = this.viewModel;
        SecondClickListener viewModelOnProfileClickAndroidViewViewOnClickListener = null;
        FirstClickListener viewModelOnAddFriendClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers the viewModel bit 1 and the invalidate bit 2.
        if ((dirtyFlags & 3) != 0) {
            // With a null model both listener locals stay null, so the icons below lose their
            // click handlers.
            if (viewModel != null) {
                // Bind click listeners
                SecondClickListener viewModelProfileClickListener = this.secondClickListener;
                // Each listener object is created once and rebound to every new model rather than
                // replaced.
                if (viewModelProfileClickListener == null) {
                    viewModelProfileClickListener = new SecondClickListener();
                    this.secondClickListener = viewModelProfileClickListener;
                }
                viewModelOnProfileClickAndroidViewViewOnClickListener = viewModelProfileClickListener.bind(viewModel);

                FirstClickListener addFriendClickListener = this.firstClickListener;
                if (addFriendClickListener == null) {
                    addFriendClickListener = new FirstClickListener();
                    this.firstClickListener = addFriendClickListener;
                }
                viewModelOnAddFriendClickAndroidViewViewOnClickListener = addFriendClickListener.bind(viewModel);
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // tabIcon gets the SecondClickListener (profile click) and actionIcon the
            // FirstClickListener (add-friend click).
            this.tabIcon.setOnClickListener(viewModelOnProfileClickAndroidViewViewOnClickListener);
            this.actionIcon.setOnClickListener(viewModelOnAddFriendClickAndroidViewViewOnClickListener);
        }
    }

    // Click listener classes
    public static class FirstClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the model from the latest bind; executeBindings reuses one instance across
         * rebinds.
         */
        private com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment.ViewModel viewModel;

        public FirstClickListener bind(com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment.ViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the view gets no listener at all.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only after bind returned it, which requires a non-null
            // viewModel.
            viewModel.onAddFriendClick(arg0);
        }
    }

    /**
     * Same pattern as FirstClickListener, but installed on tabIcon and forwarding to
     * onProfileClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment.ViewModel viewModel;

        public SecondClickListener bind(com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment.ViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onProfileClick(arg0);
        }
    }
}
