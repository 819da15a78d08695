package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IPC Binder 요청을 전송하기 위한 클라이언트 로직입니다.
 */
public class IpcProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected IpcProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * 원격 프로세스에 보낼 요청 Parcel 객체를 가져옵니다.
     *
     * @return 요청 Parcel 객체
     */
    protected final Parcel obtainRequestParcel() {
        // The interface token must come first. The stub's enforceInterface rejects a request whose
        // token does not match the descriptor.
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * 원격 프로세스에 요청하고 응답 Parcel에서 예외 여부를 확인합니다.
     *
     * @param method 요청 메소드 식별자
     * @param data   요청 Parcel
     */
    protected final void transactAndRead(int method, Parcel data) throws RemoteException {
        // Both parcels are recycled even when transact or readException throws, so callers must
        // not use data after this call.
        final Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(method, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * 비동기 요청을 원격 프로세스에 전송합니다.
     * 전달된 식별자와 관계없이 항상 트랜잭션 코드 1을 사용합니다.
     *
     * @param method 사용되지 않는 요청 메소드 식별자
     * @param data   요청 Parcel
     */
    protected final void transactOneWay(int method, Parcel data) throws RemoteException {
        try {
            // A one-way call has no reply parcel and returns without waiting for the remote side.
            this.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
