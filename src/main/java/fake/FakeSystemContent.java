package fake;

import com.ss.android.ugc.aweme.im.message.content.SystemContent;

/** The content of a client-made system notice: the system content (tips and template keys) it shows. */
public final class FakeSystemContent extends FontItemView {
    private final SystemContent systemContent;

    public FakeSystemContent(SystemContent systemContent) {
        this.systemContent = systemContent;
    }

    public SystemContent getSystemContent() {
        return systemContent;
    }

    @Override
    public boolean isValid() {
        return systemContent != null;
    }
}
