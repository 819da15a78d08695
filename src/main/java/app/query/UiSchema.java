/*
 * Holds loading, skeleton, back-press, keyboard and progress-bar options for a container page.
 * Each field is bound by @SchemaField to a parameter name, and isUiParam separates UI parameters
 * from the rest. The accessors read and write the fields directly with no validation. The
 * constructors follow the same default-mask pattern as the other schemas, and keyboardAdjust
 * starts at 1. reset is empty here, so any normalization belongs to subclasses that override it.
 */
package app.query;

import com.bytedance.lynx.spark.schema.annotaion.Schema;
import com.bytedance.lynx.spark.schema.annotaion.SchemaField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import core.ViewType;
import spark.SparkConfig;
import n00.Color;

@Schema
public class UiSchema
        extends SparkConfig
{
    /**
     * A subclass may also set this flag while normalizing, not only the "hide_loading" parameter;
     * PageSchema does so when animations are forbidden.
     */
    @SchemaField(isUiParam = true, name = "hide_loading")
    private boolean hideLoading;

    @SchemaField(isUiParam = true, name = "skeleton_path")
    private String skeletonPath;

    @SchemaField(isUiParam = true, name = "skeleton_with_animation")
    private boolean skeletonWithAnimation;

    /**
     * The alpha values are kept as raw strings with no parsing here, so an invalid number is not
     * caught at this level.
     */
    @SchemaField(isUiParam = true, name = "skeleton_from_alpha")
    private String skeletonFromAlpha;

    @SchemaField(isUiParam = true, name = "skeleton_to_alpha")
    private String skeletonToAlpha;

    /**
     * Boxed Integer so that null can mean the parameter was not supplied, as distinct from 0.
     */
    @SchemaField(isUiParam = true, name = "skeleton_duration")
    private Integer skeletonDuration;

    @SchemaField(isUiParam = true, name = "disable_auto_remove_loading")
    private boolean disableAutoRemoveLoading;

    /**
     * Null until set; the getters below return null when no color was given.
     */
    @SchemaField(isUiParam = true, name = "loading_bg_color")
    private Color loadingBgColor;

    @SchemaField(isUiParam = true, name = "container_bg_color")
    private Color containerBgColor;

    @SchemaField(isUiParam = true, name = "disable_back_press")
    private boolean disableBackPress;

    @SchemaField(isUiParam = true, name = "block_back_press")
    private boolean blockBackPress;

    @SchemaField(isUiParam = true, name = "disable_hardware_accelerate")
    private boolean disableHardwareAccelerate;

    /**
     * The constructor sets 1 as the default instead of Java's 0. Subclasses may replace it, as
     * PageSchema does with 2.
     */
    @SchemaField(isUiParam = false, name = "keyboard_adjust")
    private int keyboardAdjust;

    @SchemaField(isUiParam = false, name = "keyboard_compat")
    private boolean keyboardCompat;

    @SchemaField(isUiParam = false, name = "use_preload")
    private boolean usePreload;

    @SchemaField(isUiParam = false, name = "forbidden_anim")
    private boolean forbiddenAnim;

    @SchemaField(isUiParam = true, name = "hide_error")
    private boolean hideError;

    /**
     * Stored as a string exactly as received; nothing here converts or checks it.
     */
    @SchemaField(isUiParam = false, name = "click_time")
    private String clickTime;

    /**
     * Paired with sparkPerfBidStrictMode below. Both are plain values that this class never reads
     * itself.
     */
    @SchemaField(isUiParam = false, name = "spark_perf_bid")
    private String sparkPerfBid;

    @SchemaField(isUiParam = false, name = "spark_perf_bid_strict_mode")
    private boolean sparkPerfBidStrictMode;

    @SchemaField(isUiParam = false, name = "subscribe_network_level")
    private boolean subscribeNetworkLevel;

    @SchemaField(isUiParam = true, name = "show_progress_bar_in_all_page")
    private boolean showProgressBarInAllPage;

    @SchemaField(isUiParam = true, name = "webview_progress_bar")
    private boolean webviewProgressBar;

    public UiSchema()
    {
        this(null, 1, null);
    }

    public UiSchema(ViewType engineType, int mask, DefaultConstructorMarker def)
    {
        // Bit 1 of mask signals an omitted view type, which is replaced by ViewType.UNKNOWN before
        // delegating.
        this((mask & 1) != 0 ? ViewType.UNKNOWN : engineType);
    }

    public UiSchema(ViewType engineType)
    {
        super(engineType);
        // Assigned after super(...), so a value the superclass constructor may have written to
        // this field through a setter would be overwritten with 1.
        this.keyboardAdjust = 1;

        // Rejects a null view type with Kotlin's NullPointerException, but only after the
        // superclass constructor and the default assignment have run.
        Intrinsics.checkNotNullParameter(engineType, "engineType");
    }

    public final boolean isHideLoading()
    {
        return hideLoading;
    }

    public final void setHideLoading(boolean value)
    {
        hideLoading = value;
    }

    public final String getSkeletonPath()
    {
        return this.skeletonPath;
    }

    public final void setSkeletonPath(String value)
    {
        skeletonPath = value;
    }

    public final boolean isSkeletonWithAnimation()
    {
        return this.skeletonWithAnimation;
    }

    public final void setSkeletonWithAnimation(boolean value)
    {
        skeletonWithAnimation = value;
    }

    public final String getSkeletonFromAlpha()
    {
        return this.skeletonFromAlpha;
    }

    public final void setSkeletonFromAlpha(String value)
    {
        skeletonFromAlpha = value;
    }

    public final String getSkeletonToAlpha()
    {
        return this.skeletonToAlpha;
    }

    public final void setSkeletonToAlpha(String value)
    {
        skeletonToAlpha = value;
    }

    /**
     * May return null when no skeleton duration was supplied; callers that unbox it must check for
     * that first.
     */
    public final Integer getSkeletonDuration()
    {
        return this.skeletonDuration;
    }

    public final void setSkeletonDuration(Integer value)
    {
        skeletonDuration = value;
    }

    public final boolean isDisableAutoRemoveLoading()
    {
        return this.disableAutoRemoveLoading;
    }

    public final void setDisableAutoRemoveLoading(boolean value)
    {
        disableAutoRemoveLoading = value;
    }

    public final Color getLoadingBgColor()
    {
        return this.loadingBgColor;
    }

    public final void setLoadingBgColor(Color value)
    {
        loadingBgColor = value;
    }

    public final Color getContainerBgColor()
    {
        return this.containerBgColor;
    }

    public final void setContainerBgColor(Color value)
    {
        containerBgColor = value;
    }

    public final boolean isDisableBackPress()
    {
        return this.disableBackPress;
    }

    public final void setDisableBackPress(boolean value)
    {
        disableBackPress = value;
    }

    public final void setBlockBackPress(boolean value)
    {
        blockBackPress = value;
    }

    public final boolean isBlockBackPress()
    {
        return this.blockBackPress;
    }

    public final boolean isDisableHardwareAccelerate()
    {
        return this.disableHardwareAccelerate;
    }

    public final void setDisableHardwareAccelerate(boolean value)
    {
        disableHardwareAccelerate = value;
    }

    /**
     * 1 unless changed by a setter; it is an int mode, and this class attaches no meaning to its
     * values.
     */
    public final int getKeyboardAdjust()
    {
        return this.keyboardAdjust;
    }

    /**
     * Accepts any int, including values outside the modes used elsewhere; there is no range check.
     */
    public final void setKeyboardAdjust(int value)
    {
        keyboardAdjust = value;
    }

    public final boolean isKeyboardCompat()
    {
        return this.keyboardCompat;
    }

    public final void setKeyboardCompat(boolean value)
    {
        keyboardCompat = value;
    }

    public final void setUsePreload(boolean value)
    {
        usePreload = value;
    }

    public final boolean isForbiddenAnim()
    {
        return this.forbiddenAnim;
    }

    public final void setForbiddenAnim(boolean value)
    {
        forbiddenAnim = value;
    }

    public final boolean isHideError()
    {
        return hideError;
    }

    public final void setHideError(boolean value)
    {

        hideError = value;
    }

    public final void setClickTime(String value)
    {

        clickTime = value;
    }

    /**
     * Returns exactly the string set, or null if none was set.
     */
    public final String getClickTime()
    {

        return clickTime;
    }

    public final String getSparkPerfBid()
    {

        return sparkPerfBid;
    }

    public final void setSparkPerfBid(String value)
    {

        sparkPerfBid = value;
    }

    public final boolean isSparkPerfBidStrictMode()
    {

        return sparkPerfBidStrictMode;
    }

    public final void setSparkPerfBidStrictMode(boolean value)
    {

        sparkPerfBidStrictMode = value;
    }

    public final void setSubscribeNetworkLevel(boolean value)
    {

        subscribeNetworkLevel = value;
    }

    public final boolean isShowProgressBarInAllPage()
    {

        return showProgressBarInAllPage;
    }

    public final void setShowProgressBarInAllPage(boolean value)
    {

        showProgressBarInAllPage = value;
    }

    public final boolean isWebviewProgressBar()
    {

        return webviewProgressBar;
    }

    public final void setWebviewProgressBar(boolean value)
    {

        webviewProgressBar = value;
    }

    /**
     * No-op, so a plain UiSchema keeps its field values exactly as bound. Subclasses such as
     * PageSchema override this to derive values from one another.
     */
    @Override
    public void reset() {}
}
