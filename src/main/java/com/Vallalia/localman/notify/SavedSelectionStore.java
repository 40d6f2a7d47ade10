/*
 * Persists the last chosen city and service as strings through SharedPrefsHelper and returns an
 * empty string when nothing was saved.
 */
package com.Vallalia.localman.notify;

public class SavedSelectionStore {
    public static String getSavedCity(){
        return SharedPrefsHelper.getSharedString("Saved_City","");
    }

    public static void saveCity(String city){
        // A null city is silently not stored.
        SharedPrefsHelper.putSharedString("Saved_City", city);
    }

    public static String getSavedService(){
        return SharedPrefsHelper.getSharedString("Saved_Service","");
    }

    public static void saveService(String service){
        SharedPrefsHelper.putSharedString("Saved_Service", service);
    }
}
