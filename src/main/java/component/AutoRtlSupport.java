package component;

/** An avatar node whose position mirrors in right-to-left layouts when isAutoRtl() is true. */
public interface AutoRtlSupport {
    boolean isAutoRtl();
}
