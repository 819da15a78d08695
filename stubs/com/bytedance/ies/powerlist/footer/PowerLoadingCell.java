// Stand-in for the PowerList library's loading footer (an outside SDK): the cell at the end of a
// paged list that shows whether the next page is loading, failed, or there is no more. The state
// hooks have several names in the code's cells; each default hands on to the next name, so a cell
// overrides whichever it uses. retry() asks the list's owner to load again.
package com.bytedance.ies.powerlist.footer;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.powerlist.PowerCell;

import diff.DiffItem;

public abstract class PowerLoadingCell extends PowerCell<PowerLoadingCell.FooterItem> {
    public enum State { IDLE, LOADING, END, ERROR }

    private State state = State.IDLE;

    /** The footer's item: the load state to show and what to run on retry. */
    public static class FooterItem implements DiffItem {
        public final State state;
        public final Runnable onRetry;

        public FooterItem(State state, Runnable onRetry) {
            this.state = state;
            this.onRetry = onRetry;
        }

        @Override
        public boolean areItemsTheSame(DiffItem other) {
            return other instanceof FooterItem;
        }

        @Override
        public boolean areContentsTheSame(DiffItem other) {
            return other instanceof FooterItem && ((FooterItem) other).state == state;
        }
    }

    public View createView(ViewGroup parent) {
        return super.onCreateView(parent);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        return createView(parent);
    }

    @Override
    public void onBind(FooterItem item) {
        setState(item.state);
    }

    public final State getState() {
        return state;
    }

    public final void setState(State next) {
        if (state == State.LOADING && next != State.LOADING) {
            onLoadingStop();
        }
        state = next;
        switch (next) {
            case LOADING:
                showLoading();
                break;
            case END:
                showEnd();
                break;
            case ERROR:
                showError();
                break;
            default:
                showRetry();
        }
    }

    public void retry() {
        FooterItem item = getItem();
        if (item != null && item.onRetry != null) {
            item.onRetry.run();
        }
    }

    // idle
    public void showRetry() {
        hideOnIdle();
    }

    public void hideOnIdle() {
        onReset();
    }

    public void onReset() {
        Q1();
    }

    public void Q1() {
    }

    // loading
    public void showLoading() {
        onLoadingStart();
    }

    public void onLoadingStart() {
        onLoadStart();
    }

    public void onLoadStart() {
        R1();
    }

    public void R1() {
    }

    public void onLoadingStop() {
        onLoadEnd();
    }

    public void onLoadEnd() {
    }

    // no more
    public void showEnd() {
        hideOnNoMore();
    }

    public void hideOnNoMore() {
        onEmpty();
    }

    public void onEmpty() {
        S1();
    }

    public void S1() {
    }

    // error
    public void showError() {
        hideOnFailure();
    }

    public void hideOnFailure() {
        T1();
    }

    public void T1() {
    }
}
