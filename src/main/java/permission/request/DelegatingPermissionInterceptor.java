package permission.request;

import java.util.Arrays;

import app.permission2.PermissionDispatcher;
import app.permission2.PermissionInterceptor;

import rf2.o_2;

/**
 * Forwards every request unchanged to the wrapped interceptor.
 */
public final class DelegatingPermissionInterceptor extends PermissionInterceptor {
   private final PermissionInterceptor delegate;

   public DelegatingPermissionInterceptor(PermissionInterceptor interceptorImpl) {
      o_2.i(interceptorImpl, "interceptorImpl");
      this.delegate = interceptorImpl;
   }

   @Override
   public void intercept(PermissionDispatcher dispatcher, String... permissions) {
      o_2.i(permissions, "permissions");
      // The delegate gets a copy, so changes it makes to the array never reach the caller's array.
      this.delegate.intercept(dispatcher, (String[])Arrays.copyOf(permissions, permissions.length));
   }
}
