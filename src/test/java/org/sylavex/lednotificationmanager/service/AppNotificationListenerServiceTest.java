package org.sylavex.lednotificationmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sylavex.lednotificationmanager.AppTestSupport;
import org.sylavex.lednotificationmanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationListenerServiceTest {

    private static StatusBarNotification post(AppNotificationListenerService service, String appPackage, int id) {
        Notification notification = new Notification();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.ledARGB = 0xFFFFFFFF;
        notification.contentView = new RemoteViews(service.getPackageName(), R.layout.icon_row);
        StatusBarNotification sbn = new StatusBarNotification(appPackage, appPackage, id, null, 0, 0,
                notification, Process.myUserHandle(), null, 0);
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        return sbn;
    }

    /** The system hands the removal a copy of the notification without its views. */
    private static void remove(AppNotificationListenerService service, StatusBarNotification sbn) {
        service.onNotificationRemoved(new StatusBarNotification(sbn.getPackageName(), sbn.getPackageName(), sbn.getId(),
                sbn.getTag(), 0, 0, new Notification(), Process.myUserHandle(), null, 0));
    }

    @Test
    public void repostsStoredAppsNotificationsWithTheirLed() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceInfo declared = app.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).get(0).serviceInfo;
        assertEquals(AppNotificationListenerService.class.getName(), declared.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, declared.permission);

        AppTestSupport.store("Player", "com.player", 0xFF00FF00, 300, 700, "Music");
        AppTestSupport.store("Radio", "com.radio", 0xFF0000FF, 500, 500, "Music");
        AppNotificationListenerService service = Robolectric.buildService(AppNotificationListenerService.class).create().get();
        StatusBarNotification stored = post(service, "com.player", 7);
        StatusBarNotification sameId = post(service, "com.radio", 7);
        StatusBarNotification other = post(service, "com.other", 8);
        StatusBarNotification own = post(service, app.getPackageName(), 9);

        List<String> active = new ArrayList<>();
        for (StatusBarNotification sbn : service.getActiveNotifications()) active.add(sbn.getKey());
        assertEquals(Arrays.asList(other.getKey(), own.getKey()), active);

        // Both tracked apps post before either removal arrives, under the same id.
        remove(service, stored);
        remove(service, sameId);
        remove(service, other);
        remove(service, own);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notificationManager).getAllNotifications().size());
        Notification reposted = shadowOf(notificationManager).getNotification("com.player:null:7", 7);
        assertSame(stored.getNotification().contentView, reposted.contentView);
        assertSame(sameId.getNotification().contentView, shadowOf(notificationManager).getNotification("com.radio:null:7", 7).contentView);
        assertEquals(0xFF00FF00, reposted.ledARGB);
        assertEquals(300, reposted.ledOnMS);
        assertEquals(700, reposted.ledOffMS);
        assertEquals(Notification.FLAG_SHOW_LIGHTS, reposted.flags);
        assertEquals(R.drawable.ic_noti_music, reposted.icon);
    }
}
