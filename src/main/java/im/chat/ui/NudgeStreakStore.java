/*
 * Refresh and clear calls, observation of streak ids as LiveData, and a per-id count of remaining
 * days.
 */
package im.chat.ui;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface NudgeStreakStore {
    void refresh();
    void clear();
    LiveData<List<Long>> observeStreakIds();
    int getRemainingDays(long streakId);
}
