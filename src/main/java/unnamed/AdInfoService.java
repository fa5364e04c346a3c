/*
 * Binder-style interface exposing a wrapped video controller and an integer version.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInfoService extends IInterface {
	
	IObjectWrapper getVideoController() throws RemoteException;
	
	int getVersion() throws RemoteException;
}
