// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one table, narrowed by where(...), that loads rows through the table's ModelAdapter.
 */
public class From<T> {

    private final ModelAdapter<T> modelAdapter;

    private final ConditionGroup conditions = ConditionGroup.clause();

    From(Class<T> table) {
        modelAdapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    /**
     * The first matching row, or null when none matches.
     */
    public T querySingle() {
        List<T> list = query(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        try (Cursor cursor = wrapper.rawQuery("SELECT COUNT(*) FROM " + tableWhere(args), args)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    private List<T> query(String limit) {
        List<String> args = new ArrayList<>();
        List<T> list = new ArrayList<>();
        DatabaseWrapper wrapper = modelAdapter.getDatabaseDefinition().getWritableDatabase();
        try (Cursor cursor = wrapper.rawQuery("SELECT * FROM " + tableWhere(args) + limit, args)) {
            while (cursor.moveToNext()) {
                T model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    private String tableWhere(List<String> args) {
        // With no conditions the stub still writes WHERE 1, which matches every row, whereas
        // DBFlow leaves the WHERE clause out.
        StringBuilder query = new StringBuilder(modelAdapter.getTableName()).append(" WHERE ");
        conditions.appendConditionToQuery(query, args);
        return query.toString();
    }
}
