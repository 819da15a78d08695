package emoji.stub;

import app.sticker.preshown.PreshownStickerActionMetaData;
import app.sticker.preshown.PreshownStickerMetaData;

import kotlin.coroutines.Continuation;

import sticker.PreshownQuadeMex;

import preshown.task.Task;

import preshown.ConfigResult;
import preshown.ScoreConfigResult;

/**
 * Config source that never fetches. Both fetch methods return null at once without suspending or
 * touching the continuation, so callers get a null result.
 */
public final class NoOpMessageSender implements PreshownQuadeMex {

    public static final class NoOpTaskFirst implements Task {
        NoOpTaskFirst() {
        }
    }

    public static final class NoOpTaskSecond implements Task {
        NoOpTaskSecond() {
        }
    }

    @Override
    public Object fetchConfig(PreshownStickerMetaData preshownStickerMetaData, Task task, boolean flag, Continuation<? super ConfigResult> continuation) {
        return null;
    }

    @Override
    public Task getConfig() {
        // getConfig and getDefaultConfig return different Task classes, so a caller can tell them
        // apart by type. Each call makes a new instance.
        return new NoOpTaskSecond();
    }

    @Override
    public Task getDefaultConfig() {
        return new NoOpTaskFirst();
    }

    @Override
    public int getMaxCount() {
        return 0;
    }

    @Override
    public long getVersion() {
        return 0L;
    }

    @Override
    public boolean isPreshown() {
        return false;
    }

    @Override
    public void setMaxCount(int count) {
    }

    @Override
    public Object fetchScoreConfig(PreshownStickerActionMetaData preshownStickerActionMetaData, Task task, boolean flag, Continuation<? super ScoreConfigResult> continuation) {
        return null;
    }

    @Override
    public boolean isScoreEnabled() {
        return false;
    }
}
