package org.sylavex.lednotificationmanager.db;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * Holds the app's databases, as DBFlow's processor would write it.
 */
public final class AppDatabase_Holder extends DatabaseHolder {

	public AppDatabase_Holder() {
		new AppDatabase_Database(this);
	}
}
