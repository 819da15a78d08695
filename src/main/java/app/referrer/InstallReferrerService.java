/*
 * Declares a binder interface with a single call, which sends a Bundle to a remote service and
 * returns the Bundle it answers with. Stub.asInterface turns an IBinder into this interface.
 * Proxy2 performs the cross-process call by writing the argument into a request parcel and reading
 * the result back from the reply.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.a;
import com.google.android.a.b;
import com.google.android.a.c;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends b implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder gives a null interface, not a proxy.
            if (iBinder == null) {
                return null;
            }
            // When the binder lives in this process, its own object is returned and no parceling
            // happens.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }

        public static class Proxy2 extends a implements InstallReferrerService {
            Proxy2(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel request = a();
                c.b(request, bundle);
                Parcel reply = b(request);
                Bundle bundle2 = c.a(reply, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read out of it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
