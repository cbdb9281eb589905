package org.sylavex.lednotificationmanager.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The settings stored for one app: its LED color, blink timing and icon category. The columns are
 * mapped in ApplicationModel_Table.
 */
public class ApplicationModel extends BaseModel {

    private long id;

    private String appName;

    private String appPackage;

    private int rgbColor;

    private String vibrationSequence;

    private int onMs;

    private int offMs;

    private String categoryKey;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public int getRgbColor() {
        return rgbColor;
    }

    public void setRgbColor(int rgbColor) {
        this.rgbColor = rgbColor;
    }

    public String getVibrationSequence() {
        return vibrationSequence;
    }

    public void setVibrationSequence(String vibrationSequence) {
        this.vibrationSequence = vibrationSequence;
    }

    public int getOnMs() {
        return onMs;
    }

    public void setOnMs(int onMs) {
        this.onMs = onMs;
    }

    public int getOffMs() {
        return offMs;
    }

    public void setOffMs(int offMs) {
        this.offMs = offMs;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }
}
