// Stand-in for the Gecko SDK's check-update options: where the check comes from, its monitor data
// and whether the low-storage limit is ignored.
package com.bytedance.geckox;

import app.update.UpdateTaskState;

public class OptionCheckUpdateParams {
    private String from;
    private UpdateTaskState checkUpdateData;
    private boolean ignoreLowStorageLimit;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public UpdateTaskState getCheckUpdateData() {
        return checkUpdateData;
    }

    public void setCheckUpdateData(UpdateTaskState checkUpdateData) {
        this.checkUpdateData = checkUpdateData;
    }

    public void setIgnoreLowStorageLimit(boolean ignore) {
        this.ignoreLowStorageLimit = ignore;
    }
}
