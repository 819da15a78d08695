package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

/**
 * 联系方式信息
 */
public final class BizContactInfo implements Serializable {
    @q21.c_2("biz_phone")

    private String bizPhone;

    @q21.c_2("biz_address")

    private BizAddress bizAddress;

    @q21.c_2("biz_phone_show_pattern")

    private String bizPhoneShowPattern;

    /**
     * Boxed Booleans, so null (not sent) stays distinct from false.
     */
    @q21.c_2("biz_phone_enable_call")

    private Boolean bizPhoneEnableCall;

    @q21.c_2("biz_phone_enable_text")

    private Boolean bizPhoneEnableText;
}
