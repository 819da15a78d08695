/*
 * Declares page-level UI options, such as the navigation and status bars, the title, the back and
 * close buttons, and screen orientation. Each field carries a SchemaField key and has accessors.
 * Only the constructor sets defaults: an empty title, a title color from ValueReader, an empty
 * close-all value, webview title on, and "portrait" orientation. Every other field starts at its
 * Java default of false, 0 or null. The engine type must be non-null, and the no-argument
 * constructor supplies ViewType.UNKNOWN for it.
 */
package app.schema;

import com.bytedance.lynx.spark.schema.annotaion.SchemaField;

import core.ViewType;

import ui.sizes.ValueReader;

import app.query.UiSchema;

import n00.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageSchema extends UiSchema {
    /**
     * The name in each SchemaField, not the Java field name, is the key the annotation carries.
     * For example, status_bar_bg_color sits on statusBarBgColor1.
     */
    @SchemaField(isUiParam = true, name = "hide_nav_bar")
    private boolean hideNavBar;

    @SchemaField(isUiParam = true, name = "nav_bar_color")
    private Color navBarColor;

    @SchemaField(isUiParam = true, name = "hide_status_bar")
    private boolean hideStatusBar;

    /**
     * This field is read and written only through getStatusBarBgColor and setStatusBarBgColor, so
     * the trailing 1 appears nowhere outside this class.
     */
    @SchemaField(isUiParam = true, name = "status_bar_bg_color")
    private Color statusBarBgColor1;

    @SchemaField(isUiParam = true, name = "status_font_mode")
    private String statusFontMode;

    @SchemaField(isUiParam = true, name = "trans_status_bar")
    private boolean transStatusBar;

    @SchemaField(isUiParam = true, name = "nav_btn_type")
    private String navBtnType;

    @SchemaField(isUiParam = true, name = "hide_back_button")
    private boolean hideBackButton;

    @SchemaField(isUiParam = true, name = "show_web_url")
    private boolean showWebUrl;

    @SchemaField(isUiParam = true, name = "show_nav_bar_in_trans_status_bar")
    private boolean showNavBarInTransStatusBar;

    /**
     * These three fields are marked isUiParam = false, unlike the others in this class. Page depth
     * starts at 0 and the two flags start false.
     */
    @SchemaField(isUiParam = false, name = "page_depth_of_report_show")
    private int pageDepthOfReportShow;

    @SchemaField(isUiParam = false, name = "opt_title")
    private boolean optTitle;

    @SchemaField(isUiParam = false, name = "disable_get_resources_callback")
    private boolean disableGetResourcesCallback;

    @SchemaField(isUiParam = true, name = "trans_navigation_bar")
    private boolean transNavigationBar;

    @SchemaField(isUiParam = true, name = "navigation_bar_bg_color")
    private Color navigationBarBgColor;

    @SchemaField(isUiParam = true, name = "title")
    private String title;

    @SchemaField(isUiParam = true, name = "title_color")
    private Color titleColor;

    /**
     * show_closeall is held as a String rather than a boolean. It starts as "" and stays non-null,
     * because its setter checks for null.
     */
    @SchemaField(isUiParam = true, name = "show_closeall")
    private String showCloseAll;

    @SchemaField(isUiParam = true, name = "use_webview_title")
    private boolean useWebviewTitle;

    @SchemaField(isUiParam = true, name = "screen_orientation")
    private String screenOrientation;

    public PageSchema() {
        // Mask 1 sets bit 0, so the null view type passed here is replaced with ViewType.UNKNOWN
        // before the real constructor runs.
        this(null, 1, null);
    }

    public PageSchema(ViewType viewType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i marks the view type as omitted. With i = 1 the value becomes
        // ViewType.UNKNOWN, and with i = 0 the given viewType is kept as it is, null included,
        // which the next constructor then rejects.
        this((i & 1) != 0 ? ViewType.UNKNOWN : viewType);
    }

    public PageSchema(ViewType engineType) {
        // Java requires the super call to come first, so the superclass receives engineType before
        // the null check below runs.
        super(engineType);
        Intrinsics.checkNotNullParameter(engineType, "engineType");
        this.title = "";
        // ValueReader is consulted once for each new schema, and the resulting Color becomes the
        // default title color.
        this.titleColor = new Color(ValueReader.readDefaultColor());
        this.showCloseAll = "";
        this.useWebviewTitle = true;
        this.screenOrientation = "portrait";
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        // Only the title, title color and close-all setters check for null, so those three fields
        // stay non-null from construction on. Every other reference setter in this class accepts
        // null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final Color getTitleColor() {
        return this.titleColor;
    }

    public final void setTitleColor(Color color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.titleColor = color;
    }

    public final void setHideNavBar(boolean z) {
        this.hideNavBar = z;
    }

    public final boolean isHideNavBar() {
        return this.hideNavBar;
    }

    /**
     * The navigation bar color, status bar color, status font mode, button type and navigation bar
     * background have no constructor default and start null.
     */
    public final void setNavBarColor(Color color) {
        this.navBarColor = color;
    }

    public final Color getNavBarColor() {
        return this.navBarColor;
    }

    public final void setHideStatusBar(boolean z) {
        this.hideStatusBar = z;
    }

    public final boolean isHideStatusBar() {
        return this.hideStatusBar;
    }

    public final Color getStatusBarBgColor() {
        return this.statusBarBgColor1;
    }

    public final void setStatusBarBgColor(Color color) {
        this.statusBarBgColor1 = color;
    }

    public final String getStatusFontMode() {
        return this.statusFontMode;
    }

    public final void setStatusFontMode(String str) {
        this.statusFontMode = str;
    }

    public final boolean isTransStatusBar() {
        return this.transStatusBar;
    }

    public final void setTransStatusBar(boolean z) {
        this.transStatusBar = z;
    }

    public final void setNavBtnType(String str) {
        this.navBtnType = str;
    }

    public final String getNavBtnType() {
        return this.navBtnType;
    }

    public final void setShowCloseAll(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.showCloseAll = str;
    }

    public final String getShowCloseAll() {
        return this.showCloseAll;
    }

    public final void setHideBackButton(boolean z) {
        this.hideBackButton = z;
    }

    public final boolean isHideBackButton() {
        return this.hideBackButton;
    }

    public final boolean isUseWebviewTitle() {
        return this.useWebviewTitle;
    }

    public final void setUseWebviewTitle(boolean z) {
        this.useWebviewTitle = z;
    }

    public final boolean isShowWebUrl() {
        return this.showWebUrl;
    }

    public final void setShowWebUrl(boolean z) {
        this.showWebUrl = z;
    }

    /**
     * This setter accepts null, so unlike the title the orientation can change from "portrait" to
     * null.
     */
    public final void setScreenOrientation(String str) {
        this.screenOrientation = str;
    }

    public final String getScreenOrientation() {
        return this.screenOrientation;
    }

    public final boolean isShowNavBarInTransStatusBar() {
        return this.showNavBarInTransStatusBar;
    }

    public final void setShowNavBarInTransStatusBar(boolean z) {
        this.showNavBarInTransStatusBar = z;
    }

    /**
     * The depth starts at 0, and any int is stored as given, negatives included.
     */
    public final void setPageDepthOfReportShow(int i) {
        this.pageDepthOfReportShow = i;
    }

    public final int getPageDepthOfReportShow() {
        return this.pageDepthOfReportShow;
    }

    public final void setOptTitle(boolean z) {
        this.optTitle = z;
    }

    public final boolean isOptTitle() {
        return this.optTitle;
    }

    public final void setDisableGetResourcesCallback(boolean z) {
        this.disableGetResourcesCallback = z;
    }

    public final boolean isTransNavigationBar() {
        return this.transNavigationBar;
    }

    public final void setTransNavigationBar(boolean z) {
        this.transNavigationBar = z;
    }

    public final void setNavigationBarBgColor(Color color) {
        this.navigationBarBgColor = color;
    }

    public final Color getNavigationBarBgColor() {
        return this.navigationBarBgColor;
    }
}
