package com.bytedance.snail.compliance.api.depend;

import androidx.annotation.Keep;

/**
 * 与 compliance 底层交互的dependservice。
 */
@Keep
public interface IComplianceDependService {

    /**
     * @return 切换账号重启pending时返回true, 否则返回false
     */
    boolean switchAccountRestartPending();
}
