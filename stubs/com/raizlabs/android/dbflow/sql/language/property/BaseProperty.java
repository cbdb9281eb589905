// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class BaseProperty implements IProperty {

    private final String columnName;

    /**
     * Table ignored here; DBFlow keeps it.
     */
    public BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public Condition eq(Object value) {
        return new Condition(columnName, value);
    }
}
