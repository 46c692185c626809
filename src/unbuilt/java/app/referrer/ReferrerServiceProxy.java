/*
 * Client side of a binder interface that fetches an install-referrer Bundle from a remote service.
 * getInstallReferrer writes the interface token, a marker and the request bundle to one parcel. It
 * sends transaction code 1 and reads the reply bundle from a second parcel.
 */
package app.referrer;

import app.parcel.ParcelCodec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerServiceProxy implements ReferrerService, IInterface {
    public final IBinder remote;

    public ReferrerServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * bundle must be non-null: the 1 written before it marks the value as present, and
     * writeToParcel is called on it. The result is null when the reply's marker int is 0.
     */
    public final Bundle getInstallReferrer(final Bundle bundle) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        final int id = ParcelCodec.id;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        final Parcel obtain2 = Parcel.obtain();
        // If the transaction or readException throws, the reply parcel is recycled before the
        // rethrow. The finally always recycles the request parcel, but the reply is recycled only
        // once it has been read.
        try {
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        }
        catch (final RuntimeException | RemoteException e) {
            obtain2.recycle();
            throw e;
        }
        finally {
            obtain.recycle();
        }
        Object createFromParcel = null;
        if (obtain2.readInt() != 0) {
            createFromParcel = Bundle.CREATOR.createFromParcel(obtain2);
        }
        obtain2.recycle();
        return (Bundle)createFromParcel;
    }
}
