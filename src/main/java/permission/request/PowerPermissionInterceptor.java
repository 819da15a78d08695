/*
 * Interceptor that either answers a permission request at once or starts a real request through a
 * FakeFragment. It first checks whether every permission is already held and whether the
 * dispatcher's queued tasks are all RequestInterceptors; only when both hold does it report
 * everything GRANTED straight away. Otherwise, given a dispatcher, it attaches a fragment tagged
 * PermissionFragment, wired with the callback and dispatcher and set as the dispatcher's
 * requester. It does this directly in a FragmentActivity, or via FakeActivity and RequestStore
 * otherwise. Without a dispatcher it reports the current state from checkPermissions. Each path
 * that answers directly records its own trace code.
 */
package permission.request;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.ies.powerpermissions.FakeActivity;
import com.bytedance.ies.powerpermissions.FakeFragment;

import app.compat.CompatHelper;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import result.PermissionResult;

import app.permission2.PermissionCallback;
import app.permission2.PermissionDispatcher;
import app.permission2.PermissionInterceptor;
import app.permission2.PermissionUtils;
import app.permission2.PermissionUtilsKt;
import app.permission2.RequestInterceptor;
import app.permission2.RequestStore;

import kotlin.jvm.internal.Intrinsics;

public final class PowerPermissionInterceptor extends PermissionInterceptor {
   private final Activity activity;
   /**
    * May be null; then each request builds a new FakeFragment, and commitTransaction picks its
    * commit style from whether this is null.
    */
   private final FakeFragment fragment;
   private final PermissionCallback callback;

   public PowerPermissionInterceptor(Activity activity, FakeFragment fakeFragment, PermissionCallback permissionCallback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(permissionCallback, "callback");
      this.activity = activity;
      this.fragment = fakeFragment;
      this.callback = permissionCallback;
   }

   @Override
   public void intercept(PermissionDispatcher permissionDispatcher, String... permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      boolean isAllPermissionsGranted = true;
      int index = 0;

      // Stops at the first permission not yet held; an empty array leaves isAllPermissionsGranted
      // true.
      for (int length = permissions.length; index < length; ++index) {
         String permission = permissions[index];
         if (!PermissionUtils.INSTANCE.hasPermission(this.activity, permission)) {
            isAllPermissionsGranted = false;
            break;
         }
      }

      // Stays null when there is no dispatcher or it has no task list, which rules out the fast
      // path; it is TRUE when the list is empty or holds only RequestInterceptors, and FALSE at
      // the first other task.
      Boolean onlyRequestInterceptors = null;
      List<PermissionInterceptor> tasks;
      if (permissionDispatcher != null && (tasks = permissionDispatcher.getTasks()) != null) {
         Iterable<PermissionInterceptor> taskIterable = tasks;
         boolean result;
         if (taskIterable instanceof Collection && ((Collection) taskIterable).isEmpty()) {
            result = true;
         } else {
            Iterator<PermissionInterceptor> iterator = taskIterable.iterator();

            result = true;
            while (iterator.hasNext()) {
               if (!(iterator.next() instanceof RequestInterceptor)) {
                  result = false;
                  break;
               }
            }
         }

         onlyRequestInterceptors = result;
      }

      // Everything is granted and only request interceptors are queued: answer right away.
      if (isAllPermissionsGranted && Intrinsics.areEqual(onlyRequestInterceptors, Boolean.TRUE)) {
         // Results keep the order of the permissions array; an empty array yields an empty result.
         ArrayList<PermissionResult> grantedResults = new ArrayList<>();

         for (String p : permissions) {
            grantedResults.add(new PermissionResult(
                    p,
                    PermissionResult.PermissionStatus.GRANTED
                )
            );
         }

         PermissionUtilsKt.trace(14);
         PermissionCallback resultCallback = this.callback;
         PermissionResult[] resultArray = grantedResults.toArray(new PermissionResult[0]);
         resultCallback.onResult(Arrays.copyOf(resultArray, resultArray.length));
      } else {
         Unit requestStarted = null;
         if (permissionDispatcher != null) {
            // Wraps the fragment setup so it can run now or later inside another activity; its
            // argument is cast to FragmentActivity.
            kotlin.jvm.functions.Function1 showPermissionRequestFragment = new kotlin.jvm.functions.Function1() {
               @Override
               public Object invoke(Object target) {
                  runWith((FragmentActivity) target);
                  return Unit.INSTANCE;
               }

               public void runWith(FragmentActivity innerActivity) {
                  Intrinsics.checkNotNullParameter(innerActivity, "innerActivity");
                  // If a fragment with this tag is already attached, no second one is added, and
                  // the callback gets the current state instead.
                  if (innerActivity.getSupportFragmentManager().findFragmentByTag("PermissionFragment") == null) {
                     FakeFragment requestFragment = PowerPermissionInterceptor.this.fragment != null
                            ? PowerPermissionInterceptor.this.fragment
                            : new FakeFragment();
                     // Callback, dispatcher and requester are all set before the transaction
                     // commits.
                     requestFragment.setCallback(PowerPermissionInterceptor.this.callback);
                     requestFragment.setDispatcher(permissionDispatcher);
                     permissionDispatcher.setRequester(requestFragment);
                     FragmentTransaction transaction = innerActivity.getSupportFragmentManager().beginTransaction().add(requestFragment, "PermissionFragment");
                     Intrinsics.checkNotNullExpressionValue(transaction, "innerActivity.supportFra\u2026ent, PERMISSION_FRAGMENT)");
                     PowerPermissionInterceptor.this.commitTransaction(transaction);
                  } else {
                     PermissionCallback resultCallback = PowerPermissionInterceptor.this.callback;
                     Collection checked = (Collection) PermissionUtilsKt.checkPermissions(PowerPermissionInterceptor.this.activity, kotlin.collections.ArraysKt.asList(permissions));
                     PermissionResult[] resultArray = (PermissionResult[]) checked.toArray(new PermissionResult[0]);
                     resultCallback.onResult(Arrays.copyOf(resultArray, resultArray.length));
                     PermissionUtilsKt.trace(16);
                  }

               }
            };
            // A FragmentActivity runs the setup now; any other activity starts FakeActivity, with
            // whatever RequestStore.putRequest returns for the setup put in the intent extra.
            if (this.activity instanceof FragmentActivity) {
               showPermissionRequestFragment.invoke(this.activity);
            } else {
               // The request runs inside FakeActivity once it is started.
               Intent intent = new Intent(this.activity, FakeActivity.class);
               intent.putExtra(
                  "power_permission_request_key",
                  RequestStore.INSTANCE.putRequest(this.activity, showPermissionRequestFragment)
               );
               CompatHelper.startActivitySafely(this.activity, intent);
            }

            // Marks that a request path was taken, whether or not the fragment has been added yet.
            requestStarted = Unit.INSTANCE;
         }

         // Only reached when the dispatcher is null. For example, with every permission held but
         // no dispatcher, the fast path was skipped, and the callback gets what checkPermissions
         // reports rather than a request.
         if (requestStarted == null) {
            PermissionCallback resultCallback = this.callback;
            Collection checked = (Collection) PermissionUtilsKt.checkPermissions(this.activity, kotlin.collections.ArraysKt.asList(permissions));
            PermissionResult[] resultArray = (PermissionResult[]) checked.toArray(new PermissionResult[0]);
            resultCallback.onResult(Arrays.copyOf(resultArray, resultArray.length));
            PermissionUtilsKt.trace(17);
         }
      }
   }

   /**
    * With no supplied fragment, the add is committed asynchronously and may go through after state
    * is saved; with one, commitNow adds it synchronously before runWith returns.
    */
   private final void commitTransaction(FragmentTransaction transaction) {
      if (this.fragment == null) {
         transaction.commitAllowingStateLoss();
      } else {
        transaction.commitNow();
      }

   }
}
