/*
 * Collects timing and outcome data for a two-step run, with encrypt, API and intersection phases
 * and a total. Callers stamp nanosecond start and end marks through setters and record costs in
 * CostMetric holders, whose tags name each figure. Primitive marks start at -1, and boxed flags
 * and times start at null, so a value never written is told apart from a real zero. Run inputs are
 * set through protected setters, and the processor count is read lazily on first request.
 */
package app.psi;

import kotlin.Lazy;
import kotlin.LazyKt;

public class PsiCostStats {
    /**
     * Boxed so that null stands for not yet recorded; the API outcome flags below follow the same
     * rule.
     */
    private Long apiTime;
    private Boolean apiCalled;
    private Boolean apiHit;
    private Boolean apiSuccess;
    /**
     * API phase marks in nanoseconds; the constructor sets both to -1 until a caller stamps them.
     */
    private long apiStartNanos;
    private long apiEndNanos;

    private boolean apiEnabled;
    private Boolean cacheHit;
    /**
     * Filled by CpuCount on the first getCpuCount call and kept after that; it holds 0 if the
     * runtime lookup threw.
     */
    private final Lazy cpuCountCache;
    /**
     * These holders are final, so callers change them through setValue and every reference already
     * handed out stays current.
     */
    private final CostMetric step1Cost;
    private final CostMetric step1ApiCost;
    private final CostMetric step1EncryptCost;
    private final CostMetric step1IntersectionCost;
    /**
     * Null until a caller sets it; unlike the nanosecond fields, these boxed times get no -1
     * default.
     */
    private Long step1EndTime;
    private Long step1StartTime;

    /**
     * Starts at -1 from its initializer, as do startNanos, endNanos and rttNanos below.
     */
    private long costNanos = -1;
    private final CostMetric step2ApiCost;
    private final CostMetric step2ApiCostOrigin;
    private Long step2EndTime;
    private final CostMetric step2Cost;
    /**
     * Plain longs rather than CostMetric, so they carry no tag; the constructor sets each to -1.
     */
    private long step2EncryptCost;
    private long step2IntersectCost;
    private long step2ApiWaitCost;
    private Long step2StartTime;

    private long encryptStartNanos;
    /**
     * Null, true and false are three distinct states for these flags.
     */
    private Boolean step1Done;
    private Boolean step2Done;

    private Boolean resultCached;
    private long totalStartNanos;
    private Long encryptTime;
    /**
     * Null until stored; only the protected accessors reach these two strings.
     */
    private String firstKey;
    private final CostMetric totalCost;
    private Long intersectTime;
    private long intersectStartNanos;
    private String secondKey;
    /**
     * False until set through the protected setter, as is apiEnabled.
     */
    private boolean encryptionEnabled;
    private long startNanos = -1;
    private long endNanos = -1;
    private long rttNanos = -1;


    /**
     * End marks matching the start marks; the constructor sets these to -1 as well.
     */
    private long encryptEndNanos;
    private long intersectEndNanos;
    private long totalEndNanos;

    /**
     * Every CostMetric starts at -1 under a fixed tag, and every phase mark and step-2 cost starts
     * at -1, before any step runs.
     */
    public PsiCostStats() {
        // Only the supplier is stored here; no processor lookup happens during construction.
        this.cpuCountCache = LazyKt.lazy(CpuCount.INSTANCE);
        // A tag stays fixed for the metric's life, since CostMetric offers no tag setter.
        this.totalCost = new CostMetric(-1L, "psiTotalCost");
        this.step1Cost = new CostMetric(-1L, "psiStep1Cost");
        this.step1EncryptCost = new CostMetric(-1L, "psiStep1EncryptCost");
        this.step1ApiCost = new CostMetric(-1L, "psiStep1ApiCost");
        this.step1IntersectionCost = new CostMetric(-1L, "psiStep1IntersectionCost");
        this.encryptStartNanos = -1;
        this.apiStartNanos = -1;
        this.intersectStartNanos = -1;
        this.totalStartNanos = -1;
        this.encryptEndNanos = -1;
        this.apiEndNanos = -1;
        this.intersectEndNanos = -1;
        this.totalEndNanos = -1;
        this.step2Cost = new CostMetric(-1L, "psiStep2Cost");
        this.step2ApiCost = new CostMetric(-1L, "psiStep2ApiCost");
        this.step2EncryptCost = -1;
        this.step2IntersectCost = -1;
        this.step2ApiWaitCost = -1;
        this.step2ApiCostOrigin = new CostMetric(-1L, "psiStep2ApiCostOrigin");
    }

    /**
     * The first call runs CpuCount through the Lazy, and later calls reuse that Integer. Kotlin's
     * default lazy is synchronized, so concurrent first calls compute it once; 0 means the lookup
     * failed.
     */
    public final int getCpuCount() {
        return ((Number) this.cpuCountCache.getValue()).intValue();
    }

    /**
     * Protected: only this class, its subclasses and the same package can set this start mark.
     */
    protected final void setStartNanos(long j) {
        this.startNanos = j;
    }

    protected final long getStartNanos() {
        return this.startNanos;
    }

    protected final void setEncryptionEnabled(boolean z) {
        this.encryptionEnabled = z;
    }

    protected final boolean getEncryptionEnabled() {
        return this.encryptionEnabled;
    }

    protected final void setApiEnabled(boolean z) {
        this.apiEnabled = z;
    }

    protected final boolean getApiEnabled() {
        return this.apiEnabled;
    }

    /**
     * Both key strings are stored without checks, and null is accepted.
     */
    protected final void setFirstKey(String str) {
        this.firstKey = str;
    }

    protected final String getFirstKey() {
        return this.firstKey;
    }

    protected final void setSecondKey(String str) {
        this.secondKey = str;
    }

    protected final String getSecondKey() {
        return this.secondKey;
    }

    public final void setResultCached(Boolean bool) {
        this.resultCached = bool;
    }

    public final Boolean getResultCached() {
        return this.resultCached;
    }

    public final void setApiHit(Boolean bool) {
        this.apiHit = bool;
    }

    public final Boolean getApiHit() {
        return this.apiHit;
    }

    public final void setEndNanos(long j) {
        this.endNanos = j;
    }

    public final long getEndNanos() {
        return this.endNanos;
    }

    public final void setRttNanos(long j) {
        this.rttNanos = j;
    }

    public final long getRttNanos() {
        return this.rttNanos;
    }

    /**
     * Stored as given; it stays -1 when no cost has been recorded.
     */
    public final void setCostNanos(long j) {
        this.costNanos = j;
    }

    public final long getCostNanos() {
        return this.costNanos;
    }

    /**
     * Returns the held metric itself, so a setValue on the result updates this stats object.
     */
    public final CostMetric getTotalCost() {
        return this.totalCost;
    }

    public final CostMetric getStep1Cost() {
        return this.step1Cost;
    }

    public final CostMetric getStep1EncryptCost() {
        return this.step1EncryptCost;
    }

    public final CostMetric getStep1ApiCost() {
        return this.step1ApiCost;
    }

    public final CostMetric getStep1IntersectionCost() {
        return this.step1IntersectionCost;
    }

    public final void setEncryptStartNanos(long j) {
        this.encryptStartNanos = j;
    }

    public final long getEncryptStartNanos() {
        return this.encryptStartNanos;
    }

    public final void setApiStartNanos(long j) {
        this.apiStartNanos = j;
    }

    public final long getApiStartNanos() {
        return this.apiStartNanos;
    }

    public final void setIntersectStartNanos(long j) {
        this.intersectStartNanos = j;
    }

    public final long getIntersectStartNanos() {
        return this.intersectStartNanos;
    }

    /**
     * Returns -1 until stamped; nothing checks whether a start was ever set.
     */
    public final long getTotalStartNanos() {
        return this.totalStartNanos;
    }

    public final void setTotalStartNanos(long j) {
        this.totalStartNanos = j;
    }

    public final void setEncryptEndNanos(long j) {
        this.encryptEndNanos = j;
    }

    public final long getEncryptEndNanos() {
        return this.encryptEndNanos;
    }

    public final void setApiEndNanos(long j) {
        this.apiEndNanos = j;
    }

    public final long getApiEndNanos() {
        return this.apiEndNanos;
    }

    public final void setIntersectEndNanos(long j) {
        this.intersectEndNanos = j;
    }

    public final long getIntersectEndNanos() {
        return this.intersectEndNanos;
    }

    public final void setTotalEndNanos(long j) {
        this.totalEndNanos = j;
    }

    public final long getTotalEndNanos() {
        return this.totalEndNanos;
    }

    public final CostMetric getStep2Cost() {
        return this.step2Cost;
    }

    public final CostMetric getStep2ApiCost() {
        return this.step2ApiCost;
    }

    /**
     * Returns -1 while unset, and nothing tells that apart from a negative computed value.
     */
    public final long getStep2EncryptCost() {
        return this.step2EncryptCost;
    }

    public final void setStep2EncryptCost(long j) {
        this.step2EncryptCost = j;
    }

    public final long getStep2IntersectCost() {
        return this.step2IntersectCost;
    }

    public final void setStep2IntersectCost(long j) {
        this.step2IntersectCost = j;
    }

    public final long getStep2ApiWaitCost() {
        return this.step2ApiWaitCost;
    }

    public final void setStep2ApiWaitCost(long j) {
        this.step2ApiWaitCost = j;
    }

    /**
     * Returns null until setStep1StartTime is called, and unboxing that null throws a
     * NullPointerException.
     */
    public final Long getStep1StartTime() {
        return this.step1StartTime;
    }

    public final void setStep1StartTime(Long l) {
        this.step1StartTime = l;
    }

    public final Long getStep1EndTime() {
        return this.step1EndTime;
    }

    public final void setStep1EndTime(Long l) {
        this.step1EndTime = l;
    }

    public final Long getStep2StartTime() {
        return this.step2StartTime;
    }

    public final void setStep2StartTime(Long l) {
        this.step2StartTime = l;
    }

    public final Long getStep2EndTime() {
        return this.step2EndTime;
    }

    public final void setStep2EndTime(Long l) {
        this.step2EndTime = l;
    }

    public final Long getEncryptTime() {
        return this.encryptTime;
    }

    public final void setEncryptTime(Long l) {
        this.encryptTime = l;
    }

    /**
     * Kept apart from step2ApiCost, so one can change without touching the other.
     */
    public final CostMetric getStep2ApiCostOrigin() {
        return this.step2ApiCostOrigin;
    }

    public final Long getApiTime() {
        return this.apiTime;
    }

    public final void setApiTime(Long l) {
        this.apiTime = l;
    }

    public final Long getIntersectTime() {
        return this.intersectTime;
    }

    public final void setIntersectTime(Long l) {
        this.intersectTime = l;
    }

    /**
     * The done flags are set from outside; nothing here derives them from the time fields.
     */
    public final void setStep1Done(Boolean bool) {
        this.step1Done = bool;
    }

    public final Boolean getStep1Done() {
        return this.step1Done;
    }

    public final void setStep2Done(Boolean bool) {
        this.step2Done = bool;
    }

    public final Boolean getStep2Done() {
        return this.step2Done;
    }

    /**
     * cacheHit and resultCached are separate fields, and no link is kept between them.
     */
    public final void setCacheHit(Boolean bool) {
        this.cacheHit = bool;
    }

    public final Boolean getCacheHit() {
        return this.cacheHit;
    }

    public final void setApiCalled(Boolean bool) {
        this.apiCalled = bool;
    }

    public final Boolean getApiCalled() {
        return this.apiCalled;
    }

    /**
     * Null until a caller records the outcome, so an unset state stays distinct from false.
     */
    public final void setApiSuccess(Boolean bool) {
        this.apiSuccess = bool;
    }

    public final Boolean getApiSuccess() {
        return this.apiSuccess;
    }
}
