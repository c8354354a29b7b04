/*
 * Stores the game-state row and the sys row, and resets a game. ResetGame clears the per-game
 * tables and inserts a fresh game from newGame. It then uses DataSourceInitData to reseed
 * reference data only where that data is empty. Reading and writing a game both rely on the
 * table's column order and on enum ordinals. currentGame turns the first row back into an entity.
 * The database must be opened before any method is called.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntitySys;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;
import org.evvidex.moneygame.EntityFramwork.Tables.TableGame;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumMarketType;

public class DataSourceGame extends DataSourceBase {

	/**
	 * Refers to the same object as tablebase; saveItem uses this field, while the base delete
	 * methods use tablebase.
	 */
	TableGame table = SQLiteHelper.tableGame;
	Context context;

	public DataSourceGame(Context context) {
		super(context);
		tablebase = SQLiteHelper.tableGame;
		this.context=context;
	}

	/**
	 * Deletes the game, gamer, transaction, property, stock, gamer-stock, wealth-path and
	 * investment rows. Doodad cards, jobs, records and sys rows stay in place.
	 */
	public void ResetGame(int gameType) {
		database.delete(SQLiteHelper.tableGame.tableName, " 1", null);
		database.delete(SQLiteHelper.tableGamer.tableName, " 1", null);
		database.delete(SQLiteHelper.tableCashflowTransaction.tableName, " 1", null);
		database.delete(SQLiteHelper.tableProperty.tableName, " 1", null);
		database.delete(SQLiteHelper.tableStocks.tableName, " 1", null);
		database.delete(SQLiteHelper.tableGamerStocks.tableName, " 1", null);
		database.delete(SQLiteHelper.tableWealthPathItem.tableName, " 1", null);
		database.delete(SQLiteHelper.tableGamerInvestment.tableName, " 1", null);
		
		// Goes through saveItem, which inserts only when the new entity's id is below 1.
		saveItem(newGame(gameType));
		
		// A separate data source with its own helper and connection, closed at the end of this
		// method.
		DataSourceInitData datasource = new DataSourceInitData(context);
		datasource.open();
		// Each reference list is reseeded only when it is empty, so existing rows survive a reset.
		// Wealth path items are restarted instead when some already exist.
		if (datasource.getStockList().toArray().length==0){
			datasource.resetStocks();
		}
		
		if (datasource.getDoodadList().toArray().length==0){
			datasource.resetDoodads();
		}
		if (datasource.getpropertyList().toArray().length==0){
			datasource.resetProperties();
		}
		if (datasource.getWealthPathItems().toArray().length==0){
			datasource.resetWealthPathItems();
		}
		else {
			datasource.restartWealthPathItems();
		}
		if (datasource.getJobs().toArray().length==0) {
			datasource.resetJobs();
		}
		datasource.close();
	}

	/**
	 * Reads only the first row of the game table, or returns null when the table is empty.
	 * ResetGame clears the table before inserting its single game.
	 */
	public EntityGame currentGame() {
		Cursor cursor = database.rawQuery("Select * from "+ SQLiteHelper.tableGame.tableName, null);
		if (cursor != null && cursor.moveToFirst()) {
			EntityGame game = cursorToEntity(cursor);
			cursor.close();
			return game;
		} else {
			if (cursor != null)
				cursor.close();
			return null;
		}

	}
	
	/**
	 * Start values are position 10, last dice 5 and wish cycle 0. The id, market type, market
	 * price and the remaining fields keep whatever EntityGame sets by default.
	 */
	public EntityGame newGame(int gameType){
		EntityGame game = new EntityGame();
		game.setCurrentAction(EnumActionType.FirstGame);
		game.setPosation(10);
		game.setDiceLastStatus(5);
		game.setIsInWishCycle(0); //0:Not In Wishing Cycle
		game.setGameType(gameType);
		return game;
	}

	public ContentValues getContentValues(EntityGame item) {
		ContentValues values = new ContentValues();
		values.put("startDatetime" , item.getStartDatetime());
		values.put("diceLastStatus", item.getDiceLastStatus());
		values.put("posation" , item.getPosation());
		values.put("isInWishCycle" , item.getIsInWishCycle());
		// Enums are stored as ordinals and mapped back through values() in cursorToEntity, so
		// reordering EnumActionType or EnumMarketType changes the meaning of saved rows.
		values.put("currentAction" , item.getCurrentAction().ordinal());
		values.put("currentCardId", item.getCurrentCardId());
		values.put("marketType", item.getMarketType().ordinal());
		values.put("marketPrice", item.getMarketPrice());
		values.put("diceLastStatus2", item.getDiceLastStatus2());
		values.put("speacker", item.getSpeacker());
		values.put("isspeedrunning", item.getIsspeedrunning());
		values.put("gameType", item.getGameType());
		values.put("activeGamerId", item.getActiveGamerId());
		return values;
	}

	public long saveItem(EntityGame item) {
		// An id below 1 means the row is not stored yet, and insert returns the new row id.
		// Otherwise update returns the number of rows changed.
		if (item.getId() < 1) { // Insert
			return database.insert(table.tableName, null, getContentValues(item));
		} else { // Update
			return database.update(table.tableName,	getContentValues(item),	" id =" + item.getId(), null);
		}

	}

	/**
	 * Reads by column index 0 to 13. The select-all cursor must list id first, then the fields in
	 * the same order getContentValues puts them.
	 */
	private EntityGame cursorToEntity(Cursor cursor) {
		EntityGame game = new EntityGame();
		game.setId((int) cursor.getLong(0));
		game.setStartDatetime(cursor.getString(1));
		game.setDiceLastStatus(cursor.getInt(2));
		game.setPosation(cursor.getInt(3));
		game.setIsInWishCycle(cursor.getInt(4));
		// A stored ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here;
		// column 7 below has the same risk.
		game.setCurrentAction(EnumActionType.values()[cursor.getInt(5)]);
		game.setCurrentCardId(cursor.getInt(6));
		game.setMarketType(EnumMarketType.values()[cursor.getInt(7)]);
		game.setMarketPrice(cursor.getInt(8));
		game.setDiceLastStatus2(cursor.getInt(9));
		game.setSpeacker(cursor.getInt(10));
		game.setIsspeedrunning(cursor.getInt(11));
		game.setGameType(cursor.getInt(12));
		game.setActiveGamerId(cursor.getInt(13));
		return game;
	}

	/**
	 * Uses the same insert-or-update rule as saveItem, applied to the sys table.
	 */
	public long saveSys(EntitySys item){
		if (item.getId()<1){
			return database.insert(SQLiteHelper.tableSys.tableName,null,item.getContentValues());
		} else {
			return database.update(SQLiteHelper.tableSys.tableName, item.getContentValues(), " id ="+item.getId(),null);
		}
	}
	
	/**
	 * Returns the first sys row, or null when the table has no rows.
	 */
	public EntitySys getSys() {
		Cursor cursor = database.rawQuery("Select * from "+ SQLiteHelper.tableSys.tableName, null);
		if (cursor != null && cursor.moveToFirst()) {
			EntitySys item = new EntitySys();
			item.setData(cursor);
			return item;
		}
		else 
		{
			return null;
		}
		
	}
}
