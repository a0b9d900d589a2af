/*
 * Persists login session values in private SharedPreferences through static helpers, with one
 * preferences file per group named after its key: the token, the sid, the face URL and the two
 * token lifetimes. String values are Gson-encoded to JSON before saving, and only getToken decodes
 * on read. Every helper reaches storage through App.mContext, so it must be set before any call.
 */
package com.telnovik.spoc.modle.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telnovik.spoc.App;

public class LoginTokenDao {

        private static final String KEY = "login_token";
        private static final String KEY_SID = "sid";
        private static final String KEY_FACE_URL = "face_url";
        private static final String KEY_TOKEN_OUT_TIME = "token_out_time";

    /**
     * Gson turns the token into a quoted JSON string. apply() writes asynchronously, so no success
     * result comes back.
     */
    public static void saveLoginToken(String token) {
        token = new Gson().toJson(token);
        sharedPreferences().edit().putString(KEY, token).apply();

    }

        public static String getToken() {
            String token = sharedPreferences().getString(KEY, "");
            // Decodes the JSON text that saveLoginToken wrote.
            return new Gson().fromJson(token, LoginTokenDao.class.getGenericSuperclass());
        }

        public static void removeSavedLoginToken() {
            sharedPreferences().edit().remove(KEY).apply();
        }

        /**
         * True whenever the key exists, whatever its value.
         */
        public static boolean hasLoginToken() {
            return sharedPreferences().contains(KEY);
        }


        public static SharedPreferences sharedPreferences() {
            return App.mContext.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        }

    public static void saveSid(String sid) {
        sid = new Gson().toJson(sid);
        sharedPreferences_sid().edit().putString(KEY_SID, sid).apply();
    }
    /**
     * Returns the text exactly as saveSid stored it, still in Gson's JSON form.
     */
    public static String getSid() {
        return sharedPreferences_sid().getString(KEY_SID, "");
    }
    public static void removeSid() {
        sharedPreferences_sid().edit().remove(KEY_SID).apply();
    }
    public static SharedPreferences sharedPreferences_sid() {
        return App.mContext.getSharedPreferences(KEY_SID, Context.MODE_PRIVATE);
    }

    public static void saveFace_url(String face_url) {
         face_url = new Gson().toJson(face_url);
        sharedPreferences_face_url().edit().putString(KEY_FACE_URL, face_url).apply();
    }
    public static String getFace_url() {
        return sharedPreferences_face_url().getString(KEY_FACE_URL, "");
    }
    public static void removeFace_url() {
        sharedPreferences_face_url().edit().remove(KEY_FACE_URL).apply();
    }
    public static boolean hasFace_url() {
        return sharedPreferences_face_url().contains(KEY_FACE_URL);
    }
    public static SharedPreferences sharedPreferences_face_url() {
        return App.mContext.getSharedPreferences(KEY_FACE_URL, Context.MODE_PRIVATE);
    }

    /**
     * Both values share one editor and one apply(), so they are committed together.
     */
    public static void saveToken_out_tim(long expiresIn,long refreshTtl) {
        SharedPreferences.Editor et=sharedPreferences_Token_out_time().edit();
        et.putLong("expires_in",expiresIn);
        et.putLong("refresh_ttl",refreshTtl);
        et.apply();
       }

    /**
     * Returns 0 when nothing is saved, so a stored 0 looks the same as a missing value.
     */
    public static long getToken_out_tim_expires_in() {
        long  expires_in = sharedPreferences_Token_out_time().getLong("expires_in", 0);
        return expires_in;
    }

    public static long getToken_out_tim_refresh_ttl() {
        long  refresh_ttl = sharedPreferences_Token_out_time().getLong("refresh_ttl", 0);
        return refresh_ttl;
    }

    /**
     * Each removal opens its own editor and apply(), so the two keys are cleared in separate
     * writes.
     */
    public static void removeToken_out_tim() {
        sharedPreferences_Token_out_time().edit().remove("expires_in").apply();
        sharedPreferences_Token_out_time().edit().remove("refresh_ttl").apply();
    }
    /**
     * Checks only expires_in, which saveToken_out_tim always writes together with refresh_ttl.
     */
    public static boolean hasToken_out_tim() {
        return sharedPreferences_Token_out_time().contains("expires_in");
    }
    public static SharedPreferences sharedPreferences_Token_out_time() {
        return App.mContext.getSharedPreferences(KEY_TOKEN_OUT_TIME, Context.MODE_PRIVATE);
    }

}
