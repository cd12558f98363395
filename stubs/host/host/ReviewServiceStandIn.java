/*
 * Stands in for the Play Store's in-app review service (package com.android.vending, bound with
 * the action com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE), which cannot run under
 * Robolectric. Transaction 2 carries the package name and a callback binder; the answer goes to
 * the callback's transaction 2 as a bundle with a confirmation PendingIntent or the no-op flag.
 */
package host;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderStub;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class ReviewServiceStandIn extends BinderStub {
    // Answer with the no-op flag (no dialog to show).
    public boolean noOp;
    // Every request throws RemoteException, as a dead service does.
    public boolean broken;

    private ReviewServiceStandIn() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    // Installs the Play Store package and registers this service for the review bind intent.
    public static ReviewServiceStandIn install() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
        ReviewServiceStandIn service = new ReviewServiceStandIn();
        Intent bind = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage(store.packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(store.packageName, "ReviewService"), service);
        return service;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (broken) {
            throw new RemoteException("review service died");
        }
        String packageName = data.readString();
        IBinder callback = data.readStrongBinder();
        Bundle answer = new Bundle();
        if (noOp) {
            answer.putBoolean("is_review_no_op", true);
        } else {
            Intent dialog = new Intent("com.android.vending.REVIEW_DIALOG").setPackage("com.android.vending")
                    .putExtra("package", packageName);
            answer.putParcelable("confirmation_intent",
                    PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, dialog, PendingIntent.FLAG_IMMUTABLE));
        }
        Parcel out = Parcel.obtain();
        out.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        out.writeBundle(answer);
        callback.transact(2, out, null, IBinder.FLAG_ONEWAY);
        out.recycle();
        return true;
    }
}
