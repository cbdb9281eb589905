/*
 * Lets the user change the LED on/off times and color of one stored ApplicationModel row. onCreate
 * reads the row id from the launching intent's "app_id_key" extra and loads that row through
 * DBFlow. setViews then copies the row's name, times, color and installed icon into the bound
 * views. The color dialog updates both the diode button's preview and currentColor. onEditClick
 * writes currentColor back to the row together with the two parsed times, saves it and returns
 * RESULT_OK.
 */
package org.sylavex.lednotificationmanager.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.thebluealliance.spectrum.SpectrumDialog;

import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.db.ApplicationModel;
import org.sylavex.lednotificationmanager.db.ApplicationModel_Table;

public class EditAppActivity extends AppCompatActivity {

    @BindView(R.id.edit_diode)
    Button buttonDiode;

    @BindView(R.id.edit_time_on)
    EditText editTextOn;

    @BindView(R.id.edit_time_off)
    EditText editTextOff;

    @BindView(R.id.edit_app_name)
    TextView textViewName;

    @BindView(R.id.edit_app_icon)
    ImageView imageViewIcon;

    /**
     * Row loaded in onCreate; onEditClick edits it in place and saves it.
     */
    private ApplicationModel applicationModel;
    /**
     * Color shown on the diode button. It starts as the stored color in setViews, changes on each
     * pick in the dialog and is written to the row only by onEditClick.
     */
    private int currentColor;

    @OnClick(R.id.edit_select_color)
    public void onSelectColorClickEdit() {

        SpectrumDialog.Builder builder = new SpectrumDialog.Builder(this);
        // The dialog stays open after a pick, so each tap recolors the preview at once. The
        // listener applies the color whatever positiveResult is.
        builder.setColors(R.array.demo_colors)
                .setDismissOnColorSelected(false).setOutlineWidth(2)
                .setTitle(R.string.select_color)
                .setOnColorSelectedListener((positiveResult, color) -> {
                    // The cast requires the button's background to be a GradientDrawable shape;
                    // recoloring that shape is what shows the preview.
                    GradientDrawable bgShape = (GradientDrawable) buttonDiode.getBackground();
                    bgShape.setColor(color);
                    currentColor = color;
                }).build().show(getSupportFragmentManager(), "a");
    }

    @OnClick(R.id.edit_save)
    public void onEditClick()
    {
        // Checks run in order and stop at the first empty field, so a click shows at most one
        // error and saves nothing until both times are filled.
        if (editTextOn.length() == 0) {
            editTextOn.setError(getString(R.string.enter_the_time));
        }
        else if (editTextOff.length() == 0) {
            editTextOff.setError(getString(R.string.enter_the_time));
        } else {

            // Both fields are known to be non-empty here, and their text is parsed as decimal ints
            // for the on and off durations.
            applicationModel.setOnMs(Integer.parseInt(editTextOn.getText().toString()));
            applicationModel.setOffMs(Integer.parseInt(editTextOff.getText().toString()));
            applicationModel.setRgbColor(currentColor);
            applicationModel.save();

            // An empty intent with RESULT_OK tells the caller that a save happened.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_app);

        // The Up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(getString(R.string.edit_activity_name));

        // Binding has to come before setViews, which reads every bound field.
        ButterKnife.bind(this);

        // A missing extra gives id 0, which is then queried like any other id.
        long appId = getIntent().getLongExtra("app_id_key", 0);

        // Loads the one row whose id matches; setViews reads from it directly.
        applicationModel = SQLite.select()
                .from(ApplicationModel.class)
                .where(ApplicationModel_Table.id.eq(appId))
                .querySingle();

        setViews();
    }

    private void setViews()
    {

        textViewName.setText(applicationModel.getAppName());
        editTextOn.setText(String.valueOf(applicationModel.getOnMs()));
        editTextOff.setText(String.valueOf(applicationModel.getOffMs()));

        // Puts the cursor at the end of each time field, so typing continues after the shown
        // value.
        editTextOff.setSelection(editTextOff.getText().length());
        editTextOn.setSelection(editTextOn.getText().length());

        try {

            // The icon is looked up by the stored package. If no such package is installed, the
            // exception is only logged and the icon view keeps its layout default.
            Drawable icon = getPackageManager().getApplicationIcon(applicationModel.getAppPackage());
            imageViewIcon.setImageDrawable(icon);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The preview and currentColor both start from the stored color, so saving without a pick
        // keeps that color.
        GradientDrawable bgShape = (GradientDrawable) buttonDiode.getBackground();
        bgShape.setColor(applicationModel.getRgbColor());
        this.currentColor = applicationModel.getRgbColor();

        // Tapping the diode button itself opens the same picker as the select-color control.
        buttonDiode.setOnClickListener((view) -> {
            onSelectColorClickEdit();
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up arrow is handled here; the super call still runs for every item.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);

    }

}
