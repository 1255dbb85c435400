/*
 * Stores accounts that have signed in, and which one is current, in the "insta_user_pref" shared
 * preferences. The whole account list is kept as one Gson JSON string under KEY_USER_LIST. The
 * current account is kept only as its pk under KEY_CURRENT_USER and is looked up in that list on
 * every read. Changes to membership or to the current account post an EventCenter.userChanged
 * event on the default EventBus. Writes use commit, so they reach disk before each method returns.
 * One shared instance comes from Init, and getInstance returns null before that.
 */
package com.elrevex.dfi.data.local.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InstaApiUserPref {
   private static final String KEY_CURRENT_USER = "KEY_CURRENT_USER";
   public static final String KEY_COOKIE = "KEY_COOKIE";
   private static final String KEY_USER_AGENT = "KEY_USER_AGENT";
   private static final String KEY_USER_LIST = "KEY_USER_LIST";
   public static InstaApiUserPref instance;
   private final SharedPreferences.Editor mEditor;
   private final SharedPreferences mPref;

   public InstaApiUserPref(Context context) {
      this.mPref = context.getSharedPreferences("insta_user_pref", Context.MODE_PRIVATE);
      this.mEditor = this.mPref.edit();
   }

   public static void Init(Context context) {
      if (instance == null) {
         instance = new InstaApiUserPref(context);
      }
   }

   public static InstaApiUserPref getInstance() {
      return instance;
   }

   /**
    * Linear search by pk; returns the first match or null.
    */
   private InstaLoginUserModel userExist(List<InstaLoginUserModel> users, String pk) {
      for (InstaLoginUserModel user : users) {
         if (user.getPk().equals(pk)) {
            return user;
         }
      }

      return null;
   }

   public String GetUserAgent() {
      // When no user agent has been saved, a fixed mobile-browser user-agent string is returned.
      return this.mPref.getString("KEY_USER_AGENT", "Mozilla/5.0 (Linux; Android 10; Android SDK built for x86 Build/QSR1.190920.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.185 Mobile Safari/537.36");
   }

   public void SaveUserAgent(String userAgent) {
      this.mEditor.putString("KEY_USER_AGENT", userAgent);
      this.mEditor.commit();
   }

   /**
    * A user whose pk is already stored replaces that entry in place, with no event posted. A new
    * pk is appended and posts userChanged. The list is saved in both cases.
    */
   public void addNewUser(InstaLoginUserModel user) {
      if (user != null) {
         List users = this.getAllUser();
         InstaLoginUserModel existing = this.userExist(users, user.getPk());
         if (existing != null) {
            users.set(users.indexOf(existing), user);
         } else {
            users.add(user);
            EventBus.getDefault().post(new EventCenter(EventCenter.userChanged));
         }

         this.saveLoginedUser(users);
      }
   }

   public ArrayList<InstaLoginUserModel> getAllUser() {
      ArrayList emptyList = new ArrayList();
      String json = this.mPref.getString("KEY_USER_LIST", (String)null);
      // Each call parses the JSON into a new list, so changes to the result are kept only after
      // saveLoginedUser. A missing or empty value gives an empty list.
      return !StringUtil.isNullOrEmpty(json) ? (ArrayList)(new Gson()).fromJson(json, (new TypeToken<ArrayList<InstaLoginUserModel>>() {
      }).getType()) : emptyList;
   }

   public InstaLoginUserModel getCurrentUser() {
      // Returns null if no pk was stored or if the stored pk is no longer in the list, for example
      // after that user was removed.
      String currentPk = this.mPref.getString("KEY_CURRENT_USER", (String)null);
      if (currentPk != null) {
         InstaLoginUserModel user = this.userExist(this.getAllUser(), currentPk);
         if (user != null) {
            return user;
         }
      }

      return null;
   }

   public void removeUser(InstaLoginUserModel user) {
      if (user != null) {
         List users = this.getAllUser();

         // Every entry with a matching pk is removed, and after each removal the list is saved and
         // an event posted.
         for(int i = 0; i < users.size(); ++i) {
            if (((InstaLoginUserModel)users.get(i)).getPk().equals(user.getPk())) {
               users.remove(users.get(i));
               this.saveLoginedUser(users);
               EventBus.getDefault().post(new EventCenter(EventCenter.userChanged));
            }
         }

         // If users remain, the first one becomes current. setCurrentUser posts its own event, so
         // this adds a second one. If the list ends up empty, the stored pk is left as it is, and
         // getCurrentUser then returns null.
         if (users.size() > 0) {
            this.setCurrentUser((InstaLoginUserModel)users.get(0));
            EventBus.getDefault().post(new EventCenter(EventCenter.userChanged));
         }

      }
   }

   public void saveLoginedUser(List<InstaLoginUserModel> users) {
      if (users != null) {
         String json = (new Gson()).toJson(users);
         if (json != null) {
            this.mEditor.putString("KEY_USER_LIST", json);
            this.mEditor.commit();
         }

      }
   }

   public void setCurrentUser(InstaLoginUserModel user) {
      if (user != null) {
         this.mEditor.putString("KEY_CURRENT_USER", user.getPk());
         this.mEditor.commit();
         EventBus.getDefault().post(new EventCenter(EventCenter.userChanged));
      }

   }
}
