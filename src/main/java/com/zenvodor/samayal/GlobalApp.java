/*
 * Stores the application Context in the static appContext when the Application is created.
 */
package com.zenvodor.samayal;

import android.app.Application;
import android.content.Context;

public class GlobalApp extends Application {
    public static Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

}
