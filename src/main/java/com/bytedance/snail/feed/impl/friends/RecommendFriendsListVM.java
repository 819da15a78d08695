/*
 * View model for a recommended-friends list that holds a RecommendFriendsState. State changes go
 * through updateState, which reads the current state with withState and then passes the caller's
 * reducer to setState. It also keeps an enabled flag and an observable list of RecommendFriend set
 * from outside. It builds a TrackInfo from the state's list position.
 */
package com.bytedance.snail.feed.impl.friends;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import friendsmodel.RecommendFriend;
import app.feed.RecommendFriendsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.observable.ObservableList;



public final class RecommendFriendsListVM extends AssemViewModel<RecommendFriendsState> {
    private ObservableList<RecommendFriend> powerState;
    /**
     * Stays true until setEnabled changes it.
     */
    private boolean enabled = true;

    /**
     * Static helper that lets the nested reducer class forward to vm.setState.
     */
    public static final void dispatchReducer(RecommendFriendsListVM vm, Function1 reducer) {
        vm.setState(reducer);
    }

    /** What the friend cards report of the list: where it stands on the page. */
    public static final class TrackInfo {
        private final String position;

        TrackInfo(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }
    }

    /**
     * Builds a new TrackInfo from the current state on each call, so it reflects the latest
     * position.
     */
    public final TrackInfo getTrackInfo() {
        return new TrackInfo(getState().getFriendListPosition());
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setPowerState(ObservableList<?> powerState) {
        Intrinsics.checkNotNullParameter(powerState, "powerState");
        // Unchecked cast: the elements are taken to be RecommendFriend without any check.
        this.powerState = (ObservableList<RecommendFriend>) powerState;
    }

    @Override  // com.bytedance.assem.arch.viewModel.AssemViewModel
    protected RecommendFriendsState defaultState() {
        return new RecommendFriendsState(false, null, null, 7, null);
    }

    public final void updateState(Function1<? super RecommendFriendsState, RecommendFriendsState> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        // Its invoke ignores the state it receives and hands the caller's reducer to setState,
        // which applies it to the state it holds.
        final class ApplyReducer extends Lambda implements Function1 {
            @Override
            public Object invoke(Object state) {
                this.applyReducer((RecommendFriendsState)state);
                return Unit.INSTANCE;
            }

            public final void applyReducer(RecommendFriendsState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RecommendFriendsListVM.dispatchReducer(RecommendFriendsListVM.this, reducer);
            }

            ApplyReducer() {
                super(1);
            }
        }
        this.withState(new ApplyReducer());
    }
}
