// Stand-in for the Play Store's in-app billing service interface (AIDL, API version 3), for a
// service in the same process: StoreBillingService.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        public static IInAppBillingService asInterface(IBinder binder) {
            // A binder from another process gives null here; generated AIDL wraps it in a proxy.
            return (IInAppBillingService) binder.queryLocalInterface(IInAppBillingService.class.getName());
        }

        protected Stub() {
            attachInterface(this, IInAppBillingService.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
