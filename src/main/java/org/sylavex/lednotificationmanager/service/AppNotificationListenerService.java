/*
 * Replaces notifications from packages that have an ApplicationModel row with copies that use that
 * row's LED colour and timing. onNotificationPosted cancels a matching notification and caches its
 * content view under a package:tag:id key. onNotificationRemoved, which also runs for that cancel,
 * looks the row up again, rewrites the light, sound, vibration, flag and icon fields, restores the
 * cached view and posts the result from this app. The remoteViews map is the only state the two
 * callbacks share, and each entry is taken out when the repost uses it.
 */
package org.sylavex.lednotificationmanager.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.widget.RemoteViews;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.Map;

import org.sylavex.lednotificationmanager.db.ApplicationModel;
import org.sylavex.lednotificationmanager.db.ApplicationModel_Table;
import org.sylavex.lednotificationmanager.helpers.IconsHelper;

public class AppNotificationListenerService extends NotificationListenerService {

    private String TAG = "testService";
    private boolean toRemove;
    private Map<String, RemoteViews> remoteViews = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Log.i(TAG, "**********  onNotificationPosted");
        Log.i(TAG, "ID :" + sbn.getId() + "\t" + sbn.getNotification().ledARGB + "\t" + sbn.getNotification().ledOnMS + "\t" + sbn.getNotification().ledOffMS + "\t" + sbn.getPackageName());
        Log.i(TAG, "PACKAGE: " + sbn.getPackageName());
        Log.i(TAG, String.valueOf(sbn.getPackageName().equals(this.getPackageName())));

        // Notifications from this app's own package, its reposts among them, take the empty branch
        // and are left untouched.
        if (sbn.getPackageName().equals(this.getPackageName()));
        else {
            // querySingle yields null when no row has this package, and such notifications stay as
            // they were posted.
            ApplicationModel applicationModel = SQLite.select().from(ApplicationModel.class).where(ApplicationModel_Table.appPackage.eq(sbn.getPackageName())).querySingle();

            if (applicationModel != null) {
                // Cancelling by key needs Lollipop; older releases identify the notification by
                // package, tag and id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    cancelNotification(sbn.getKey());
                else
                    cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());

                try {
                    Thread.sleep(0);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                sbn.getNotification().ledARGB = applicationModel.getRgbColor();
                sbn.getNotification().ledOffMS = applicationModel.getOffMs();
                sbn.getNotification().ledOnMS = applicationModel.getOnMs();

                sbn.getNotification().vibrate  = new long[] { 0 };
                // Holds each cancelled notification's layout under its package, tag and id, as the
                // removal's copy comes without it.
                remoteViews.put(sbn.getPackageName() + ":" + sbn.getTag() + ":" + sbn.getId(), sbn.getNotification().contentView);
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.i(TAG, "**********  onnotoficationRemoved");
        Log.i(TAG, "ID :" + sbn.getId() + "\t" + sbn.getNotification().tickerText + "\t" + sbn.getPackageName());

        // Runs for every removal, the posted callback's cancel included; packages without a row
        // are skipped.
        ApplicationModel applicationModel = SQLite.select().from(ApplicationModel.class).where(ApplicationModel_Table.appPackage.eq(sbn.getPackageName())).querySingle();
        if (applicationModel != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            try {
                Thread.sleep(0);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            Log.i(TAG, "Removed, srodek");
            sbn.getNotification().ledARGB = applicationModel.getRgbColor();
            sbn.getNotification().ledOffMS = applicationModel.getOffMs();
            sbn.getNotification().ledOnMS = applicationModel.getOnMs();

            // Clearing defaults keeps the default lights, sound or vibration from overriding the
            // values set here, and resetting flags leaves FLAG_SHOW_LIGHTS as the only flag.
            sbn.getNotification().defaults = 0;
            sbn.getNotification().flags = 0;
            sbn.getNotification().flags |= Notification.FLAG_SHOW_LIGHTS;
            sbn.getNotification().vibrate  = new long[] { 0 };
            sbn.getNotification().sound = null;
            // The category key is expected to be an iconsMap key, since the int field takes the
            // unboxed lookup result.
            sbn.getNotification().icon = IconsHelper.iconsMap.get(applicationModel.getCategoryKey());
            // Example: package com.example.chat with no tag and id 7 gives
            // "com.example.chat:null:7", the key stored when it was posted; remove returns null
            // when nothing was stored, and the repost then has no content view.
            String key = sbn.getPackageName() + ":" + sbn.getTag() + ":" + sbn.getId();
            sbn.getNotification().contentView = remoteViews.remove(key);
            // Posted under this app's package, tagged with the source's package, tag and id, so
            // only an update of the same source notification replaces its repost.
            notificationManager.notify(key, sbn.getId(), sbn.getNotification());
        }
        Log.i(TAG, "**********  usuniete");
    }
}
