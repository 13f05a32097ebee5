// Stand-in for Google Mobile Ads' settings service: accepts the settings and reports initialisation through its callback.
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.c.b_2;

public class tm2 {
    public void E3(do2.a_2 listener) throws RemoteException {
    }

    public void N0(fb adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void o7(String appId, b_2<Runnable> callback) throws RemoteException {
        callback.a.run();
    }

    public void s1(f configuration) throws RemoteException {
    }
}
