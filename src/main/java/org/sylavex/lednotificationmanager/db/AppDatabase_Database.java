package org.sylavex.lednotificationmanager.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The definition of AppDatabase, as DBFlow's processor would write it: its name, its version and
 * its one table.
 */
public final class AppDatabase_Database extends DatabaseDefinition {

	public AppDatabase_Database(DatabaseHolder holder) {
		addModelAdapter(new ApplicationModel_Table(holder, this), holder);
	}

	@Override
	public final String getDatabaseName() {
		return AppDatabase.NAME;
	}

	@Override
	public final int getDatabaseVersion() {
		return AppDatabase.VERSION;
	}
}
