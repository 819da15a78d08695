package com.bytedance.snail.common.base.util;

import com.bytedance.keva.Keva;

/**
 * Key-value repositories that belong to the signed-in user.
 */
public interface IUserKeva {
    Keva getRepo(String repoName);
}
