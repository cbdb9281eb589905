package org.sylavex.lednotificationmanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.thebluealliance.spectrum.internal.ColorItem;

import org.sylavex.lednotificationmanager.db.ApplicationModel;

import java.util.ArrayList;
import java.util.List;

/** Stores and lists rows, and picks a colour in the colour dialog, for the tests. */
public final class AppTestSupport {

    public static ApplicationModel store(String name, String appPackage, int color, int onMs, int offMs, String category) {
        ApplicationModel model = new ApplicationModel();
        model.setAppName(name);
        model.setAppPackage(appPackage);
        model.setRgbColor(color);
        model.setOnMs(onMs);
        model.setOffMs(offMs);
        model.setCategoryKey(category);
        model.save();
        return model;
    }

    public static List<ApplicationModel> all() {
        return SQLite.select().from(ApplicationModel.class).queryList();
    }

    /** Clicks a view and runs what the click posted, so that ButterKnife's debouncing lets the next click through. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the colour at index of R.array.demo_colors in the open colour dialog, then its OK button. */
    public static void pickColour(AppCompatActivity activity, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("a")).getDialog();
        List<View> items = new ArrayList<>();
        collectColorItems(dialog.getWindow().getDecorView(), items);
        items.get(index).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectColorItems(View view, List<View> items) {
        if (view instanceof ColorItem) {
            items.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectColorItems(((ViewGroup) view).getChildAt(i), items);
            }
        }
    }
}
