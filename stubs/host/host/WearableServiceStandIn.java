/*
 * Stand-in for Google Play services' wearable service, which this machine lacks: a Binder that a
 * run registers with Robolectric for the intent the app binds the service with. It holds the nodes
 * the run sets, answers the node query (transaction 15) with them and takes payloads
 * (transaction 12).
 */
package host;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.binder.BinderStub;
import app.nearby.ApiCallback;
import app.nearby.IntWithItems;
import app.nearby.NearbyNode;
import app.nearby.ResultData;
import nearbyapi.NearbyApis;

import java.util.ArrayList;
import java.util.HashMap;

public final class WearableServiceStandIn extends BinderStub {
    public final ArrayList<NearbyNode> nodes = new ArrayList<>();
    public final HashMap<String, ArrayList<String>> received = new HashMap<>();

    private WearableServiceStandIn() {
        super("com.google.android.gms.wearable.internal.IWearableService");
    }

    // Registers a new stand-in for the app's bind intent.
    public static WearableServiceStandIn install() {
        WearableServiceStandIn service = new WearableServiceStandIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(NearbyApis.API).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "WearableService"), service);
        return service;
    }

    public WearableServiceStandIn node(String id, String name, int hops, boolean nearby) {
        nodes.add(new NearbyNode(id, name, hops, nearby));
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(ApiCallback.DESCRIPTOR);
        if (code == 15) {
            new IntWithItems(0, new ArrayList<>(nodes)).writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } else if (code == 12) {
            String payload = data.readString();
            NearbyNode target = null;
            for (NearbyNode node : nodes) {
                if (node.nearby) {
                    target = node;
                    break;
                }
            }
            if (target != null) {
                received.computeIfAbsent(target.nodeId, id -> new ArrayList<>()).add(payload);
            }
            // 4000: no node to deliver to.
            new ResultData(target == null ? null : target.nodeId, target == null ? 4000 : 0).writeToParcel(answer, 0);
            callback.transact(2, answer, null, IBinder.FLAG_ONEWAY);
        } else {
            answer.recycle();
            return false;
        }
        answer.recycle();
        reply.writeNoException();
        return true;
    }
}
