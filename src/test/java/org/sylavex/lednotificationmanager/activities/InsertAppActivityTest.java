package org.sylavex.lednotificationmanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sylavex.lednotificationmanager.AppTestSupport.click;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sylavex.lednotificationmanager.AppTestSupport;
import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.adapters.AutocompleteAppsAdapter;
import org.sylavex.lednotificationmanager.db.ApplicationModel;

@RunWith(RobolectricTestRunner.class)
public class InsertAppActivityTest {

    private static void install(String packageName, String label) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(label.length()));
    }

    private static InsertAppActivity start() {
        install("com.radio.one", "Radio One");
        install("com.radio.two", "Radio Two");
        return Robolectric.buildActivity(InsertAppActivity.class).setup().get();
    }

    @Test
    public void picksAnInstalledAppAndSavesItsSettings() throws Exception {
        InsertAppActivity activity = start();
        AutoCompleteTextView name = activity.findViewById(R.id.insert_app_name);
        AutocompleteAppsAdapter adapter = (AutocompleteAppsAdapter) name.getAdapter();
        name.setText("dio tw");
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 500 && adapter.getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, adapter.getCount());
        assertEquals("com.radio.two", adapter.getFilteredApplications().get(0).packageName);

        // A tap on the dropdown's only row.
        name.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        ListView dropdown = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(dropdown).performItemClick(0);
        assertEquals("Radio Two", name.getText().toString());
        assertSame(activity.getPackageManager().getApplicationIcon("com.radio.two"),
                ((ImageView) activity.findViewById(R.id.insert_app_icon)).getDrawable());

        RecyclerView recycler = activity.findViewById(R.id.insert_recycler);
        click(recycler.findViewHolderForAdapterPosition(2).itemView);
        click(activity.findViewById(R.id.insert_select_color));
        AppTestSupport.pickColour(activity, 1);
        ((EditText) activity.findViewById(R.id.insert_time_on)).setText("120");
        click(activity.findViewById(R.id.insert_save));

        assertEquals(1, AppTestSupport.all().size());
        ApplicationModel row = AppTestSupport.all().get(0);
        assertEquals("com.radio.two", row.getAppPackage());
        assertEquals("Radio Two", row.getAppName());
        assertEquals(120, row.getOnMs());
        assertEquals(500, row.getOffMs());
        assertEquals(0xFF00FF00, row.getRgbColor());
        assertEquals("Google", row.getCategoryKey());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongNameOrEmptyTimeShowsAnErrorAndATypedNameSaves() {
        InsertAppActivity activity = start();
        AutoCompleteTextView name = activity.findViewById(R.id.insert_app_name);
        EditText timeOff = activity.findViewById(R.id.insert_time_off);

        name.setText("Radio Three");
        click(activity.findViewById(R.id.insert_save));
        assertEquals(activity.getString(R.string.wrong_application_name), String.valueOf(name.getError()));

        name.setText("Radio One");
        timeOff.setText("");
        click(activity.findViewById(R.id.insert_save));
        assertEquals(activity.getString(R.string.enter_the_time), String.valueOf(timeOff.getError()));

        assertEquals(0, AppTestSupport.all().size());
        assertFalse(activity.isFinishing());

        // The name typed by hand, with no pick from the dropdown, saves that app's package.
        timeOff.setText("500");
        click(activity.findViewById(R.id.insert_save));
        assertEquals("com.radio.one", AppTestSupport.all().get(0).getAppPackage());
        assertTrue(activity.isFinishing());
    }
}
