// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement; parameters are numbered from 1.
 */
public class DatabaseStatement {

    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Runs the insert, closes the statement and gives the new row's id.
     */
    public long executeInsert() {
        try {
            return statement.executeInsert();
        } finally {
            // Closes the statement after one insert, unlike DBFlow, which leaves closing to the
            // caller.
            statement.close();
        }
    }
}
