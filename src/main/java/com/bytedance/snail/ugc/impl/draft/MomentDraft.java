/*
 * Mutable record of one moment draft, holding capture settings, file paths, publish options and
 * edit markers. It has only getter/setter pairs and no logic. Room stores it as a row of the
 * moment_draft table, and the table's column order follows this field order. @Keep stops shrinkers
 * from removing or renaming the class.
 */
package com.bytedance.snail.ugc.impl.draft;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class MomentDraft {
    /**
     * Stored as the publish_id primary key, which is TEXT NOT NULL, so two drafts with the same id
     * occupy one row.
     */
    private String publishId;
    /**
     * Stored as INTEGER NOT NULL; stays 0 unless set.
     */
    private long createTime;
    private long updateTime;
    private int type;
    private String filePath;
    /**
     * Nullable column, like filePath; starts empty rather than null.
     */
    private String filePathSecondary;
    /**
     * Starts at -1 instead of 0, so an unset value can be told apart from a set type 0.
     */
    private int videoType;
    /**
     * Nullable column, like filePath.
     */
    private String coverFilePath;
    private int cameraFacing;
    /**
     * Boxed so that it can map to a nullable INTEGER column; defaults to -1, not null.
     */
    private Integer canvasWidth;
    /**
     * Same nullability and -1 default as canvasWidth.
     */
    private Integer canvasHeight;
    /**
     * Stored as INTEGER NOT NULL 0/1; the bean accessors are isPublished and setPublished.
     */
    private boolean isPublished;
    /**
     * Stored in the content_source column, whose name differs from this field's name.
     */
    private String sourceType;
    /**
     * Defaults to 2, not 0.
     */
    private int permissionType;
    private String partSeeUserListJson;
    /**
     * Stored as INTEGER NOT NULL; kept as an int, not a boolean.
     */
    private int painted;
    /**
     * Stored as INTEGER NOT NULL; kept as an int, like painted.
     */
    private int textAdded;
    private String extraUploadText;
    private String extraUploadFrames;
    private int retakeCount;
    private String beautifyId;
    /**
     * Stored in a REAL NOT NULL column.
     */
    private float zoom;
    /**
     * Stored as INTEGER NOT NULL 0/1; its getter is getEnableFlash, not isEnableFlash.
     */
    private boolean enableFlash;
    private String publishExtraJson;
    private String filterList;
    private String filterExtraJson;
    private String notesMomentText;

    /**
     * Sets the defaults that differ from Java's: videoType, canvasWidth and canvasHeight -1,
     * permissionType 2, and every String empty instead of null. All other numbers stay 0 and
     * booleans false, which satisfies every NOT NULL column without further setup.
     */
    public MomentDraft() {
        super();
        this.publishId = "";
        this.filePath = "";
        this.filePathSecondary = "";
        this.videoType = -1;
        this.coverFilePath = "";
        this.canvasWidth = -1;
        this.canvasHeight = -1;
        this.sourceType = "";
        this.permissionType = 2;
        this.partSeeUserListJson = "";
        this.extraUploadText = "";
        this.extraUploadFrames = "";
        this.beautifyId = "";
        this.publishExtraJson = "";
        this.filterList = "";
        this.filterExtraJson = "";
        this.notesMomentText = "";
    }
    public String getPublishId() { return this.publishId; }
    public void setPublishId(@NonNull String value) { this.publishId = value; }
    public long getCreateTime() { return this.createTime; }
    public void setCreateTime(long value) { this.createTime = value; }
    public long getUpdateTime() { return this.updateTime; }
    public void setUpdateTime(long value) { this.updateTime = value; }
    public int getType() { return this.type; }
    public void setType(int value) { this.type = value; }
    public String getFilePath() { return this.filePath; }
    public void setFilePath(String value) { this.filePath = value; }
    public String getFilePathSecondary() { return this.filePathSecondary; }
    public void setFilePathSecondary(String value) { this.filePathSecondary = value; }
    public int getVideoType() { return this.videoType; }
    public void setVideoType(int value) { this.videoType = value; }
    public String getCoverFilePath() { return this.coverFilePath; }
    public void setCoverFilePath(String value) { this.coverFilePath = value; }
    public int getCameraFacing() { return this.cameraFacing; }
    public void setCameraFacing(int value) { this.cameraFacing = value; }
    public Integer getCanvasWidth() { return this.canvasWidth; }
    public void setCanvasWidth(Integer value) { this.canvasWidth = value; }
    public Integer getCanvasHeight() { return this.canvasHeight; }
    public void setCanvasHeight(Integer value) { this.canvasHeight = value; }
    public boolean isPublished() { return this.isPublished; }
    public void setPublished(boolean value) { this.isPublished = value; }
    public String getSourceType() { return this.sourceType; }
    public void setSourceType(@NonNull String value) { this.sourceType = value; }
    public int getPermissionType() { return this.permissionType; }
    public void setPermissionType(int value) { this.permissionType = value; }
    public String getPartSeeUserListJson() { return this.partSeeUserListJson; }
    public void setPartSeeUserListJson(@NonNull String value) { this.partSeeUserListJson = value; }
    public int getPainted() { return this.painted; }
    public void setPainted(int value) { this.painted = value; }
    public int getTextAdded() { return this.textAdded; }
    public void setTextAdded(int value) { this.textAdded = value; }
    public String getExtraUploadText() { return this.extraUploadText; }
    public void setExtraUploadText(@NonNull String value) { this.extraUploadText = value; }
    public String getExtraUploadFrames() { return this.extraUploadFrames; }
    public void setExtraUploadFrames(@NonNull String value) { this.extraUploadFrames = value; }
    public int getRetakeCount() { return this.retakeCount; }
    public void setRetakeCount(int value) { this.retakeCount = value; }
    public String getBeautifyId() { return this.beautifyId; }
    public void setBeautifyId(@NonNull String value) { this.beautifyId = value; }
    public float getZoom() { return this.zoom; }
    public void setZoom(float value) { this.zoom = value; }
    public boolean getEnableFlash() { return this.enableFlash; }
    public void setEnableFlash(boolean value) { this.enableFlash = value; }
    public String getPublishExtraJson() { return this.publishExtraJson; }
    public void setPublishExtraJson(@NonNull String value) { this.publishExtraJson = value; }
    public String getFilterList() { return this.filterList; }
    public void setFilterList(@NonNull String value) { this.filterList = value; }
    public String getFilterExtraJson() { return this.filterExtraJson; }
    public void setFilterExtraJson(@NonNull String value) { this.filterExtraJson = value; }
    public String getNotesMomentText() { return this.notesMomentText; }
    public void setNotesMomentText(@NonNull String value) { this.notesMomentText = value; }
}
