/*
 * Binder interface receiving a status, a result and a connection event.
 */
package app.nearby;

import android.os.IInterface;

public interface ResultCallbacks extends IInterface{
	public void onStatus(IntWithItems status);
	public void onResult(ResultData result);
	public void onConnected();
}
