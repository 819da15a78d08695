/*
 * Uploads crash records that are cached as subdirectories of a "custom_crash" directory under the
 * directory given to the constructor. uploadAll walks each entry. It deletes entries that cannot
 * be loaded as a summary or are marked as dropped, and passes the rest to uploadSummary.
 * uploadSummary reuses the cached upload.json when it parses and has a header; otherwise it
 * rebuilds the body and header from the summary and writes them back. It then posts the body with
 * the summary's attachments and removes the record's directory only when the upload succeeds.
 */
package com.bytedance.crash.crash;

import body.BodyCrashBodyResponse;
import core.ConfigManager;
import debug.DebugLog;
import log.NpthLog;
import upload.CrashUploader;
import upload.UrlBuilder;
import util.FileUtils;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCrashUploader {
    /**
     * Null when the constructor received a null directory, in which case uploadAll returns at
     * once.
     */
    private File cacheDir;

    CustomCrashUploader(File crashDir) {
        if (crashDir != null) {
            cacheDir = FileUtils.getChildDir(crashDir, "custom_crash");
        }
    }

    public void uploadAll(ConfigManager iConfigManager) {
        if (cacheDir == null) {
            return;
        }
        // listFiles returns null when the directory is missing or unreadable, so an absent cache
        // counts as empty.
        File[] crashDirArray = cacheDir.listFiles();
        if (crashDirArray == null) {
            return;
        }

        for (File crashDir : crashDirArray) {
            DebugLog.log("uploadAll " + crashDir.getAbsolutePath());
            CrashSummary crashSummary = CrashSummary.loadFromDirectory(crashDir);
            DebugLog.log("uploadAll create summary");
            if (crashSummary != null) {
                if (crashSummary.isDisasterDrop) {
                    FileUtils.delete(crashSummary.getDirectory());
                } else {
                    // The result is ignored here: a failed upload keeps its directory, so the next
                    // uploadAll call tries it again.
                    uploadSummary(iConfigManager, crashSummary);
                }
            } else {
                // An entry that cannot be loaded is deleted, so it is not loaded again on later
                // passes.
                FileUtils.delete(crashDir);
            }
        }
    }

    private boolean uploadSummary(ConfigManager iConfigManager, CrashSummary crashSummary) {
        // A record whose directory is already gone has nothing to send, so this reports failure
        // without any network call.
        if (crashSummary.isDeletedDirectory()) {
            return false;
        }

        File uploadFile = new File(crashSummary.getDirectory(), "upload.json");
        
        JSONObject crashInfoJson = null;
        JSONObject notifyHeader = null;
        String uploadJsonContent = FileUtils.readFile(uploadFile);
        // A missing or malformed upload.json leaves crashInfoJson or notifyHeader null, and that
        // triggers the rebuild below.
        if (uploadJsonContent != null) {
            try {
                crashInfoJson = new JSONObject(uploadJsonContent);
                notifyHeader = crashInfoJson.optJSONObject("header");
            } catch (JSONException e) {
                // ignored
            }
        }

        // 附件
        List<File> attachments = crashSummary.getAttachmentFileList();

        boolean isSuccess = false;
        try {
            if (crashInfoJson == null || notifyHeader == null) {
                // 重建业务基础数据
                BodyCrashBodyResponse bodyCrashBodyResponse = crashSummary.assemblyCrashBody(iConfigManager);
                crashInfoJson = bodyCrashBodyResponse.getBody();
                notifyHeader = bodyCrashBodyResponse.getHeader();
                // The rebuilt payload gets filters.from_custom set to true and the header's
                // session_id copied into the body. It is then cached in upload.json, so a later
                // attempt can skip assembly.
                JSONObject filters = crashInfoJson.optJSONObject("filters");
                if (filters == null) {
                    filters = new JSONObject();
                    crashInfoJson.put("filters", filters);
                }
                filters.put("from_custom", true);
                if (notifyHeader != null && notifyHeader.has("session_id")) {
                    crashInfoJson.put("session_id", notifyHeader.get("session_id"));
                }
                uploadJsonContent = crashInfoJson.toString();
                FileUtils.writeFile(uploadFile, uploadJsonContent);
            }

            String url = UrlBuilder.buildUrl(crashSummary.mCrashType, notifyHeader);
            DebugLog.log("uploadAll Url = " + url);
            DebugLog.log("uploadAll crashDir = " + cacheDir.getAbsolutePath());
            // Any exception from assembly, URL building or the upload is caught below and leaves
            // isSuccess false, which keeps the record on disk.
            isSuccess = CrashUploader.upload(
                    crashSummary.mCrashType.name(), url,
                    uploadJsonContent, attachments).isSuccess();
        } catch (Throwable e) {
            DebugLog.logError(e);
            NpthLog.warn("upload exception", e);
        }

        // The directory is deleted only after success, so a failure at any earlier step leaves the
        // record for another attempt.
        if (isSuccess) {
            crashSummary.deleteDirectory();
        }

        DebugLog.log("uploadAll " + cacheDir.getAbsolutePath() + ", success=" + isSuccess);
        return isSuccess;
    }
}
