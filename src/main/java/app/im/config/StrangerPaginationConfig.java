/*
 * Gson-annotated settings for paginating the stranger message list. The no-argument constructor
 * supplies the default values, and StrangerPaginationProvider falls back to them. Only the
 * pull-on-accept flag has a getter.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;

public final class StrangerPaginationConfig {
    @SerializedName("preview_pull_count")
    private final int previewPullCount;

    @SerializedName("default_pull_count")
    private final int defaultPullCount;

    @SerializedName("pagination_count")
    private final int paginationCount;

    @SerializedName("reset_is_filtered")
    private final boolean resetIsFiltered;

    @SerializedName("pull_msg_when_accept")
    private final boolean pullMsgWhenAccept;

    @SerializedName("stranger_page_async_init")
    private final boolean strangerPageAsyncInit;

    @SerializedName("enable_view_model_split")
    private final boolean enableViewModelSplit;

    public StrangerPaginationConfig(
            int previewPullCount,
            int defaultPullCount,
            int paginationCount,
            boolean resetIsFiltered,
            boolean pullMsgWhenAccept,
            boolean strangerPageAsyncInit,
            boolean enableViewModelSplit) {
        this.previewPullCount = previewPullCount;
        this.defaultPullCount = defaultPullCount;
        this.paginationCount = paginationCount;
        this.resetIsFiltered = resetIsFiltered;
        this.pullMsgWhenAccept = pullMsgWhenAccept;
        this.strangerPageAsyncInit = strangerPageAsyncInit;
        this.enableViewModelSplit = enableViewModelSplit;
    }

    /**
     * Defaults: a preview pull of 1, a default pull of 10, a pagination count of 100, and
     * reset-is-filtered on with the three remaining flags off. If Gson builds the object, it uses
     * this constructor when present, so keys missing from the JSON keep these values.
     */
    public StrangerPaginationConfig() {
        this(
                1,
                10,
                100,
                true,
                false,
                false,
                false
        );
    }

    /**
     * Feeds StrangerPaginationConfigs.isPullMsgWhenAccept, and it is false by default.
     */
    public final boolean isPullMsgWhenAccept() {
        return pullMsgWhenAccept;
    }
}
