/*
 * Fluent contract for queuing interceptors and permissions, then starting the request with a
 * callback.
 */
package app.permission2;

public interface PermissionBuilder {
    PermissionBuilder addInterceptor(PermissionInterceptor permissionInterceptor);

    PermissionBuilder withPermissions(String... permissions);

    void request(PermissionCallback permissionCallback);
}
