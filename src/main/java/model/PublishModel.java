package model;

import java.io.File;
import java.util.List;

import ugcmodel.PublishState;

/**
 * One moment to publish (MomentPublishQueue, PublishTask): its publish id, the local file it posts,
 * when the user sent it, and what the analytics of its stages name (content source, create id, task id).
 * Once posted, the post's create time is kept (ms).
 */
public final class PublishModel {
    private final String publishId;
    private final String filePath;
    private long startTime;
    private long awemeCreateTime;
    private String contentSource = "";
    private String createId = "";
    private long taskId;
    private long enqueueTime;
    private boolean draft;
    private int publishPermission;
    private PublishParams params;
    private Camera camera = new Camera(false);
    private String beautyParam;
    private Filter filter;
    private boolean lightOn;
    private int permission;
    private List<String> textStickers;
    private boolean textAdded;
    private boolean retry;
    private long lastPublishTime;
    private PublishState state = PublishState.IDLE;

    public PublishModel(String publishId, String filePath) {
        this.publishId = publishId;
        this.filePath = filePath;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAwemeCreateTime() {
        return awemeCreateTime;
    }

    public void setAwemeCreateTime(long awemeCreateTime) {
        this.awemeCreateTime = awemeCreateTime;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /** When the moment entered the publish queue (elapsed realtime, ms). */
    public long getEnqueueTime() {
        return enqueueTime;
    }

    public void setEnqueueTime(long enqueueTime) {
        this.enqueueTime = enqueueTime;
    }

    /** Kept as a draft rather than posted. */
    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    /** Who may see the post (the visibility setting). */
    public int getPublishPermission() {
        return publishPermission;
    }

    public void setPublishPermission(int publishPermission) {
        this.publishPermission = publishPermission;
    }

    /** Where the moment comes from (enter page, shoot way) and the post it retries, or null. */
    public PublishParams getParams() {
        return params;
    }

    public void setParams(PublishParams params) {
        this.params = params;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public String getBeautyParam() {
        return beautyParam;
    }

    public void setBeautyParam(String beautyParam) {
        this.beautyParam = beautyParam;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public boolean isLightOn() {
        return lightOn;
    }

    public void setLightOn(boolean lightOn) {
        this.lightOn = lightOn;
    }

    /** Who may see the post: 2 = friends, otherwise only the author. */
    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public List<String> getTextStickers() {
        return textStickers;
    }

    public void setTextStickers(List<String> textStickers) {
        this.textStickers = textStickers;
    }

    public boolean isTextAdded() {
        return textAdded;
    }

    public void setTextAdded(boolean textAdded) {
        this.textAdded = textAdded;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public long getLastPublishTime() {
        return lastPublishTime;
    }

    public void setLastPublishTime(long lastPublishTime) {
        this.lastPublishTime = lastPublishTime;
    }

    /** Where the publish stands (UgcImpl keeps it from the queue's events). */
    public PublishState getState() {
        return state;
    }

    public void setState(PublishState state) {
        this.state = state;
    }

    /** Has a publish id and a file to post. */
    public boolean isValid() {
        return publishId != null && !publishId.isEmpty() && filePath != null && !filePath.isEmpty();
    }

    /** Its file is on disk, so it can be uploaded. */
    public boolean isReady() {
        return filePath != null && new File(filePath).exists();
    }

    /** The camera the moment was shot with. */
    public static final class Camera {
        private final boolean back;

        public Camera(boolean back) {
            this.back = back;
        }

        public boolean isBack() {
            return back;
        }
    }

    /** The filter the moment was shot with. */
    public static final class Filter {
        private final Integer filterId;

        public Filter(Integer filterId) {
            this.filterId = filterId;
        }

        public Integer getFilterId() {
            return filterId;
        }
    }

    @Override
    public String toString() {
        return "PublishModel(publishId=" + publishId + ", filePath=" + filePath + ", startTime=" + startTime + ")";
    }
}
