package model;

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

    @Override
    public String toString() {
        return "PublishModel(publishId=" + publishId + ", filePath=" + filePath + ", startTime=" + startTime + ")";
    }
}
