// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Keeps the application context and the database holder that the app hands over at start.
 */
public final class FlowManager {

    private static Context context;

    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    public static void init(Context context, DatabaseHolder databaseHolder) {
        FlowManager.context = context.getApplicationContext();
        FlowManager.databaseHolder = databaseHolder;
    }

    public static Context getContext() {
        return context;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        // An unregistered class throws NullPointerException here, where DBFlow throws
        // InvalidDBConfiguration.
        return databaseHolder.getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
