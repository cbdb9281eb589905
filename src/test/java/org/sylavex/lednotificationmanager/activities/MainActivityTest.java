package org.sylavex.lednotificationmanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.sylavex.lednotificationmanager.AppTestSupport;
import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.db.ApplicationModel;

/** Starts the app as the launcher does and drives its list; the README names it as the start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsStoredAppsAndOpensTheOtherScreens() {
        AppTestSupport.store("Radio One", "com.radio.one", 0xFFFF0000, 100, 200, "Music");
        ApplicationModel second = AppTestSupport.store("Radio Two", "com.radio.two", 0xFF00FF00, 300, 400, "News");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ListView list = activity.findViewById(R.id.main_list);
        assertEquals(2, list.getCount());
        assertEquals("Radio One", list.getItemAtPosition(0));
        assertEquals("Radio Two", list.getItemAtPosition(1));

        shadow.clickMenuItem(R.id.action_help);
        assertEquals(HelpActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        shadowOf(list).performItemClick(1);
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditAppActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(second.getId(), edit.getLongExtra("app_id_key", 0));

        shadow.clickMenuItem(R.id.action_add);
        Intent insert = shadow.getNextStartedActivity();
        assertEquals(InsertAppActivity.class.getName(), insert.getComponent().getClassName());
        AppTestSupport.store("Radio Three", "com.radio.three", 0xFF0000FF, 500, 500, "Home");
        shadow.receiveResult(insert, Activity.RESULT_OK, new Intent());
        assertEquals(3, list.getCount());
        assertEquals("Radio Three", list.getItemAtPosition(2));
    }
}
