/*
 * Holds the remote IBinder and supplies the parcel plumbing the proxy builds on. createParcel
 * starts a request with the interface token, and transactAndReadException sends that request and
 * hands back the reply.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected AdvertisingIdProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel createParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is recycled in finally on every path. The reply goes to the caller, who
     * must recycle it. On a RuntimeException, including one rethrown by readException, the reply
     * is recycled here before the exception propagates.
     */
    protected final Parcel transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call, so the reply is filled in by the time
            // transact returns.
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
