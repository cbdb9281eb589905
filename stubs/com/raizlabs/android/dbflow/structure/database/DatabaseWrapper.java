// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.sql.language.SQLCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * An open SQLite database.
 */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor rawQuery(String query, List<String> args) {
        return database.rawQuery(query, args.toArray(new String[0]));
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    public void update(String table, ContentValues values, SQLCondition where) {
        StringBuilder query = new StringBuilder();
        List<String> args = new ArrayList<>();
        where.appendConditionToQuery(query, args);
        // SQLiteDatabase.update returns the number of rows it changed, and this stub drops that
        // count.
        database.update(table, values, query.toString(), args.toArray(new String[0]));
    }
}
