package popupinit;

import com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2;

/** Holds the universal popup service once a task has attached its APIs to it. */
public final class PopupServiceInit {
    public static final PopupServiceInit instance = new PopupServiceInit();

    private volatile UniversalPopupService2 service;

    private PopupServiceInit() {
    }

    public void register(UniversalPopupService2 popupService) {
        service = popupService;
    }
}
