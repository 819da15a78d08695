/*
 * Holds one effect request: the Effect it concerns and an ErrorInfo given at construction, plus
 * result code, progress, error code and phase integers set by callers. A count and a timestamp are
 * set through chaining methods that return the same instance.
 */
package alnovik;

import content.EffectTaskRecord;

import app.localmodel.ErrorInfo;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public final class EffectRequest extends EffectTaskRecord {

    private final Effect effect;
    private ErrorInfo context;
    private Integer count;
    private Long timestamp;
    private int resultCode;
    private int progress;
    private int errorCode;
    private int phase;

    /**
     * Count and timestamp start at zero, and the four int fields keep Java's default of zero until
     * set.
     */
    public EffectRequest(Effect effect, ErrorInfo errorInfo) {
        super();
        count = 0;
        timestamp = 0L;
        context = errorInfo;
        this.effect = effect;
    }

    public final Effect getEffect() {
        return effect;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final void setResultCode(int code) {
        resultCode = code;
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int code) {
        errorCode = code;
    }

    public final int getPhase() {
        return phase;
    }

    public final void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * Returns this so calls can chain, e.g. new EffectRequest(e,
     * info).withCount(3).withTimestamp(t).
     */
    public final EffectRequest withCount(int countValue) {
        this.count = countValue;
        return this;
    }

    public final EffectRequest withTimestamp(long timestampValue) {
        this.timestamp = timestampValue;
        return this;
    }
}
