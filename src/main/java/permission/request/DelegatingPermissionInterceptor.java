/*
 * Interceptor that forwards each intercept call to the interceptor given at construction.
 */
package permission.request;

import java.util.Arrays;

import app.permission2.PermissionDispatcher;
import app.permission2.PermissionInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingPermissionInterceptor extends PermissionInterceptor {
   private final PermissionInterceptor delegate;

   public DelegatingPermissionInterceptor(PermissionInterceptor interceptorImpl) {
      Intrinsics.checkNotNullParameter(interceptorImpl, "interceptorImpl");
      this.delegate = interceptorImpl;
   }

   @Override
   public void intercept(PermissionDispatcher dispatcher, String... permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      // The dispatcher is passed on without a null check; the delegate receives a fresh copy of
      // the permissions array, not the caller's array.
      this.delegate.intercept(dispatcher, (String[])Arrays.copyOf(permissions, permissions.length));
   }
}
