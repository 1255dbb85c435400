/*
 * Gathers device, app and advertising data into one UserExtraInfo held by a singleton. init stores
 * the context and SDK token once. collectInfo, also reached through refresh, replaces the
 * UserExtraInfo and fills it one of two ways. The reduced path collects the non-personalized
 * subset with npa true. The full path adds the stored advertising and App Set ids, sets npa false,
 * and sends the data through UserInfoSender while SdkStore reports no sync. Most getters return an
 * empty value before collectInfo has run.
 */
package ir.tapsell.sdk.userinfo;

import android.content.Context;

import ir.tapsell.sdk.SdkConfig;
import ir.tapsell.sdk.SdkStore;
import ir.tapsell.sdk.gdpr.GdprHelper;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;
import ir.tapsell.sdk.utils.StringHelper;

import java.util.Locale;

public class UserInfoCollector {
   private static UserInfoCollector instance = null;

   /**
    * Handed to SdkInfo on every collectInfo call.
    */
   private String sdkToken;

   private Context context;

   private UserExtraInfo userExtraInfo;

   private String userAgent;

   private UserInfoCollector(Context context, String sdkToken) {
      this.context = context;
      this.sdkToken = sdkToken;
   }

   /**
    * Uses the same fillers as the full path, minus identifiers and AdInfo, and passes true as
    * fillNetworkInfo's flag where the full path passes false.
    */
   private void collectNonPersonalizedInfo() {
      DeviceInfoCollector.fillLocaleInfo(userExtraInfo);
      DeviceInfoCollector.fillMemoryInfo(context, userExtraInfo);
      DeviceInfoCollector.fillNetworkInfo(context, userExtraInfo, true);
      AppDataProvider.getInstance(context).fillAppVersion(userExtraInfo);
      userExtraInfo.setUserId(SdkStore.getInstance().getUserId());
      userExtraInfo.setDataAvailability(NetworkState.isDataAvailable(context));

      userExtraInfo.setDeviceLanguage(Locale.getDefault().getDisplayLanguage());
      userExtraInfo.setNpa(true);
   }

   public void collectInfo() {
      userExtraInfo = new UserExtraInfo();
      // Reads the JVM http.agent property. A null value, or one that is empty after normalizing,
      // falls back to "Android-Agent".
      String userAgent = System.getProperty("http.agent");
      if (null != userAgent) {
         userAgent = StringHelper.normalize(userAgent);
      }
      this.userAgent = (userAgent == null || userAgent.isEmpty()) ? "Android-Agent" : userAgent;

      SdkInfo.setToken(sdkToken);

      // Only non-personalized data is collected while GDPR applies
      if (SdkConfig.gdprEnabled && isGdprAllowed(context)) {
         collectNonPersonalizedInfo();
      } else {
         AdInfo adInfo = new AdInfo();
         SdkStore store = SdkStore.getInstance();
         // Advertising id and limit-ad-tracking are copied only when a non-empty id is stored;
         // otherwise the AdInfo lacks them.
         if (store.getAdvertisingId() != null && !store.getAdvertisingId().isEmpty()) {
            adInfo.setAdvertisingId(store.getAdvertisingId());
            adInfo.setLimitAdTrackingEnabled(store.isLimitAdTrackingEnabled(context));
         }
         // App Set data also needs a non-zero stored scope value, so an id stored with scope value
         // 0 is left out.
         if (store.getAppSetId() != null && !store.getAppSetId().isEmpty() && store.getAppSetScopeValue() != 0) {
            adInfo.setAppSetId(store.getAppSetId());
            adInfo.setAppSetScope(store.getAppSetScope());
         }
         userExtraInfo.setAdInfo(adInfo);
         DeviceInfoCollector.fillIdentifiers(context, userExtraInfo);
         DeviceInfoCollector.fillLocaleInfo(userExtraInfo);
         DeviceInfoCollector.fillMemoryInfo(context, userExtraInfo);
         DeviceInfoCollector.fillNetworkInfo(context, userExtraInfo, false);
         AppDataProvider.getInstance(context).fillAppVersion(userExtraInfo);
         userExtraInfo.setUserId(SdkStore.getInstance().getUserId());
         userExtraInfo.setDataAvailability(NetworkState.isDataAvailable(context));

         userExtraInfo.setDeviceLanguage(Locale.getDefault().getDisplayLanguage());
         userExtraInfo.setNpa(false);

         // Sending happens only on this full path, and only while sync is not recorded as done.
         if (!SdkStore.getInstance().isSyncDone(context)) {
            (new UserInfoSender(context)).send();
         }
      }
   }

   private void prepare() {
   }

   /**
    * Later calls are ignored, so the first context and token stay in use even when different
    * values are passed.
    */
   public static void init(Context appContext, String sdkToken) {
      if (instance == null) {
         instance = new UserInfoCollector(appContext, sdkToken);
      }
   }

   /**
    * Returns true when consent is denied and false when the stored law equals "GDPR_OUTSIDE_EU". Any other
    * stored value gives true. With no stored law it triggers GdprHelper.check() and still returns
    * true for this collection.
    */
   private boolean isGdprAllowed(Context context) {
      if (SdkStore.getInstance().isConsentDenied(context)) return true;
      String gdprLaw = SdkStore.getInstance().getGdprLaw();
      if (gdprLaw == null || gdprLaw.isEmpty()) {
         GdprHelper.check();
         return true;
      } else {
         boolean result = true;
         if (gdprLaw.equals("GDPR_OUTSIDE_EU")) {
            result = false;
         }
         return result;
      }
   }

   /**
    * Returns null until init has run.
    */
   public static UserInfoCollector getInstance() {
      return instance;
   }

   public String getOs() {
      return userExtraInfo == null ? "" : userExtraInfo.getOs();
   }

   public String getImei() {
      return userExtraInfo == null ? "" : userExtraInfo.getImei();
   }

   public String getUserAgent() {
      return userAgent == null ? "" : userAgent;
   }

   /**
    * prepare does nothing, so this returns the current object as it is, which is null before
    * collectInfo.
    */
   public UserExtraInfo getUserExtraInfo() {
      prepare();
      return userExtraInfo;
   }

   /**
    * Needs collectInfo to have run first. Each later collectInfo builds a new object, so an id set
    * here is replaced by SdkStore's user id on the next refresh.
    */
   public void setUserId(String userId) {
      userExtraInfo.setUserId(userId);
   }

   public void refresh() {
      collectInfo();
   }

   public float getScreenDensity() {
      return userExtraInfo == null ? 0 : userExtraInfo.getScreenDensity();
   }

   public String getAndroidId() {
      return userExtraInfo == null ? "" : userExtraInfo.getAndroidId();
   }

   public int getScreenHeight() {
      return userExtraInfo == null ? 0 : userExtraInfo.getScreenHeight();
   }

   public int getScreenOrientation() {
      return userExtraInfo == null ? 0 : userExtraInfo.getScreenOrientation();
   }

   public int getScreenWidth() {
      return userExtraInfo == null ? 0 : userExtraInfo.getScreenWidth();
   }

   public String getUserId() {
      return userExtraInfo == null ? "" : userExtraInfo.getUserId();
   }

   /**
    * Unlike most getters, this one, getAppSetId2, getAppSetScope2 and getLimitAdTracking read
    * userExtraInfo without a null check, so they need collectInfo to have run.
    */
   public String getAdvertisingId2() {
      return userExtraInfo.getAdInfo() == null ? "" : userExtraInfo.getAdInfo().getAdvertisingId();
   }

   /**
    * A null App Set id and an empty one both come back as "".
    */
   public String getAppSetId2() {
      if (userExtraInfo.getAdInfo() == null) {
         return "";
      }

      if (userExtraInfo.getAdInfo().getAppSetId() == null || userExtraInfo.getAdInfo().getAppSetId().isEmpty()) {
         return "";

      }

      return userExtraInfo.getAdInfo().getAppSetId();
   }

   public String getAppSetScope2() {
      if (userExtraInfo.getAdInfo() == null) {
         return "";
      }

      if (userExtraInfo.getAdInfo().getAppSetScope() == null || userExtraInfo.getAdInfo().getAppSetScope().isEmpty()) {
         return "";

      }

      return userExtraInfo.getAdInfo().getAppSetScope();
   }

   public int getAppVersionCode() {
      return userExtraInfo == null ? 0 : userExtraInfo.getAppVersionCode();
   }

   public String getPackageName() {
      return context.getPackageName();
   }

   public String getSdkVersion() {
      return SdkInfo.getVersion();
   }

   public String getAppVersionName() {
      return userExtraInfo == null ? "" : userExtraInfo.getAppVersionName();
   }

   public String getCarrier() {
      return userExtraInfo == null ? "" : userExtraInfo.getCarrier();
   }

   public String getCustomerUserId() {
      return userExtraInfo == null ? "" : userExtraInfo.getCustomerUserId();
   }

   /**
    * Returns false before any collection has run.
    */
   public boolean isDataAvailable() {
      return userExtraInfo == null ? false : userExtraInfo.getDataAvailability();
   }

   public String getDeviceBrand() {
      return userExtraInfo == null ? "" : userExtraInfo.getDeviceBrand();
   }

   public String getDeviceLanguage() {
      return userExtraInfo == null ? "" : userExtraInfo.getDeviceLanguage();
   }

   public String getDeviceManufacturer() {
      return userExtraInfo == null ? "" : userExtraInfo.getDeviceManufacturer();
   }

   /**
    * Returns null rather than false when there is no AdInfo, so callers see three possible values.
    */
   public Boolean getLimitAdTracking() {
      if(userExtraInfo.getAdInfo() == null) {
         return null;
      }
      return userExtraInfo.getAdInfo().getLimitAdTrackingEnabled();
   }

   /**
    * Before collection this returns "", and afterwards the network type converted to text by
    * String.valueOf.
    */
   public String getNetworkTypeString() {
      return userExtraInfo == null ? "" : String.valueOf(userExtraInfo.getNetworkType());
   }

   public String getDeviceModel() {
      return userExtraInfo == null ? "" : userExtraInfo.getDeviceModel();
   }

}
