// Stand-in for the Myket store's in-app billing service (bound with "ir.mservices.market.InAppBillingService.BIND").
// Billing is supported, but nothing is paid: every buy request is answered "user canceled" (1).
// Only a test may set `paid`; then the answer is OK with a BUY_INTENT whose intent carries what the
// store's pay screen returns (RESPONSE_CODE 0, INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE).
package ir.mservices.market;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

public class InAppBillingService extends Service {
    public static boolean paid = false;

    @Override
    public IBinder onBind(Intent intent) {
        return new IInAppBillingService.Stub() {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return 0;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", paid ? 0 : 1);
                if (paid) {
                    Intent payScreen = new Intent("ir.mservices.market.BUY").putExtra("RESPONSE_CODE", 0)
                            .putExtra("INAPP_PURCHASE_DATA", "{\"packageName\":\"" + packageName + "\",\"productId\":\"" + sku + "\",\"purchaseState\":0,\"developerPayload\":\"" + developerPayload + "\"}")
                            .putExtra("INAPP_DATA_SIGNATURE", "");
                    answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingService.this, 0, payScreen, PendingIntent.FLAG_IMMUTABLE));
                }
                return answer;
            }
        };
    }
}
