/*
 * A Binder that is also its own IInterface, so asBinder hands back this object.
 */
package app.advertising;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class AdvertisingIdBinderBase extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
