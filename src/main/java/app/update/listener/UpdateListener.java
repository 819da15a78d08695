/*
 * Base for receivers of package check, download and unzip events, each tied to an UpdatePackage, a
 * request map or an access key. Every hook here has an empty body, so a subclass overrides only
 * the events it cares about and ignores the rest.
 */
package app.update.listener;

import android.util.Pair;

import com.bytedance.geckox.CheckResultInfo;
import com.bytedance.geckox.model.LocalPackageModel;
import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;
import java.util.Map;

/**
 * Abstract although it declares no abstract method, so it can only be used through a subclass.
 */
public abstract class UpdateListener {
    public void onUpdateStart(final UpdatePackage updatePackage) {
    }

    /**
     * When update failed.
     * @param updatePackage updatePackage
     * @param throwable  exception info
     */
    public void onUpdateFailed(final UpdatePackage updatePackage, final Throwable throwable) {
    }

    /**
     * Both this and onCheckFailed are empty and neither calls the other, so a subclass wanting
     * every check failure must override both.
     */
    public void onCheckFailedWithCode(final int code,
                                      final Map<String, List<Pair<String, Long>>> requestMap,
                                      final Throwable throwable) {
    }

    /**
     * channel check error.
     */
    public void onCheckFailed(final Map<String, List<Pair<String, Long>>> requestMap,
                              final Throwable throwable) {
    }

    /**
     * The request map and the result map are both keyed by strings; nothing here checks that their
     * keys match.
     */
    public void onCheckSuccess(final Map<String, List<Pair<String, Long>>> requestMap,
                                      final Map<String, List<UpdatePackage>> updatePackagesMap) {
    }

    /**
     * Receives both maps from the check plus a CheckResultInfo, so a subclass can handle success
     * and failure in one place.
     */
    public void onCheckCompleted(final Map<String, List<Pair<String, Long>>> requestMap,
                              final Map<String, List<UpdatePackage>> updatePackagesMap,
                              final CheckResultInfo cost) {
    }

    /**
     * The channel is start updating
     */
    public void onChannelUpdate(final String accessKey) {
    }

    /**
     * Channel download failed.
     */
    public void onDownloadFailed(final UpdatePackage updatePackage, final Throwable throwable) {
    }

    /**
     * Channel download progress changes.
     */
    public void onDownloadProgress(final UpdatePackage updatePackage, long progress, long total) {
    }

    /**
     * Unlike the failure hooks, gets no throwable, only the package that finished.
     */
    public void onDownloadComplete(final UpdatePackage updatePackage) {
    }

    /**
     * Load from local
     */
    public void onLocalPackageLoaded(LocalPackageModel localPackage) {
    }

    /**
     * Unzip break.
     */
    public void onUnzipFailed(final UpdatePackage updatePackage, final Throwable throwable) {
    }

    /**
     * Channel load failed。
     */
    @Deprecated
    public void onChannelFailed(String accessKey, final Throwable throwable) {

    }

    /**
     * Execution ended.
     */
    @Deprecated
    public void onFinished() {
    }

    public void onUnzipStart(final UpdatePackage updatePackage) {

    }

    /**
     * Gets only the progress value, without the total that onDownloadProgress is given.
     */
    public void onUnzipProgress(final UpdatePackage updatePackage, long progress) {

    }

    /**
     * Deprecated like onChannelFailed and onFinished, yet still an overridable no-op.
     */
    @Deprecated
    public void onChannelProgress(String group, long cost) {

    }
}
