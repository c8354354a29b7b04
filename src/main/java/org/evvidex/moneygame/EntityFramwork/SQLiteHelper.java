/*
 * Names the app's SQLite file and schema version, and keeps one static descriptor per table. The
 * data sources read those descriptors for table names. On first open, SQLiteOpenHelper calls
 * onCreate to run every create statement. When the stored version is older than DATABASE_VERSION,
 * it calls onUpgrade, which drops all twelve tables and rebuilds them empty. onReset does the same
 * drop and rebuild, but only when code calls it directly.
 */
package org.evvidex.moneygame.EntityFramwork;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.evvidex.moneygame.EntityFramwork.Tables.TableCashflowTransaction;
import org.evvidex.moneygame.EntityFramwork.Tables.TableDoodadCards;
import org.evvidex.moneygame.EntityFramwork.Tables.TableGame;
import org.evvidex.moneygame.EntityFramwork.Tables.TableGamer;
import org.evvidex.moneygame.EntityFramwork.Tables.TableGamerInvestment;
import org.evvidex.moneygame.EntityFramwork.Tables.TableGamerToStocks;
import org.evvidex.moneygame.EntityFramwork.Tables.TableJobs;
import org.evvidex.moneygame.EntityFramwork.Tables.TableProperty;
import org.evvidex.moneygame.EntityFramwork.Tables.TableRecords;
import org.evvidex.moneygame.EntityFramwork.Tables.TableStocks;
import org.evvidex.moneygame.EntityFramwork.Tables.TableSys;
import org.evvidex.moneygame.EntityFramwork.Tables.TableWealthPathItem;

public class SQLiteHelper extends SQLiteOpenHelper {

	/**
	 * Raising this makes existing installs run onUpgrade, which drops and recreates every table
	 * and discards saved games and seeded data.
	 */
	private static final int DATABASE_VERSION = 10;
	private static final String DATABASE_NAME = "chainwarecashflow.db";
	
	/**
	 * These descriptors are static, so every helper and data source in the process shares the same
	 * objects.
	 */
	public static TableDoodadCards tableDoodadCards = new TableDoodadCards();
	public static TableGame tableGame = new TableGame();
	public static TableGamer tableGamer= new TableGamer();
	public static TableCashflowTransaction tableCashflowTransaction = new TableCashflowTransaction();
	public static TableStocks tableStocks = new TableStocks();
	public static TableProperty tableProperty = new TableProperty();
	public static TableWealthPathItem tableWealthPathItem =new TableWealthPathItem();
	public static TableJobs tableJobs =new TableJobs();
	public static TableRecords tableRecords=new  TableRecords();
	public static TableSys tableSys = new TableSys();
	public static TableGamerToStocks tableGamerStocks = new TableGamerToStocks();
	public static TableGamerInvestment tableGamerInvestment = new TableGamerInvestment();

	public SQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs inside the helper's open transaction, so if any statement throws, the schema
		// changes made before it are rolled back.
		db.execSQL(tableStocks.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableDoodadCards.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableCashflowTransaction.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableGame.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableGamer.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableProperty.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableWealthPathItem.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableJobs.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableRecords.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableSys.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableGamerStocks.CREATE_TABLE_ExeSql_ToString());
		db.execSQL(tableGamerInvestment.CREATE_TABLE_ExeSql_ToString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(SQLiteHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// The drops come before onCreate so the create statements never meet an existing table;
		// every stored row is lost.
		db.execSQL(tableStocks.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableDoodadCards.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableCashflowTransaction.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGame.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGamer.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableProperty.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableWealthPathItem.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableJobs.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableRecords.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableSys.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGamerStocks.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGamerInvestment.DROP_TABLE_ExeSql_ToString());
		onCreate(db);
	}
	
	/**
	 * The framework never calls this. The caller must pass an open, writable database, and it
	 * rebuilds every table like onUpgrade but without the log line.
	 */
	public void onReset(SQLiteDatabase db){
		db.execSQL(tableStocks.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableDoodadCards.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableCashflowTransaction.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGame.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGamer.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableProperty.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableWealthPathItem.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableJobs.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableRecords.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableSys.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGamerStocks.DROP_TABLE_ExeSql_ToString());
		db.execSQL(tableGamerInvestment.DROP_TABLE_ExeSql_ToString());
		onCreate(db);
	}

}
