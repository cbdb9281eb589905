// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select();
    }

    /**
     * Returns a plain Select, as select() does; DBFlow's selects COUNT(*).
     */
    public static Select selectCountOf() {
        return new Select();
    }
}
