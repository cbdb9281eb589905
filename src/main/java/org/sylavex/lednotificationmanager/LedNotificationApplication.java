package org.sylavex.lednotificationmanager;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.sylavex.lednotificationmanager.db.AppDatabase_Holder;

/**
 * Initialises the database at start, so that the screens and the listener service find it.
 */
public class LedNotificationApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this, new AppDatabase_Holder());
    }
}
