package quickdm;

import com.ss.android.ugc.aweme.im.service.service.IQuickDmService;

/** The IM module's one quick DM service (IIMService.getQuickDmService). */
public final class QuickDmConfig implements IQuickDmService {
    public static final QuickDmConfig INSTANCE = new QuickDmConfig();

    private QuickDmConfig() {
    }
}
