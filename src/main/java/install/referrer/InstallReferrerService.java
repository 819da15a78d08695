/*
 * Wraps a remote Binder for an interface named by a fixed descriptor. A subclass gets a request
 * from obtainData, which already carries the interface token, writes its arguments, and passes it
 * to transact. On success the caller owns the returned reply and must recycle it.
 */
package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerService implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    protected InstallReferrerService(IBinder binder) {
        this.binder = binder;
        descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainData() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    // Sends data as transaction 1 and returns the reply; data is always recycled.
    protected final Parcel transact(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the caller reads
            // results.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here, so it does not leak; the caller only ever
            // receives a reply from a successful call.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
