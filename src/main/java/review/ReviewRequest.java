/*
 * Runs the two steps of a review request as Runnables chosen by kind. Kind 1 hands the follow-up
 * request in payload to the connector's connect, and kind 0 makes the binder call. owner and
 * payload change type with kind, so each branch casts them to what its step needs. The call writes
 * the interface token, the package name and a callback binder, and the callback turns the
 * service's answer bundle into a ReviewDataImpl.
 */
package review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderStub;

import connection.ServiceConnector;

import errors.ReviewErrors;

import tasks.TaskSource;

/**
 * kind 1 (connector, source, request) connects the service, then runs request. kind 0 (client,
 * source, replySource) sends the review request for the client's package; the service's answer
 * completes replySource, a failure to send fails source. Both run on the connector's thread.
 */
public final class ReviewRequest implements Runnable {
    // The review service's interface and the interface of the callback it answers through.
    public static final String SERVICE = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    public static final String CALLBACK = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public final Object owner;
    public final TaskSource source;
    public final Object payload;
    public final int kind;

    public ReviewRequest(Object owner, TaskSource source, Object payload, int kind) {
        this.owner = owner;
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 does no binder work itself; it passes the request it carries to connect.
        if (kind == 1) {
            ((ServiceConnector) owner).connect((ReviewRequest) payload);
            return;
        }
        ReviewClient client = (ReviewClient) owner;
        TaskSource replySource = (TaskSource) payload;
        Parcel data = Parcel.obtain();
        try {
            IBinder service = client.service.binder;
            // A connector without a binder is thrown as a RemoteException, so it reaches the same
            // catch as a failed transact and fails source.
            if (service == null) {
                throw new RemoteException("The review service gave no binder");
            }
            // Parcel values are read back in the order written, so token, package name and
            // callback must stay in this order.
            data.writeInterfaceToken(SERVICE);
            data.writeString(client.packageName);
            data.writeStrongBinder(new BinderStub(CALLBACK) {
                @Override
                public boolean onTransact(int code, Parcel answer, Parcel reply) {
                    // The PendingIntent class loader lets the bundle unparcel the PendingIntent
                    // stored under confirmation_intent.
                    Bundle info = answer.readBundle(PendingIntent.class.getClassLoader());
                    // The answer completes replySource, while a failed send fails source, so the
                    // two outcomes land on different tasks.
                    replySource.task.setResult(new ReviewDataImpl(
                            (PendingIntent) info.getParcelable("confirmation_intent"), info.getBoolean("is_review_no_op")));
                    // Returning true reports any incoming code as handled.
                    return true;
                }
            });
            // FLAG_ONEWAY returns without waiting for the service, so no reply parcel is passed
            // and the answer arrives only through the callback.
            service.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A missing binder and a failed transact both produce the error built from code -100.
            source.task.setException(ReviewErrors.exception(-100));
        } finally {
            // data is recycled on every path, whether the call succeeded or threw.
            data.recycle();
        }
    }
}
