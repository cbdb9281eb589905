package org.sylavex.lednotificationmanager.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sylavex.lednotificationmanager.LedNotificationApplication;
import org.sylavex.lednotificationmanager.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ApplicationModelTest {

    @Test
    public void savesFindsAndUpdatesRows() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LedNotificationApplication);
        ApplicationModel first = AppTestSupport.store("Alpha", "com.alpha", 0xFFFF0000, 100, 200, "Music");
        ApplicationModel second = AppTestSupport.store("Beta", "com.beta", 0xFF00FF00, 300, 400, "News");
        assertTrue(first.getId() > 0 && second.getId() > first.getId());

        ApplicationModel byPackage = SQLite.select().from(ApplicationModel.class)
                .where(ApplicationModel_Table.appPackage.eq("com.beta")).querySingle();
        assertEquals(second.getId(), byPackage.getId());
        assertEquals("Beta", byPackage.getAppName());
        assertEquals(0xFF00FF00, byPackage.getRgbColor());
        assertEquals("News", byPackage.getCategoryKey());

        byPackage.setOnMs(999);
        byPackage.save();
        ApplicationModel byId = SQLite.select().from(ApplicationModel.class)
                .where(ApplicationModel_Table.id.eq(second.getId())).querySingle();
        assertEquals(999, byId.getOnMs());
        assertEquals(400, byId.getOffMs());
        assertEquals(2, AppTestSupport.all().size());

        assertNull(SQLite.select().from(ApplicationModel.class)
                .where(ApplicationModel_Table.appPackage.eq("com.unknown")).querySingle());
    }
}
