package im.core.client;

import com.bytedance.im.core.proto.BusinessID;

import app.chat.provider.ImServiceProvider;

/**
 * Extends the public API with the client's business ID, helpers, logger and service provider.
 */
public interface ImClientCore extends ImClientApi {
    BusinessID getBusinessId();

    com.bytedance.im.core.internal.utils.LockHelper getLockHelper();

    com.bytedance.im.core.internal.utils.ImLogger getLogger();

    helper.RecoverHelper getRecoverHelper();

    ImServiceProvider getServices();

    helper.SyncHelper getSyncHelper();

    /** Marks the local database for reset (its upgrade failed, or it is newer than the client). */
    void setNeedResetDb(boolean needResetDb);

    /** The client's named cache stores. */
    com.bytedance.im.core.internal.utils.StorageManager getStorageManager();

    /** Records each inbox's init status. */
    com.bytedance.im.core.internal.utils.InitStatusRecorder getInitStatusRecorder();
}
