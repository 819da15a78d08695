package app.permission2;

import ef2.t_2;

import java.util.Arrays;

import rf2.o_2;

public class RequestInterceptor extends PermissionInterceptor {
    @Override // app.permission2.PermissionInterceptor
    public void intercept(PermissionDispatcher dispatcher, String... permissions) {
        PermissionRequester requester;
        o_2.i(permissions, "permissions");
        // If the dispatcher or requester is gone, nothing is requested and the queue does not move
        // on from here.
        if (!(dispatcher == null || (requester = dispatcher.getRequester()) == null)) {
            requester.requestPermissions(t_2.q(Arrays.copyOf(permissions, permissions.length)));
        }
    }
}
