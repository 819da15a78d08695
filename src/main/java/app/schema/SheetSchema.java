/*
 * Declares options for a sheet-style container. They cover the mask and closing by outside click
 * or pull-down, drag gestures with their thresholds, sizes and margins, gravity and animation for
 * each orientation, and the system bar look. Each field carries a SchemaField key and is reached
 * through a setter and, for most fields, a getter. The constructor seeds the defaults that differ
 * from Java's: bottom gravity, width, height and drag-up threshold from SizeConstants, landscape
 * sizes of -1, radius 8, mask color 0, animation "auto", drag height -1, following the activity
 * UI, and resize duration "0.3". All other fields start false, 0 or null.
 */
package app.schema;

import com.bytedance.lynx.spark.schema.annotaion.SchemaField;

import core.ViewType;

import ui.sizes.SizeConstants;

import app.query.UiSchema;

import n00.Color;

import kotlin.jvm.internal.Intrinsics;

public abstract class SheetSchema extends UiSchema {
    /**
     * The SchemaField name, not the Java field name, is the key for each field. For example, the
     * key loading_height_in_adaptive_mode sits on the field loadingHeight.
     */
    @SchemaField(isUiParam = true, name = "enable_relative_calculation")
    private boolean enableRelativeCalculation;

    @SchemaField(isUiParam = true, name = "lock_variable_height_expanded")
    private boolean lockVariableHeightExpanded;

    /**
     * The mask flags start false, so a new sheet shows no mask and allows outside-click close
     * until a setter or the schema changes them.
     */
    @SchemaField(isUiParam = true, name = "show_mask")
    private boolean showMask;

    @SchemaField(isUiParam = true, name = "disable_outside_click_close")
    private boolean disableOutsideClickClose;

    @SchemaField(isUiParam = true, name = "mask_close_until_loaded")
    private boolean maskCloseUntilLoaded;

    @SchemaField(isUiParam = true, name = "enable_pull_down_close")
    private boolean enablePullDownClose;

    @SchemaField(isUiParam = true, name = "drag_by_gesture")
    private boolean dragByGesture;

    /**
     * The down thresholds, variable height and both top margins have no constructor default and
     * start at 0. Only the up threshold gets a SizeConstants value.
     */
    @SchemaField(isUiParam = true, name = "drag_down_threshold")
    private int dragDownThreshold;

    @SchemaField(isUiParam = true, name = "drag_down_close_threshold")
    private int dragDownCloseThreshold;

    @SchemaField(isUiParam = true, name = "peek_down_close_threshold")
    private int peekDownCloseThreshold;

    @SchemaField(isUiParam = true, name = "drag_back")
    private boolean dragBack;

    @SchemaField(isUiParam = true, name = "variable_height")
    private int variableHeight;

    @SchemaField(isUiParam = true, name = "min_margin_top")
    private int minMarginTop;

    @SchemaField(isUiParam = true, name = "drag_min_margin_top")
    private int dragMinMarginTop;

    /**
     * Silent load type is marked isUiParam = false. It starts at 0 and accepts any int.
     */
    @SchemaField(isUiParam = false, name = "silent_load_type")
    private int silentLoadType;

    /**
     * These five annotations give only a name, so isUiParam keeps the annotation's own default for
     * them.
     */
    @SchemaField(name = "self_adaptive_height")
    private boolean selfAdaptiveHeight;

    @SchemaField(name = "ignore_keyboard_status_change")
    private boolean ignoreKeyboardStatusChange;

    @SchemaField(name = "force_dialog_non_cancelable")
    private boolean forceDialogNonCancelable;

    @SchemaField(name = "drag_handle_force_flat")
    private boolean dragHandleForceFlat;

    @SchemaField(name = "drag_handle_invisible")
    private boolean dragHandleInvisible;

    /**
     * These reuse the same keys as the status and navigation bar fields in PageSchema, but as
     * separate sheet fields. All of them start false or null, and their setters accept null.
     */
    @SchemaField(isUiParam = true, name = "trans_status_bar")
    private boolean transStatusBar;

    @SchemaField(isUiParam = true, name = "status_font_mode")
    private String statusFontMode;

    @SchemaField(isUiParam = true, name = "status_bar_bg_color")
    private Color statusBarBgColor;

    @SchemaField(isUiParam = true, name = "trans_navigation_bar")
    private boolean transNavigationBar;

    @SchemaField(isUiParam = true, name = "navigation_bar_bg_color")
    private Color navigationBarBgColor;

    @SchemaField(isUiParam = true, name = "navigation_font_mode")
    private String navigationFontMode;

    /**
     * The field is loadingHeight, while its accessors are getLoadingHeightInAdaptiveMode and
     * setLoadingHeightInAdaptiveMode, which match the key.
     */
    @SchemaField(isUiParam = true, name = "loading_height_in_adaptive_mode")
    private int loadingHeight;

    /**
     * Both of these are marked isUiParam = false and start false.
     */
    @SchemaField(isUiParam = false, name = "popup_compat_show_event")
    private boolean popupCompatShowEvent;

    @SchemaField(isUiParam = false, name = "enable_sheet_handle_opt")
    private boolean enableSheetHandleOpt;

    /**
     * All six margins start at 0 and are stored independently. Nothing in this class resolves left
     * and right against start and end.
     */
    @SchemaField(isUiParam = true, name = "margin_left")
    private int marginLeft;

    @SchemaField(isUiParam = true, name = "margin_right")
    private int marginRight;

    @SchemaField(isUiParam = true, name = "margin_top")
    private int marginTop;

    @SchemaField(isUiParam = true, name = "margin_bottom")
    private int marginBottom;

    @SchemaField(isUiParam = true, name = "margin_start")
    private int marginStart;

    @SchemaField(isUiParam = true, name = "margin_end")
    private int marginEnd;

    @SchemaField(isUiParam = true, name = "enable_update_screen_metrics")
    private boolean enableUpdateScreenMetrics;

    /**
     * Gravity starts as "bottom", while the other two gravity fields start as "". All three
     * setters reject null.
     */
    @SchemaField(isUiParam = true, name = "gravity")
    private String gravity;

    @SchemaField(isUiParam = true, name = "gravity")
    private String secondaryGravity;

    @SchemaField(isUiParam = true, name = "landscape_gravity")
    private String landscapeGravity;

    /**
     * Width and height come from SizeConstants, while the landscape sizes start at -1 rather than
     * copying the portrait sizes.
     */
    @SchemaField(isUiParam = true, name = "width")
    private int width;

    @SchemaField(isUiParam = true, name = "landscape_width")
    private int landscapeWidth;

    @SchemaField(isUiParam = true, name = "height")
    private int height;

    @SchemaField(isUiParam = true, name = "landscape_height")
    private int landscapeHeight;

    /**
     * The radius starts at 8, and any int is stored as given.
     */
    @SchemaField(isUiParam = true, name = "radius")
    private int radius;

    @SchemaField(isUiParam = true, name = "mask_bg_color")
    private Color maskBgColor;

    /**
     * The portrait animation starts as "auto" and the landscape one as "", and both setters reject
     * null.
     */
    @SchemaField(isUiParam = true, name = "transition_animation")
    private String transitionAnimation;

    @SchemaField(isUiParam = true, name = "landscape_transition_animation")
    private String landscapeTransitionAnimation;

    /**
     * The drag height starts at -1. The up threshold starts at SizeConstants.primaryInset, unlike
     * the down thresholds, which start at 0.
     */
    @SchemaField(isUiParam = true, name = "drag_height")
    private int dragHeight;

    @SchemaField(isUiParam = true, name = "drag_up_threshold")
    private int dragUpThreshold;

    /**
     * Following the activity UI is the only boolean here that the constructor turns on.
     */
    @SchemaField(name = "popup_follow_activity_ui")
    private boolean popupFollowActivityUi;

    /**
     * The duration is held as text, "0.3" by default, not as a number, and its setter rejects
     * null.
     */
    @SchemaField(isUiParam = false, name = "resize_duration")
    private String resizeDuration;

    /**
     * The drag handle flags start false and their setters store the value as given.
     */
    public final void setDragHandleForceFlat(boolean z) {
        this.dragHandleForceFlat = z;
    }

    public final boolean isDragHandleForceFlat() {
        return this.dragHandleForceFlat;
    }

    public final void setDragHandleInvisible(boolean z) {
        this.dragHandleInvisible = z;
    }

    public final boolean isDragHandleInvisible() {
        return this.dragHandleInvisible;
    }

    public final void setPopupFollowActivityUi(boolean z) {
        this.popupFollowActivityUi = z;
    }

    public final boolean isPopupFollowActivityUi() {
        return this.popupFollowActivityUi;
    }

    public final void setTransStatusBar(boolean z) {
        this.transStatusBar = z;
    }

    public final boolean isTransStatusBar() {
        return this.transStatusBar;
    }

    /**
     * Status and navigation bar setters accept null, which differs from the gravity and animation
     * setters below.
     */
    public final void setStatusFontMode(String str) {
        this.statusFontMode = str;
    }

    public final String getStatusFontMode() {
        return this.statusFontMode;
    }

    public final void setStatusBarBgColor(Color color) {
        this.statusBarBgColor = color;
    }

    public final Color getStatusBarBgColor() {
        return this.statusBarBgColor;
    }

    public final void setTransNavigationBar(boolean z) {
        this.transNavigationBar = z;
    }

    public final boolean isTransNavigationBar() {
        return this.transNavigationBar;
    }

    public final void setNavigationBarBgColor(Color color) {
        this.navigationBarBgColor = color;
    }

    public final Color getNavigationBarBgColor() {
        return this.navigationBarBgColor;
    }

    public final void setNavigationFontMode(String str) {
        this.navigationFontMode = str;
    }

    public final String getNavigationFontMode() {
        return this.navigationFontMode;
    }

    public final void setPopupCompatShowEvent(boolean z) {
        this.popupCompatShowEvent = z;
    }

    public final boolean isPopupCompatShowEvent() {
        return this.popupCompatShowEvent;
    }

    public final void setEnableSheetHandleOpt(boolean z) {
        this.enableSheetHandleOpt = z;
    }

    public SheetSchema(ViewType engineType) {
        // Java requires the super call to come first, so the superclass receives engineType before
        // the null check below runs.
        super(engineType);
        Intrinsics.checkNotNullParameter(engineType, "engineType");
        // The three gravity fields get different defaults. A fresh schema reads "bottom" from
        // getGravity and "" from both getSecondaryGravity and getLandscapeGravity.
        this.gravity = "bottom";
        this.secondaryGravity = "";
        this.landscapeGravity = "";
        // SizeConstants values are read once here. The ints are copied, so this schema keeps them
        // even if those constants later hold other values.
        this.width = SizeConstants.primarySize;
        // -1 stays the landscape width and height until a setter or the schema replaces it. Any
        // int, -1 included, can be stored again later.
        this.landscapeWidth = -1;
        this.height = SizeConstants.secondarySize;
        this.landscapeHeight = -1;
        this.radius = 8;
        // The mask color is built from the int 0. Its setter rejects null, so the field stays
        // non-null.
        this.maskBgColor = new Color(0);
        this.transitionAnimation = "auto";
        // The landscape animation starts empty, while the portrait animation starts as "auto".
        this.landscapeTransitionAnimation = "";
        // The drag height starts at -1, unlike the other drag values.
        this.dragHeight = -1;
        // This is read from SizeConstants once and copied, like the width and height above.
        this.dragUpThreshold = SizeConstants.primaryInset;
        this.popupFollowActivityUi = true;
        // The duration is the string "0.3", and only setResizeDuration changes it.
        this.resizeDuration = "0.3";
    }

    public final String getGravity() {
        return this.gravity;
    }

    public final void setGravity(String str) {
        // Each gravity, animation, mask color and duration setter checks for null, so these fields
        // stay non-null from construction on.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gravity = str;
    }

    public final String getSecondaryGravity() {
        return this.secondaryGravity;
    }

    public final void setSecondaryGravity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.secondaryGravity = str;
    }

    public final void setLandscapeGravity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.landscapeGravity = str;
    }

    public final String getLandscapeGravity() {
        return this.landscapeGravity;
    }

    /**
     * Sizes are stored unchecked, so negatives and zero pass through to whatever reads them.
     */
    public final void setWidth(int i) {
        this.width = i;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Passing -1 restores the constructor's landscape default.
     */
    public final void setLandscapeWidth(int i) {
        this.landscapeWidth = i;
    }

    public final int getLandscapeWidth() {
        return this.landscapeWidth;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setLandscapeHeight(int i) {
        this.landscapeHeight = i;
    }

    public final int getLandscapeHeight() {
        return this.landscapeHeight;
    }

    /**
     * This flag and enable_sheet_handle_opt have only setters in this class.
     */
    public final void setEnableRelativeCalculation(boolean z) {
        this.enableRelativeCalculation = z;
    }

    public final void setLockVariableHeightExpanded(boolean z) {
        this.lockVariableHeightExpanded = z;
    }

    public final boolean isLockVariableHeightExpanded() {
        return this.lockVariableHeightExpanded;
    }

    /**
     * The radius is stored without range checks, so 0 or negative values pass through unchanged.
     */
    public final void setRadius(int i) {
        this.radius = i;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final void setShowMask(boolean z) {
        this.showMask = z;
    }

    public final boolean isShowMask() {
        return this.showMask;
    }

    /**
     * A null color throws here, so getMaskBgColor never returns null.
     */
    public final void setMaskBgColor(Color color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.maskBgColor = color;
    }

    public final Color getMaskBgColor() {
        return this.maskBgColor;
    }

    public final void setDisableOutsideClickClose(boolean z) {
        this.disableOutsideClickClose = z;
    }

    public final boolean isDisableOutsideClickClose() {
        return this.disableOutsideClickClose;
    }

    public final void setMaskCloseUntilLoaded(boolean z) {
        this.maskCloseUntilLoaded = z;
    }

    public final boolean isMaskCloseUntilLoaded() {
        return this.maskCloseUntilLoaded;
    }

    public final boolean isEnablePullDownClose() {
        return this.enablePullDownClose;
    }

    public final void setEnablePullDownClose(boolean z) {
        this.enablePullDownClose = z;
    }

    public final void setTransitionAnimation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.transitionAnimation = str;
    }

    public final String getTransitionAnimation() {
        return this.transitionAnimation;
    }

    public final void setLandscapeTransitionAnimation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.landscapeTransitionAnimation = str;
    }

    public final String getLandscapeTransitionAnimation() {
        return this.landscapeTransitionAnimation;
    }

    public final void setDragByGesture(boolean z) {
        this.dragByGesture = z;
    }

    public final boolean isDragByGesture() {
        return this.dragByGesture;
    }

    /**
     * Passing -1 restores the constructor default for the drag height.
     */
    public final void setDragHeight(int i) {
        this.dragHeight = i;
    }

    public final int getDragHeight() {
        return this.dragHeight;
    }

    /**
     * The up threshold is stored unchecked, so any int replaces the SizeConstants default.
     */
    public final void setDragUpThreshold(int i) {
        this.dragUpThreshold = i;
    }

    public final int getDragUpThreshold() {
        return this.dragUpThreshold;
    }

    /**
     * The down and peek-close thresholds have no constructor default, so they stay 0 until set.
     */
    public final void setDragDownThreshold(int i) {
        this.dragDownThreshold = i;
    }

    public final int getDragDownThreshold() {
        return this.dragDownThreshold;
    }

    public final void setDragDownCloseThreshold(int i) {
        this.dragDownCloseThreshold = i;
    }

    public final int getDragDownCloseThreshold() {
        return this.dragDownCloseThreshold;
    }

    public final void setPeekDownCloseThreshold(int i) {
        this.peekDownCloseThreshold = i;
    }

    public final int getPeekDownCloseThreshold() {
        return this.peekDownCloseThreshold;
    }

    public final void setDragBack(boolean z) {
        this.dragBack = z;
    }

    public final boolean isDragBack() {
        return this.dragBack;
    }

    public final void setVariableHeight(int i) {
        this.variableHeight = i;
    }

    public final int getVariableHeight() {
        return this.variableHeight;
    }

    public final void setMinMarginTop(int i) {
        this.minMarginTop = i;
    }

    public final int getMinMarginTop() {
        return this.minMarginTop;
    }

    public final void setDragMinMarginTop(int i) {
        this.dragMinMarginTop = i;
    }

    public final int getDragMinMarginTop() {
        return this.dragMinMarginTop;
    }

    /**
     * Silent load type is kept as a raw int with no range check.
     */
    public final void setSilentLoadType(int i) {
        this.silentLoadType = i;
    }

    public final int getSilentLoadType() {
        return this.silentLoadType;
    }

    public final void setSelfAdaptiveHeight(boolean z) {
        this.selfAdaptiveHeight = z;
    }

    public final boolean isSelfAdaptiveHeight() {
        return this.selfAdaptiveHeight;
    }

    public final boolean isIgnoreKeyboardStatusChange() {
        return this.ignoreKeyboardStatusChange;
    }

    public final void setIgnoreKeyboardStatusChange(boolean z) {
        this.ignoreKeyboardStatusChange = z;
    }

    public final boolean isForceDialogNonCancelable() {
        return this.forceDialogNonCancelable;
    }

    public final void setForceDialogNonCancelable(boolean z) {
        this.forceDialogNonCancelable = z;
    }

    /**
     * Each margin setter writes only its own field. Setting the left margin does not update the
     * start margin, and setting the right margin does not update the end margin.
     */
    public final void setMarginLeft(int i) {
        this.marginLeft = i;
    }

    public final int getMarginLeft() {
        return this.marginLeft;
    }

    public final void setMarginRight(int i) {
        this.marginRight = i;
    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    public final void setMarginTop(int i) {
        this.marginTop = i;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    public final void setMarginBottom(int i) {
        this.marginBottom = i;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    public final void setMarginStart(int i) {
        this.marginStart = i;
    }

    public final int getMarginStart() {
        return this.marginStart;
    }

    public final void setMarginEnd(int i) {
        this.marginEnd = i;
    }

    public final int getMarginEnd() {
        return this.marginEnd;
    }

    public final boolean isEnableUpdateScreenMetrics() {
        return this.enableUpdateScreenMetrics;
    }

    public final void setEnableUpdateScreenMetrics(boolean z) {
        this.enableUpdateScreenMetrics = z;
    }

    /**
     * These accessors read and write loadingHeight.
     */
    public final void setLoadingHeightInAdaptiveMode(int i) {
        this.loadingHeight = i;
    }

    public final int getLoadingHeightInAdaptiveMode() {
        return this.loadingHeight;
    }

    public final void setResizeDuration(String str) {
        // A null duration throws here, so the field never moves from "0.3" to null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.resizeDuration = str;
    }

    public final String getResizeDuration() {
        return this.resizeDuration;
    }

}
