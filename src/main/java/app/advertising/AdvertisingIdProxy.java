/*
 * Client-side proxy that turns the two service calls into binder transactions. Each call builds a
 * request parcel that starts with the interface token and sends it under a fixed code: 1 for the
 * id, 2 for the limit flag. It then reads the value from the reply after any remote exception has
 * been rethrown. The reply parcel is recycled here once its value has been read.
 */
package app.advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends AdvertisingIdProxyBase implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // app.advertising.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel transactAndReadException = transactAndReadException(1, createParcel());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override // app.advertising.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
        Parcel createParcel = createParcel();
        // The flag is written after the interface token, and the reply is decoded with the
        // matching ParcelHelper reader.
        ParcelHelper.writeBoolean(createParcel, flag);
        Parcel transactAndReadException = transactAndReadException(2, createParcel);
        boolean result = ParcelHelper.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }
}
