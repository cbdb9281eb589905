package org.sylavex.lednotificationmanager.service;

import static org.junit.Assert.assertEquals;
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
        StatusBarNotification sbn = new StatusBarNotification(appPackage, appPackage, id, null, 0, 0,
                notification, Process.myUserHandle(), null, 0);
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        return sbn;
    }

    @Test
    public void repostsStoredAppsNotificationsWithTheirLed() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceInfo declared = app.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).get(0).serviceInfo;
        assertEquals(AppNotificationListenerService.class.getName(), declared.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, declared.permission);

        AppTestSupport.store("Player", "com.player", 0xFF00FF00, 300, 700, "Music");
        AppNotificationListenerService service = Robolectric.buildService(AppNotificationListenerService.class).create().get();
        StatusBarNotification stored = post(service, "com.player", 7);
        StatusBarNotification other = post(service, "com.other", 8);
        StatusBarNotification own = post(service, app.getPackageName(), 9);

        List<String> active = new ArrayList<>();
        for (StatusBarNotification sbn : service.getActiveNotifications()) active.add(sbn.getKey());
        assertEquals(Arrays.asList(other.getKey(), own.getKey()), active);

        service.onNotificationRemoved(stored);
        service.onNotificationRemoved(other);
        service.onNotificationRemoved(own);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        Notification reposted = shadowOf(notificationManager).getNotification(7);
        assertEquals(0xFF00FF00, reposted.ledARGB);
        assertEquals(300, reposted.ledOnMS);
        assertEquals(700, reposted.ledOffMS);
        assertEquals(Notification.FLAG_SHOW_LIGHTS, reposted.flags);
        assertEquals(R.drawable.ic_noti_music, reposted.icon);
    }
}
