package wave;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Observer of one run's monitoring callbacks: node starts and finishes, errors, cancellations,
 * infos and events. Each callback does nothing unless a subclass overrides it.
 */
public abstract class EmojiPanelAdapter {
    private final Object tag;
    private final Object parentTag;

    public EmojiPanelAdapter(Object tag, Object parentTag) {
        this.tag = tag;
        this.parentTag = parentTag;
    }

    // Default-argument form: bit 2 of the mask leaves the parent tag out.
    public EmojiPanelAdapter(Object tag, Object parentTag, int mask, DefaultConstructorMarker marker) {
        this(tag, (mask & 2) != 0 ? null : parentTag);
    }

    public void onNodeStart(Object sourceTag, ArgsInfo args) {
    }

    public void onNodeFinish(Object sourceTag, Object result, boolean success, int code, int extra) {
    }

    public void onError(Object sourceTag, WaveException error, int code, int extra) {
    }

    public void onCancel(Object sourceTag, NodeCause cause, int code, int extra) {
    }

    public void onInfo(Object sourceTag, HappenTime happenTime, Object info) {
    }

    public void onEvent(Object sourceTag, HappenTime happenTime, WaveEvent event) {
    }
}
