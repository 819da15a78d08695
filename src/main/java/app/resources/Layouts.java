package app.resources;

/** Layouts by the names the code gives them. */
public final class Layouts {
    /** The out-push guide banner (its root is the banner view). */
    public static final int outPushGuideBanner = R.layout.im_notice_out_push_guide_banner;
    /** An action bar button's item assem: its remote icon (app.actionbar.ActionBarFragment). */
    public static final int action_bar_item = R.layout.action_bar_item;

    private Layouts() {
    }
}
