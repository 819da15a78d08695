package app.resources;

/** Layouts by the names the code gives them. */
public final class Layouts {
    /** The out-push guide banner (its root is the banner view). */
    public static final int outPushGuideBanner = R.layout.im_notice_out_push_guide_banner;

    private Layouts() {
    }
}
