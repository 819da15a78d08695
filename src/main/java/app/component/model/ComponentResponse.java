/*
 * Top-level reply for a component request, extending the shared base response with the root of the
 * component tree, a log bean and the common user sections. The root and common parts have getters
 * and setters; the log bean has no accessor in this class.
 */
package app.component.model;

import com.ss.android.ugc.aweme.feed.model.LogPbBean;
import com.google.gson.annotations.SerializedName;
import api.response.BaseResponse2;

public final class ComponentResponse extends BaseResponse2 {

    @SerializedName("component_root")
    private Component componentRoot;

    @SerializedName("log_pb")
    private LogPbBean logPb;

    @SerializedName("common")
    private CommonInfo common;

    public ComponentResponse() {
        super();
    }

    public final Component getComponentRoot() {
        return this.componentRoot;
    }

    public final void setComponentRoot(Component component) {
        this.componentRoot = component;
    }

    public final CommonInfo getCommon() {
        return this.common;
    }

    public final void setCommon(CommonInfo commonInfo) {
        this.common = commonInfo;
    }
}
