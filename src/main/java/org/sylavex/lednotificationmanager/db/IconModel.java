package org.sylavex.lednotificationmanager.db;

/**
 * One icon category: its key, its drawable and the string resource of its readable name.
 */
public class IconModel {

    private String category;

    private int resourceId;

    private int categoryResourceId;

    public IconModel(String category, int resourceId, int categoryResourceId) {
        this.category = category;
        this.resourceId = resourceId;
        this.categoryResourceId = categoryResourceId;
    }

    public String getCategory() {
        return category;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getCategoryResourceId() {
        return categoryResourceId;
    }
}
