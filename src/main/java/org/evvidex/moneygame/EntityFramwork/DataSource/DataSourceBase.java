/*
 * Base for table-specific data sources: it owns a helper, opens a writable database through
 * open(), and deletes rows from whichever table a subclass assigns to tablebase.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;
import org.evvidex.moneygame.EntityFramwork.Tables.TableBase;

public class DataSourceBase {
	/**
	 * Null until open() runs, so remove and removeAll need open() first.
	 */
	protected SQLiteDatabase database;
	protected SQLiteHelper dbHelper;
	/**
	 * Set in each subclass constructor; remove and removeAll read its tableName.
	 */
	protected TableBase tablebase;
	
	public DataSourceBase(Context context) {
		dbHelper = new SQLiteHelper(context);
	}

	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public long remove(long id) {
		return database.delete(tablebase.tableName, "id = '" + id+"'", null);
	}

	public long removeAll() {
		// The where clause 1 matches every row, which makes delete return the number of rows
		// removed.
		return database.delete(tablebase.tableName, " 1", null);
	}

}
