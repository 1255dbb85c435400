/*
 * Reads device advertising identifiers from a background thread. getAdvertisingInfo binds to the
 * Google Play services advertising-id service and blocks until AdServiceConnection delivers the
 * binder. It then makes two raw Binder transactions through AdvertisingIdStub and unbinds.
 * getAppSetInfo instead waits on the App Set client task. Both methods throw IllegalStateException
 * on the main thread, because both block.
 */
package ir.tapsell.sdk.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;

import ir.tapsell.sdk.log.SdkLogger;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingIdHelper {

	public static AdInfo getAdvertisingInfo(final Context context) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Cannot be called from the main thread");
		}

		PackageManager packageManager = context.getPackageManager();
		// Throws NameNotFoundException when the Play Store package is missing, which stops the
		// lookup before any binding.
		packageManager.getPackageInfo("com.android.vending", 0);

		AdServiceConnection connection = new AdServiceConnection();

		Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
		intent.setPackage("com.google.android.gms");
		// When bindService returns false, no binding exists, so there is nothing to unbind and an
		// IOException is raised instead.
		if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
			try {
				// takeBinder blocks until onServiceConnected delivers the binder. The finally
				// block unbinds even when a transaction throws.
				AdvertisingIdStub stub = new AdvertisingIdStub(connection.takeBinder());
				return new AdInfo(stub.getAdvertisingId(), stub.getLimitAdTracking(true));

			} finally {
				context.unbindService(connection);
			}
		} else {
			throw new IOException("Google Play connection failed");
		}
	}

	@NonNull
	public static AdInfo getAppSetInfo(final Context context) throws InterruptedException, ExecutionException {
		if(Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Can not await appSetId on Main thread");
		}
		// Tasks.await blocks until the task completes and wraps a failed task in
		// ExecutionException.
		AppSetIdInfo appSetIdInfo = Tasks.await(AppSet.getClient(context).getAppSetIdInfo());

		AdInfo adInfo = new AdInfo();
		adInfo.setAppSetId(appSetIdInfo.getId());
		// Any scope other than developer scope is reported as "app".
		adInfo.setAppSetScope(appSetIdInfo.getScope() == AppSetIdInfo.SCOPE_DEVELOPER ?
				"developer" : "app");
		return adInfo;
	}

	public static final class AdServiceConnection implements ServiceConnection {
		/**
		 * The queue holds at most one binder, handed from the connection callback to takeBinder.
		 */
		private final LinkedBlockingQueue<IBinder> binderQueue;
		public boolean connectionUsed;

		private AdServiceConnection() {
			this.connectionUsed = false;
			this.binderQueue = new LinkedBlockingQueue<>(1);
		}

		/**
		 * A connection can be taken only once; a second call throws IllegalStateException instead
		 * of waiting on the now-empty queue.
		 */
		public IBinder takeBinder() throws InterruptedException {
			if (this.connectionUsed) {
				throw new IllegalStateException();
			} else {
				this.connectionUsed = true;
				return this.binderQueue.take();
			}
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			try {
				this.binderQueue.put(binder);
			} catch (InterruptedException interruptedException) {
				SdkLogger.logMessage(interruptedException.getMessage());
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {

		}
	}

	public static final class AdvertisingIdStub implements IInterface {
		private IBinder remote;

		public AdvertisingIdStub(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return this.remote;
		}

		public String getAdvertisingId() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			String id;
			try {
				data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				this.remote.transact(1, data, reply, 0);
				// readException rethrows any exception that the remote side wrote into the reply,
				// before the payload is read.
				reply.readException();
				id = reply.readString();
			} finally {
				reply.recycle();
				data.recycle();
			}

			return id;
		}

		/**
		 * The flag is sent as int 1 or 0, and any non-zero int in the reply yields true.
		 */
		public boolean getLimitAdTracking(boolean value) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			boolean enabled = false;
			try {
				data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				data.writeInt(value ? 1 : 0);
				this.remote.transact(2, data, reply, 0);
				reply.readException();
				int result = reply.readInt();
				if (result != 0) {
					enabled = true;
				}
			} finally {
				reply.recycle();
				data.recycle();
			}

			return enabled;
		}
	}
}
