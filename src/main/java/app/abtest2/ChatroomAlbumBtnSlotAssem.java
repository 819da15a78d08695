package app.abtest2;

import android.app.Application;

import app.configcenter.SdkConfig;

/** The config SDK's host part: the config and the application that SdkManager.init hands it. */
public final class ChatroomAlbumBtnSlotAssem {
    private static final ChatroomAlbumBtnSlotAssem INSTANCE = new ChatroomAlbumBtnSlotAssem();
    private SdkConfig config;
    private Application application;

    private ChatroomAlbumBtnSlotAssem() {
    }

    public static ChatroomAlbumBtnSlotAssem getInstance() {
        return INSTANCE;
    }

    public void init(SdkConfig config, Application application) {
        this.config = config;
        this.application = application;
    }
}
