/*
 * Holds two nullable integer codes read from the JSON keys token_status and access_token_app; a
 * missing key leaves the field null rather than zero.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccessTokenInfo implements Serializable {

    @SerializedName("token_status")
    private Integer tokenStatus;

    @SerializedName("access_token_app")
    private Integer accessTokenApp;

    public AccessTokenInfo(Integer num, Integer num2) {
        this.tokenStatus = num;
        this.accessTokenApp = num2;
    }

    /**
     * Each set bit in i replaces the matching argument with null: bit 1 for num and bit 2 for
     * num2. The no-arg constructor passes 3, so both fields start null.
     */
    public /* synthetic */ AccessTokenInfo(Integer num, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2);
    }

    public final Integer getTokenStatus() {
        return this.tokenStatus;
    }

    public final void setTokenStatus(Integer num) {
        this.tokenStatus = num;
    }

    public final Integer getAccessTokenApp() {
        return this.accessTokenApp;
    }

    public AccessTokenInfo() {
        this(null, null, 3, null);
    }
}
