/*
 * Returns the permission interceptors to run before a request and those to run after it.
 */
package com.bytedance.ies.powerpermissions;

import java.util.List;

import app.permission2.PermissionInterceptor;

public interface IGetInterceptor {
    List<PermissionInterceptor> getPreInterceptors();

    List<PermissionInterceptor> getPostInterceptors();
}
