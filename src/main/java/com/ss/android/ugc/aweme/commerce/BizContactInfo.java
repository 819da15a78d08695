/*
 * Groups a business phone, its show pattern and the nested BizAddress. The two enable flags are
 * boxed Booleans, so an absent key leaves them null rather than false, and callers must treat null
 * on its own.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

/**
 * 联系方式信息
 */
public final class BizContactInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("biz_phone")

    private String bizPhone;

    @com.google.gson.annotations.SerializedName("biz_address")

    private BizAddress bizAddress;

    @com.google.gson.annotations.SerializedName("biz_phone_show_pattern")

    private String bizPhoneShowPattern;

    @com.google.gson.annotations.SerializedName("biz_phone_enable_call")

    private Boolean bizPhoneEnableCall;

    @com.google.gson.annotations.SerializedName("biz_phone_enable_text")

    private Boolean bizPhoneEnableText;
}
