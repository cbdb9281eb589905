// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/**
 * column = value, with the value passed as a parameter.
 */
public class Condition implements SQLCondition {

    private final String columnName;

    private final Object value;

    public Condition(String columnName, Object value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        // Binds the value as a string argument; DBFlow inlines it in SQL.
        query.append(QueryBuilder.quoteIfNeeded(columnName)).append("=?");
        args.add(String.valueOf(value));
    }
}
