/*
 * Creates a new ApplicationModel row for an installed app that the user picks by its label, with
 * LED on/off times, a color and an icon category. onCreate sets a red default color and 500/500
 * times. It fills the autocomplete from the installed packages minus this app, and fills a
 * horizontal icon list from IconsHelper. Picking a suggestion records its PackageInfo and shows
 * its icon. onSaveClick validates the name and times, takes the package from that pick or looks it
 * up by label, saves the row and returns RESULT_OK.
 */
package org.sylavex.lednotificationmanager.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Fade;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.thebluealliance.spectrum.SpectrumDialog;

import java.util.List;

import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.adapters.AutocompleteAppsAdapter;
import org.sylavex.lednotificationmanager.adapters.IconsAdapter;
import org.sylavex.lednotificationmanager.db.ApplicationModel;
import org.sylavex.lednotificationmanager.helpers.IconsHelper;
import org.sylavex.lednotificationmanager.helpers.ValidationHelper;

public class InsertAppActivity extends AppCompatActivity {

    @BindView(R.id.insert_app_name)
    AutoCompleteTextView autoCompleteTextViewName;

    @BindView(R.id.insert_app_icon)
    ImageView imageViewIcon;

    @BindView(R.id.insert_time_on)
    EditText editTextTimeOn;

    @BindView(R.id.insert_time_off)
    EditText editTextTimeOff;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    @BindView(R.id.insert_diode)
    Button buttonDiode;

    @BindView(R.id.insert_recycler)
    RecyclerView recyclerView;

    /**
     * Installed packages minus this app. The autocomplete adapter gets this list, and onSaveClick
     * uses it for name validation and the label lookup.
     */
    private List<PackageInfo> packageInfoList;
    private List<String> listOfApps;

    /**
     * Supplies the icon category stored with the new row.
     */
    private IconsAdapter iconsAdapter;
    private AutocompleteAppsAdapter autocompleteAppsAdapter;

    /**
     * Set to Color.RED in onCreate and changed by each pick in the color dialog.
     */
    private int currentColor;
    /**
     * Set when a suggestion is picked from the dropdown, or on save from the typed name.
     */
    private PackageInfo currentPackageInfo;

    @OnClick(R.id.insert_select_color)
    public void onSelectColorClick() {

        SpectrumDialog.Builder builder = new SpectrumDialog.Builder(this);
        // As in the edit screen, a pick recolors the preview immediately and the dialog stays
        // open.
        builder.setColors(R.array.demo_colors)
                .setDismissOnColorSelected(false).setOutlineWidth(2)
                .setTitle(R.string.select_color)
                .setOnColorSelectedListener((positiveResult, color) -> {
                    GradientDrawable bgShape = (GradientDrawable) buttonDiode.getBackground();
                    bgShape.setColor(color);
                    currentColor = color;
                }).build().show(getSupportFragmentManager(), "a");

    }

    @OnClick(R.id.insert_save)
    public void onSaveClick()
    {
        // The name must pass ValidationHelper before the times are checked, and only the first
        // failing field gets an error.
        if (!ValidationHelper.isApplicationExisting(packageInfoList, autoCompleteTextViewName.getText().toString(), this)) {
            autoCompleteTextViewName.setError(getString(R.string.wrong_application_name));
        }
        else if (editTextTimeOn.length() == 0) {
            editTextTimeOn.setError(getString(R.string.enter_the_time));
        }
        else if (editTextTimeOff.length() == 0) {
            editTextTimeOff.setError(getString(R.string.enter_the_time));
        } else {

            ApplicationModel applicationModel = new ApplicationModel();

            applicationModel.setAppName(autoCompleteTextViewName.getText().toString());
            // The package comes from the last dropdown pick while its label is still the typed
            // name, else from the installed app with that label.
            if (currentPackageInfo == null || !currentPackageInfo.applicationInfo.loadLabel(getPackageManager()).toString().equals(applicationModel.getAppName())) {
                // There is no break, so if several apps share the label, the last one in the list
                // wins. Example: pick "Mail", then retype the name as "Maps". The picked label no
                // longer matches, so this loop sets currentPackageInfo to the app labeled "Maps".
                for (PackageInfo packageInfo : packageInfoList) {
                    if (packageInfo.applicationInfo.loadLabel(getPackageManager()).toString().equals(applicationModel.getAppName()))
                        currentPackageInfo = packageInfo;
                }
            }
            applicationModel.setAppPackage(this.currentPackageInfo.packageName);
            applicationModel.setOnMs(Integer.parseInt(editTextTimeOn.getText().toString()));
            applicationModel.setOffMs(Integer.parseInt(editTextTimeOff.getText().toString()));
            applicationModel.setRgbColor(currentColor);
            // Stores whatever icon category the adapter has selected when save is clicked.
            applicationModel.setCategoryKey(iconsAdapter.getCurrentIconCategory());

            applicationModel.save();

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowAnimations();
        setContentView(R.layout.activity_insert_app);

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(getString(R.string.insert_activity_name));

        ButterKnife.bind(this);

        // Red is shown on the diode button before any pick, and it is saved if the user never
        // picks a color.
        currentColor = Color.RED;

        GradientDrawable bgShape = (GradientDrawable) buttonDiode.getBackground();
        bgShape.setColor(currentColor);

        // Both setups run after ButterKnife.bind because they use bound views.
        initAutocompleteTextView();
        initRecyclerView();

        // Both times default to 500, so the time checks pass unless the user clears a field.
        editTextTimeOff.setText("500");
        editTextTimeOn.setText("500");

        // Tapping the diode button opens the same picker as the select-color control.
        buttonDiode.setOnClickListener((view) -> {
            onSelectColorClick();
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);

    }

    private void initRecyclerView()
    {
        iconsAdapter = new IconsAdapter(IconsHelper.modelList, this);
        // Lays the icons out in a single horizontal row.
        RecyclerView.LayoutManager horizontalManagerInUse = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(horizontalManagerInUse);
        recyclerView.setAdapter(iconsAdapter);

    }


    private void initAutocompleteTextView()
    {

        // Flag 0 requests basic package info; later code uses only packageName and
        // applicationInfo.
        packageInfoList = getPackageManager().getInstalledPackages(0);

        // Exclude this app itself from the list of selectable apps
        for (PackageInfo packageInfo : packageInfoList)
        {
            // The break right after remove ends the for-each before its iterator advances again,
            // which avoids a concurrent-modification error. Only the first match is removed.
            if (packageInfo.packageName.equals(this.getPackageName())) {
                packageInfoList.remove(packageInfo);
                break;
            }
        }

        autocompleteAppsAdapter = new AutocompleteAppsAdapter(this, packageInfoList);

        autoCompleteTextViewName.setAdapter(autocompleteAppsAdapter);


        autoCompleteTextViewName.setOnItemClickListener((adapterView, view, i, l) -> {

            // Position i indexes the adapter's filtered list rather than packageInfoList, because
            // the dropdown shows filtered results.
            PackageInfo packageInfo = autocompleteAppsAdapter.getFilteredApplications().get(i);

            // Replacing the typed text with the app's full label makes it equal the label compared
            // in onSaveClick, so the pick is kept on save.
            autoCompleteTextViewName.setText(packageInfo.applicationInfo.loadLabel(getPackageManager()).toString());
            autoCompleteTextViewName.setSelection(autoCompleteTextViewName.length());

            currentPackageInfo = packageInfo;

            try {

                // If the package is gone, the exception is only logged and the previous icon
                // stays.
                Drawable icon = getPackageManager().getApplicationIcon(packageInfo.packageName);
                imageViewIcon.setImageDrawable(icon);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        });


        autoCompleteTextViewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void setupWindowAnimations() {

        // Window transitions exist only from Lollipop on, so older versions open without the 1000
        // ms fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            fade.setDuration(1000);
            getWindow().setEnterTransition(fade);
        }

    }
}
