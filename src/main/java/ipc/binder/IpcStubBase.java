package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IPC Binder 요청을 수신하기 위한 서버 로직입니다.
 */
public class IpcStubBase extends Binder implements IInterface {
    protected IpcStubBase(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    /**
     * 요청이 수신된 경우 하위 클래스에 전달합니다.
     * 하위 클래스에서 재정의하지 않으면 예외가 발생합니다.
     *
     * @param method 요청 메소드 식별자
     * @param data   데이터가 포함된 요청 Parcel
     * @param reply  응답 데이터가 포함된 응답 Parcel
     */
    protected boolean handleTransaction(int method, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(
            int method,
            Parcel data,
            Parcel reply,
            int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions. Any the base class does not
        // handle still reach handleTransaction.
        if (method > LAST_CALL_TRANSACTION) {
            if (super.onTransact(method, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must carry the matching interface token, or enforceInterface throws a
            // SecurityException.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransaction(method, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        // The stub is its own binder, matching the attachInterface call in the constructor.
        return this;
    }
}
