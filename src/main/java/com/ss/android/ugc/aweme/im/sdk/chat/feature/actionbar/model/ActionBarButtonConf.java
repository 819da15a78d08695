/*
 * Holds one server-configured action bar button, which Gson fills from JSON through the
 * @SerializedName keys. Callers read and change it through its getters and setters, and the
 * setShow flag marks a filtered button. copy() and equals/hashCode cover the same thirteen fields,
 * so a fresh copy equals its source.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * One button of the chat action bar as the server configures it: its type (an ActionBarType value),
 * title, icon (static and animated), the schema a tap opens, and the analytics extras it reports.
 * Two configs are equal when all their fields are.
 */
public final class ActionBarButtonConf implements Serializable {
    /**
     * Boxed, so a config without a type key holds null rather than 0. equals and hashCode treat
     * two nulls as equal.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("title")
    private String title;
    @SerializedName("action_schema")
    private String actionSchema;
    @SerializedName("icon")
    private String icon;
    /**
     * id and resource_id are boxed Longs and stay null when the server omits them.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("resource_id")
    private Long resourceId;
    @SerializedName("static_url")
    private String staticUrl;
    @SerializedName("animate_url")
    private String animateUrl;
    /**
     * The map holds keys and values exactly as the server sends them. copy() shares this map
     * object rather than duplicating it.
     */
    @SerializedName("extra_mob_params")
    private Map<String, String> extraMobParams;
    @SerializedName("biz_extra")
    private String bizExtra;
    /**
     * A missing flip_icon_on_rtl key leaves false. Gson builds this class through its implicit
     * no-argument constructor, so field initializers run, and that is how a missing is_show stays
     * true.
     */
    @SerializedName("flip_icon_on_rtl")
    private boolean flipIconOnRTL;
    /** Shown in the bar; a filtered button stays in the list with false. */
    @SerializedName("is_show")
    private boolean isShow = true;
    /**
     * Filled from the light_interaction_name key, and it counts in equals and hashCode like the
     * other fields.
     */
    @SerializedName("light_interaction_name")
    private String quavoRiaName;

    public final boolean isShow() {
        return isShow;
    }

    /**
     * Because isShow is compared in equals, a filtered button is no longer equal to its unfiltered
     * config.
     */
    public final void setShow(boolean show) {
        this.isShow = show;
    }

    public final String getQuavoRiaName() {
        return quavoRiaName;
    }

    public final void setQuavoRiaName(String quavoRiaName) {
        this.quavoRiaName = quavoRiaName;
    }

    /** A copy of all fields. */
    public final ActionBarButtonConf copy() {
        // Assigns each field in turn, and the fields copied are exactly those equals compares, so
        // copy().equals(this) holds right after copying.
        ActionBarButtonConf copy = new ActionBarButtonConf();
        copy.type = type;
        copy.title = title;
        copy.actionSchema = actionSchema;
        copy.icon = icon;
        copy.id = id;
        copy.resourceId = resourceId;
        copy.staticUrl = staticUrl;
        copy.animateUrl = animateUrl;
        // Only the reference is copied, so a key put into the map of one config shows in the
        // other.
        copy.extraMobParams = extraMobParams;
        copy.bizExtra = bizExtra;
        copy.flipIconOnRTL = flipIconOnRTL;
        copy.isShow = isShow;
        copy.quavoRiaName = quavoRiaName;
        return copy;
    }

    public final Integer getType() {
        return type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getActionSchema() {
        return actionSchema;
    }

    public final void setActionSchema(String actionSchema) {
        this.actionSchema = actionSchema;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final Long getResourceId() {
        return resourceId;
    }

    public final void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public final String getStaticUrl() {
        return staticUrl;
    }

    public final void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public final String getAnimateUrl() {
        return animateUrl;
    }

    public final void setAnimateUrl(String animateUrl) {
        this.animateUrl = animateUrl;
    }

    public final Map<String, String> getExtraMobParams() {
        return extraMobParams;
    }

    public final void setExtraMobParams(Map<String, String> extraMobParams) {
        this.extraMobParams = extraMobParams;
    }

    public final String getBizExtra() {
        return bizExtra;
    }

    public final void setBizExtra(String bizExtra) {
        this.bizExtra = bizExtra;
    }

    public final boolean getFlipIconOnRTL() {
        return flipIconOnRTL;
    }

    public final void setFlipIconOnRTL(boolean flipIconOnRTL) {
        this.flipIconOnRTL = flipIconOnRTL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so no subclass can make equals asymmetric; a null o fails instanceof
        // and gives false.
        if (!(o instanceof ActionBarButtonConf)) return false;
        ActionBarButtonConf that = (ActionBarButtonConf) o;
        // The primitive flags are compared first with ==, then the object fields by
        // Objects.equals, which counts two nulls as equal.
        return flipIconOnRTL == that.flipIconOnRTL && isShow == that.isShow && Objects.equals(quavoRiaName, that.quavoRiaName)
                && Objects.equals(type, that.type)
                && Objects.equals(title, that.title)
                && Objects.equals(actionSchema, that.actionSchema)
                && Objects.equals(icon, that.icon)
                && Objects.equals(id, that.id)
                && Objects.equals(resourceId, that.resourceId)
                && Objects.equals(staticUrl, that.staticUrl)
                && Objects.equals(animateUrl, that.animateUrl)
                && Objects.equals(extraMobParams, that.extraMobParams)
                && Objects.equals(bizExtra, that.bizExtra);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields equals compares, so equal configs hash alike. Changing a
        // field through a setter changes the hash of a config already used as a map key.
        return Objects.hash(type, title, actionSchema, icon, id, resourceId, staticUrl, animateUrl, extraMobParams, bizExtra, flipIconOnRTL, isShow, quavoRiaName);
    }
}
