package com.ss.android.ugc.aweme.relation.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import recflow.RecFlowParams;

/**
 * The friend-finding flow shared by its pages through the activity: which step comes next, when
 * the flow ends, and what the person did so far (synced or skipped sources, consent given).
 */
public final class SocialRecFlowModel extends ViewModel {
    private final MutableLiveData<RecFlowParams> nextStep = new MutableLiveData<>();
    private final MutableLiveData<Bundle> finishEvent = new MutableLiveData<>();
    private boolean interacted;
    private boolean authorized;
    private boolean recommendAvailable;
    private String syncSource;
    private String skipSource;

    public MutableLiveData<RecFlowParams> getNextStep() {
        return nextStep;
    }

    public MutableLiveData<Bundle> getFinishEvent() {
        return finishEvent;
    }

    public boolean hasInteracted() {
        return interacted;
    }

    public void setInteracted(boolean interacted) {
        this.interacted = interacted;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    /** Whether the flow offers the recommendation step. */
    public boolean isRecommendAvailable() {
        return recommendAvailable;
    }

    public void setRecommendAvailable(boolean recommendAvailable) {
        this.recommendAvailable = recommendAvailable;
    }

    public String getSyncSource() {
        return syncSource;
    }

    public void setSyncSource(String syncSource) {
        this.syncSource = syncSource;
    }

    public String getSkipSource() {
        return skipSource;
    }

    public void setSkipSource(String skipSource) {
        this.skipSource = skipSource;
    }
}
