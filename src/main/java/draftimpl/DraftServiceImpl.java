package draftimpl;

import draftapi.DraftService;

/** The IM module's one draft service. */
public final class DraftServiceImpl implements DraftService {
    public static final DraftServiceImpl INSTANCE = new DraftServiceImpl();

    private DraftServiceImpl() {
    }
}
