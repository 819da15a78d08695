/*
 * An immutable snapshot of the consent request that holds five boolean flags, two int codes and a
 * recommended-user resource; every change builds a new instance, as the view model's
 * requestConsentSync does when it copies each field and sets loading to true.
 */
package com.ss.android.ugc.aweme.relation.viewmodel;

import com.bytedance.jedi.arch.State;
import com.ss.android.ugc.aweme.profile.model.User;

import resource.Resource;

/**
 * The state of a consent request: its outcome and what the flow does next.
 */
public final class SocialRecRequestState implements State {
    public final boolean syncSuccess;
    public final boolean showToast;
    public final boolean loading;
    public final int syncSource;
    public final int flowType;
    public final boolean authorized;
    public final boolean finished;
    public final Resource<User> recommend;

    /**
     * By default every flag is false, both codes are 0 and recommend is null, and the view model's
     * defaultState returns this.
     */
    public SocialRecRequestState() {
        this(false, false, false, 0, 0, false, false, null);
    }

    public SocialRecRequestState(boolean syncSuccess, boolean showToast, boolean loading, int syncSource, int flowType,
            boolean authorized, boolean finished, Resource<User> recommend) {
        this.syncSuccess = syncSuccess;
        this.showToast = showToast;
        this.loading = loading;
        this.syncSource = syncSource;
        this.flowType = flowType;
        this.authorized = authorized;
        this.finished = finished;
        this.recommend = recommend;
    }

    /**
     * The fragment's property references call these getters and also name them by JVM signature,
     * so renaming a getter means changing both.
     */
    public boolean getSyncSuccess() { return syncSuccess; }
    public boolean getShowToast() { return showToast; }
    public boolean getLoading() { return loading; }
    public int getSyncSource() { return syncSource; }
    public int getFlowType() { return flowType; }
    public boolean getAuthorized() { return authorized; }
    public boolean getFinished() { return finished; }
    public Resource<User> getRecommend() { return recommend; }
}
