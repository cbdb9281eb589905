/*
 * Maps ApplicationModel objects to the `ApplicationModel` SQLite table through DBFlow's
 * ModelAdapter. Each column has a static property, and the adapter methods convert model fields to
 * and from ContentValues, prepared-statement parameters and cursor rows. The plain insert leaves
 * out id, so SQLite's AUTOINCREMENT assigns it, and updateAutoIncrement writes the new key back
 * into the model. The full ContentValues and compiled-statement variants include id. Existence
 * checks and the primary-key condition both rest on id alone.
 */
package org.sylavex.lednotificationmanager.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ApplicationModel_Table extends ModelAdapter<ApplicationModel> {

	/**
	 * These static properties are the typed column handles used to build query conditions, as in
	 * id.eq(...) in getPrimaryConditionClause.
	 */
	public static final LongProperty id = new LongProperty(ApplicationModel.class, "id");

	public static final Property<String> appName = new Property<>(ApplicationModel.class, "appName");

	public static final Property<String> appPackage = new Property<>(ApplicationModel.class, "appPackage");

	public static final IntProperty rgbColor = new IntProperty(ApplicationModel.class, "rgbColor");

	public static final Property<String> vibrationSequence = new Property<>(ApplicationModel.class, "vibrationSequence");

	public static final IntProperty onMs = new IntProperty(ApplicationModel.class, "onMs");

	public static final IntProperty offMs = new IntProperty(ApplicationModel.class, "offMs");

	public static final Property<String> categoryKey = new Property<>(ApplicationModel.class, "categoryKey");

	/**
	 * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, appName, appPackage, rgbColor, vibrationSequence, onMs, offMs, categoryKey};

	public ApplicationModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);

	}

	@Override
	public final Class<ApplicationModel> getModelClass() {
		return ApplicationModel.class;
	}

	@Override
	public final String getTableName() {
		return "`ApplicationModel`";
	}

	@Override
	public final BaseProperty getProperty(String columnName) {
		// quoteIfNeeded adds backticks to a bare name, so "appName" and "`appName`" both reach
		// case "`appName`". Any name not in this table throws.
		switch (QueryBuilder.quoteIfNeeded(columnName)) {
			case "`id`": {
				return id;
			}
			case "`appName`": {
				return appName;
			}
			case "`appPackage`": {
				return appPackage;
			}
			case "`rgbColor`": {
				return rgbColor;
			}
			case "`vibrationSequence`": {
				return vibrationSequence;
			}
			case "`onMs`": {
				return onMs;
			}
			case "`offMs`": {
				return offMs;
			}
			case "`categoryKey`": {
				return categoryKey;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final void updateAutoIncrement(ApplicationModel model, Number id) {
		// The insert result arrives as a Number of any numeric type, and longValue converts it for
		// the long id field.
		model.setId(id.longValue());
	}

	@Override
	public final Number getAutoIncrementingId(ApplicationModel model) {
		return model.getId();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		// Returned unquoted, unlike getTableName, which includes backticks.
		return "id";
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, ApplicationModel model) {

		// ContentValues keys are bare column names. A null string is stored as SQL NULL.
		String refappName = model.getAppName();
		values.put("appName", refappName != null ? refappName : null);
		String refappPackage = model.getAppPackage();
		values.put("appPackage", refappPackage != null ? refappPackage : null);
		// The int columns come from primitives, so they always receive a value and never NULL.
		values.put("rgbColor", model.getRgbColor());
		String refvibrationSequence = model.getVibrationSequence();
		values.put("vibrationSequence", refvibrationSequence != null ? refvibrationSequence : null);
		values.put("onMs", model.getOnMs());
		values.put("offMs", model.getOffMs());
		String refcategoryKey = model.getCategoryKey();
		values.put("categoryKey", refcategoryKey != null ? refcategoryKey : null);
	}

	@Override
	public final void bindToContentValues(ContentValues values, ApplicationModel model) {
		// id goes in first, and the other seven columns are added by reusing the insert mapping.
		values.put("id", model.getId());
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ApplicationModel model, int start) {

		// Parameter indices are 1-based and shifted by start. With start 0, for the
		// seven-placeholder insert, appName binds at 1 and categoryKey at 7. With start 1 from
		// bindToStatement, they move to 2 through 8, after id at 1.
		String refappName = model.getAppName();
		if (refappName != null) {
			statement.bindString(start + 1, refappName);
		} else {
			statement.bindNull(start + 1);
		}
		String refappPackage = model.getAppPackage();
		if (refappPackage != null) {
			statement.bindString(start + 2, refappPackage);
		} else {
			statement.bindNull(start + 2);
		}
		// bindLong widens the int, so negative packed colors keep their sign in the INTEGER
		// column.
		statement.bindLong(start + 3, model.getRgbColor());
		String refvibrationSequence = model.getVibrationSequence();
		if (refvibrationSequence != null) {
			statement.bindString(start + 4, refvibrationSequence);
		} else {
			statement.bindNull(start + 4);
		}
		statement.bindLong(start + 5, model.getOnMs());
		statement.bindLong(start + 6, model.getOffMs());
		String refcategoryKey = model.getCategoryKey();
		if (refcategoryKey != null) {
			statement.bindString(start + 7, refcategoryKey);
		} else {
			statement.bindNull(start + 7);
		}
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ApplicationModel model) {
		// id takes parameter 1 to match the first column of getCompiledStatementQuery, which is
		// why the remaining columns are bound with start 1.
		statement.bindLong(1, model.getId());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final String getInsertStatementQuery() {
		// Has seven placeholders with no id, matching bindToInsertStatement called with start 0.
		return "INSERT INTO `ApplicationModel`(`appName`,`appPackage`,`rgbColor`,`vibrationSequence`,`onMs`,`offMs`,`categoryKey`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `ApplicationModel`(`id`,`appName`,`appPackage`,`rgbColor`,`vibrationSequence`,`onMs`,`offMs`,`categoryKey`) VALUES (?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS makes re-running this against an existing table a no-op. id INTEGER
		// PRIMARY KEY AUTOINCREMENT is what lets inserts omit it.
		return "CREATE TABLE IF NOT EXISTS `ApplicationModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`appName` TEXT,`appPackage` TEXT,`rgbColor` INTEGER,`vibrationSequence` TEXT,`onMs` INTEGER,`offMs` INTEGER,`categoryKey` TEXT);";
	}

	@Override
	public final void loadFromCursor(Cursor cursor, ApplicationModel model) {
		// getColumnIndex gives -1 when the cursor lacks the column, for example when the query
		// selects only some columns. That case and SQL NULL both reset the field to 0 or null, so
		// a reused model never keeps an old value.
		int index_id = cursor.getColumnIndex("id");
		if (index_id != -1 && !cursor.isNull(index_id)) {
			model.setId(cursor.getLong(index_id));
		} else {

			model.setId(0);
		}
		int index_appName = cursor.getColumnIndex("appName");
		if (index_appName != -1 && !cursor.isNull(index_appName)) {
			model.setAppName(cursor.getString(index_appName));
		} else {

			model.setAppName(null);
		}
		int index_appPackage = cursor.getColumnIndex("appPackage");
		if (index_appPackage != -1 && !cursor.isNull(index_appPackage)) {
			model.setAppPackage(cursor.getString(index_appPackage));
		} else {

			model.setAppPackage(null);
		}
		int index_rgbColor = cursor.getColumnIndex("rgbColor");
		if (index_rgbColor != -1 && !cursor.isNull(index_rgbColor)) {
			model.setRgbColor(cursor.getInt(index_rgbColor));
		} else {

			model.setRgbColor(0);
		}
		int index_vibrationSequence = cursor.getColumnIndex("vibrationSequence");
		if (index_vibrationSequence != -1 && !cursor.isNull(index_vibrationSequence)) {
			model.setVibrationSequence(cursor.getString(index_vibrationSequence));
		} else {

			model.setVibrationSequence(null);
		}
		int index_onMs = cursor.getColumnIndex("onMs");
		if (index_onMs != -1 && !cursor.isNull(index_onMs)) {
			model.setOnMs(cursor.getInt(index_onMs));
		} else {

			model.setOnMs(0);
		}
		int index_offMs = cursor.getColumnIndex("offMs");
		if (index_offMs != -1 && !cursor.isNull(index_offMs)) {
			model.setOffMs(cursor.getInt(index_offMs));
		} else {

			model.setOffMs(0);
		}
		int index_categoryKey = cursor.getColumnIndex("categoryKey");
		if (index_categoryKey != -1 && !cursor.isNull(index_categoryKey)) {
			model.setCategoryKey(cursor.getString(index_categoryKey));
		} else {

			model.setCategoryKey(null);
		}
	}

	@Override
	public final boolean exists(ApplicationModel model, DatabaseWrapper wrapper) {
		// The id > 0 test short-circuits. A model with id 0, such as one loaded from a row whose
		// id was absent, counts as not stored, and no query runs. Otherwise a row count with that
		// id decides.
		return model.getId() > 0 && SQLite.selectCountOf().from(ApplicationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final ConditionGroup getPrimaryConditionClause(ApplicationModel model) {
		// The condition uses id alone, so updates, deletes and existence checks match at most one
		// row.
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(id.eq(model.getId()));
		return clause;
	}

	@Override
	public final ApplicationModel newInstance() {
		return new ApplicationModel();
	}
}
