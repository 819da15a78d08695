package groupname;

import app.subscribe.AssemFragmentState;

import assem.vm.EventWrapper;

/**
 * The group rename page's state: whether a rename is being saved, whether the name may be saved,
 * the one-time event that ends the page, and the error to show (null when none).
 */
public final class ChangeGroupNameState implements AssemFragmentState {
    private final boolean saving;
    private final boolean savable;
    private final EventWrapper<Boolean> finishEvent;
    private final String error;

    public ChangeGroupNameState(boolean saving, boolean savable, EventWrapper<Boolean> finishEvent, String error) {
        this.saving = saving;
        this.savable = savable;
        this.finishEvent = finishEvent;
        this.error = error;
    }

    public boolean isSaving() {
        return saving;
    }

    public boolean isSavable() {
        return savable;
    }

    public EventWrapper<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public String getError() {
        return error;
    }

    public ChangeGroupNameState copy(boolean saving, boolean savable, EventWrapper<Boolean> finishEvent, String error) {
        return new ChangeGroupNameState(saving, savable, finishEvent, error);
    }
}
