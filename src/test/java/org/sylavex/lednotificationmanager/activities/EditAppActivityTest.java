package org.sylavex.lednotificationmanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sylavex.lednotificationmanager.AppTestSupport.click;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sylavex.lednotificationmanager.AppTestSupport;
import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.db.ApplicationModel;
import org.sylavex.lednotificationmanager.db.ApplicationModel_Table;

@RunWith(RobolectricTestRunner.class)
public class EditAppActivityTest {

    private ApplicationModel stored;

    private EditAppActivity start() {
        AppTestSupport.store("Other", "com.other", 0xFF000000, 1, 2, "News");
        stored = AppTestSupport.store("Radio One", "com.radio.one", 0xFFFF0000, 100, 200, "Music");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAppActivity.class).putExtra("app_id_key", stored.getId());
        return Robolectric.buildActivity(EditAppActivity.class, intent).setup().get();
    }

    private static ApplicationModel reload(ApplicationModel model) {
        return SQLite.select().from(ApplicationModel.class).where(ApplicationModel_Table.id.eq(model.getId())).querySingle();
    }

    @Test
    public void showsTheRowAndSavesChangesToIt() {
        EditAppActivity activity = start();
        assertEquals("Radio One", ((TextView) activity.findViewById(R.id.edit_app_name)).getText().toString());
        EditText timeOn = activity.findViewById(R.id.edit_time_on);
        assertEquals("100", timeOn.getText().toString());
        assertEquals("200", ((EditText) activity.findViewById(R.id.edit_time_off)).getText().toString());
        GradientDrawable diode = (GradientDrawable) activity.findViewById(R.id.edit_diode).getBackground();
        assertEquals(ColorStateList.valueOf(0xFFFF0000), diode.getColor());

        timeOn.setText("150");
        click(activity.findViewById(R.id.edit_select_color));
        AppTestSupport.pickColour(activity, 2);
        click(activity.findViewById(R.id.edit_save));

        assertEquals(2, AppTestSupport.all().size());
        ApplicationModel row = reload(stored);
        assertEquals(150, row.getOnMs());
        assertEquals(200, row.getOffMs());
        assertEquals(0xFF0000FF, row.getRgbColor());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyOffTimeShowsAnErrorAndKeepsTheRow() {
        EditAppActivity activity = start();
        ((EditText) activity.findViewById(R.id.edit_time_on)).setText("150");
        EditText timeOff = activity.findViewById(R.id.edit_time_off);
        timeOff.setText("");
        click(activity.findViewById(R.id.edit_save));

        assertEquals(activity.getString(R.string.enter_the_time), String.valueOf(timeOff.getError()));
        assertEquals(100, reload(stored).getOnMs());
        assertFalse(activity.isFinishing());
    }
}
