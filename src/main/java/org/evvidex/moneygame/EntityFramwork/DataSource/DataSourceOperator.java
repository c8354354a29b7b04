/*
 * Runs game operations on holding and card tables. It buys and sells stock quantities per gamer,
 * records investment purchases, and saves stock, property and wealth-path rows. It also fetches
 * cards by id or at random. Buying and selling first look up the existing holding with HaveStock
 * or HaveInvestment. They then change that row in place or insert a new one. Selling only lowers
 * the stored amount, and rows at zero or below stay until removeEmptyStockGamer is called. Random
 * draws use SQLite's ORDER BY RANDOM() LIMIT 1, and single-row reads fill a new entity from the
 * cursor's first row.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityDoodadCard;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerInvestment;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerStocks;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityStock;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;

public class DataSourceOperator extends DataSourceBase {
    Context contex;

    public DataSourceOperator(Context contex) {
        super(contex);

        this.contex = contex;
    }

    /**
     * Returns the number of holding rows updated, or -1 when the gamer holds none of this stock.
     * The amount is not checked against what is held: holding 10 and selling 15 stores -5.
     */
    public int SellStock(int stockId, int gamerId, int amount) {
        EntityGamerStocks stock = HaveStock(stockId, gamerId);

        if (stock != null)
        {
            stock.setAmount(stock.getAmount() - amount);
            return database.update(SQLiteHelper.tableGamerStocks.tableName, stock.getContentValues(), " gamerId =" + gamerId + " and stockId =" + stockId, null);

        }

        return -1;
    }

    /**
     * Deletes every holding with an amount below 1, across all gamers, including rows that sells
     * took to zero or below.
     */
    public void removeEmptyStockGamer()
    {
        database.delete(SQLiteHelper.tableGamerStocks.tableName, "amount <1 ",  null);
    }

    /**
     * An existing holding grows by the amount, for example 10 plus 5 gives 15, and the updated row
     * count is returned. Otherwise a new holding is inserted and its row id is returned, so the
     * result means different things on each branch.
     */
    public Long BuyStock(int stockId, int gamerId, int amount) {
        EntityGamerStocks stock = HaveStock(stockId, gamerId);

            if (stock != null) {

                stock.setAmount(stock.getAmount() + amount);
                return (long)database.update(SQLiteHelper.tableGamerStocks.tableName, stock.getContentValues(), " gamerId =" + gamerId + " and stockId =" + stockId, null);

            } else {


                EntityGamerStocks gamerStocks = new EntityGamerStocks();
                gamerStocks.setAmount(amount);
                gamerStocks.setStockId(stockId);
                gamerStocks.setGamerId(gamerId);
                return database.insert(SQLiteHelper.tableGamerStocks.tableName, null, gamerStocks.getContentValues());
            }
}

    /**
     * buyTime counts purchases of one investment by one gamer. The first purchase inserts a row
     * with 1, and each later one adds 1, so 1 becomes 2.
     */
    public Long BuyInvestment(int investmentId, int gamerId) {
        EntityGamerInvestment investment = HaveInvestment(investmentId, gamerId);

        if (investment != null) {

            investment.setBuyTime(investment.getBuyTime() + 1);
            return (long)database.update(SQLiteHelper.tableGamerInvestment.tableName, investment.getContentValues(), " gamerId =" + gamerId + " and investmentId =" + investmentId, null);

        } else {


            EntityGamerInvestment gamerInvestment = new EntityGamerInvestment();
            gamerInvestment.setGamerId(gamerId);
            gamerInvestment.setInvestmentId(investmentId);
            gamerInvestment.setBuyTime(1);
            return database.insert(SQLiteHelper.tableGamerInvestment.tableName, null, gamerInvestment.getContentValues());
        }
    }

    /**
     * Returns the first holding matching both ids, or null when none exists. Only the first row is
     * read if duplicates exist.
     */
    public EntityGamerStocks HaveStock(int stockid, int gamerId) {

        Cursor cursor = database.rawQuery("select * from " + SQLiteHelper.tableGamerStocks.tableName +
                " where gamerId=" + gamerId +
                " and stockId =" + stockid, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            EntityGamerStocks gamerStocks = new EntityGamerStocks();
            gamerStocks.setData(cursor);
            cursor.close();
            return gamerStocks;
        }


        cursor.close();
        return null;
    }

    /**
     * Same lookup as HaveStock for the investment table, matching on gamerId and investmentId.
     */
    public EntityGamerInvestment HaveInvestment(int investmentId, int gamerId) {

        Cursor cursor = database.rawQuery("select * from " + SQLiteHelper.tableGamerInvestment.tableName +
                " where gamerId=" + gamerId +
                " and investmentId =" + investmentId, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            EntityGamerInvestment gamerInvestment = new EntityGamerInvestment();
            gamerInvestment.setData(cursor);
            cursor.close();
            return gamerInvestment;
        }


        cursor.close();
        return null;
    }
    /**
     * A positive id means the row exists and is updated; id 0 or below inserts.
     */
    public long saveStock(EntityStock stock) {

        if (stock.getId() > 0)
            return database.update(SQLiteHelper.tableStocks.tableName, stock.getContentValues(), " id =" + stock.getId(), null);
        else
            return database.insert(SQLiteHelper.tableStocks.tableName, null, stock.getContentValues());

    }

    public long saveProperty(EntityProperty property) {

        if (property.getId() > 0)
            return database.update(SQLiteHelper.tableProperty.tableName, property.getContentValues(), " id =" + property.getId(), null);
        else
            return database.insert(SQLiteHelper.tableProperty.tableName, null, property.getContentValues());
    }

    /**
     * Unlike saveStock and saveProperty, this checks for an existing row with the same id. An item
     * carrying a preset id is therefore inserted when that id is absent.
     */
    public long saveWealthPathItems(EntityWealthPathItem item) {

        if (getWealthPathItem(item.getId()) != null)
            return database.update(SQLiteHelper.tableWealthPathItem.tableName, item.getContentValues(), " id =" + item.getId(), null);
        else
            return database.insert(SQLiteHelper.tableWealthPathItem.tableName, null, item.getContentValues());
    }

    /**
     * Draws one unowned property whose downpay is at most 500000; getRandomBigProperty takes the
     * ones above it, so the two split on the same boundary. Any exception thrown while filling the
     * entity closes the cursor and returns null.
     */
    public EntityProperty getRandomSmallProperty() {


        final String selectQuery =
                "select * from " + SQLiteHelper.tableProperty.tableName + " where owner=0 and downpay <= 500000 " +
                        "  ORDER BY RANDOM() LIMIT 1";

        final EntityProperty property = new EntityProperty();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        try {
            property.setData(cursor);
        } catch (Exception ex) {
            cursor.close();
            return null;
        }
        cursor.close();


        return property;
    }

    /**
     * Same draw for unowned properties with downpay above 500000. Here an empty result is caught
     * by moveToFirst returning false instead of by an exception.
     */
    public EntityProperty getRandomBigProperty() {


        final String selectQuery =
                "select * from " + SQLiteHelper.tableProperty.tableName + " where owner=0 and downpay > 500000 " +
                        "  ORDER BY RANDOM() LIMIT 1";

        final EntityProperty property = new EntityProperty();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        property.setData(cursor);
        cursor.close();
        return property;
    }

    /**
     * Picks one row from all doodad cards in random order, with no filter.
     */
    public EntityDoodadCard getRandomDoodad() {


        final String selectQuery =
                "select * from " + SQLiteHelper.tableDoodadCards.tableName +
                        "  ORDER BY RANDOM() LIMIT 1";

        final EntityDoodadCard doodadCard = new EntityDoodadCard();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        doodadCard.setData(cursor);
        cursor.close();
        return doodadCard;
    }

    /**
     * Picks one row from the whole stocks table in random order.
     */
    public EntityStock getRandomStock() {


        final String selectQuery =
                "select * from " + SQLiteHelper.tableStocks.tableName +
                        "  ORDER BY RANDOM() LIMIT 1";

        final EntityStock stock = new EntityStock();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        stock.setData(cursor);
        cursor.close();
        return stock;
    }

    /**
     * The array is sized from the row count, so it holds exactly the ids of items with gameType
     * 101, and it is empty when there are none.
     */
    public int[] getWealthPathItems101_id() {


        String selectQuery =
                "Select id from " + SQLiteHelper.tableWealthPathItem.tableName +
                        " where gameType =101";

        Cursor cursor = database.rawQuery(selectQuery, null, null);


        cursor.moveToFirst();


        int[] ids = new int[cursor.getCount()];

        int i = 0;
        while (!cursor.isAfterLast()) {

            ids[i] = cursor.getInt(0);

            i++;
            cursor.moveToNext();
        }


        cursor.close();
        return ids;
    }

    /**
     * Same collection as getWealthPathItems101_id, filtered on gameType 202.
     */
    public int[] getWealthPathItems202_id() {


        final String selectQuery =
                "Select id from " + SQLiteHelper.tableWealthPathItem.tableName +
                        " where gameType =202";

        final Cursor cursor = database.rawQuery(selectQuery, null, null);


        cursor.moveToFirst();


        final int[] ids = new int[cursor.getCount()];

        int i = 0;
        while (!cursor.isAfterLast()) {

            ids[i] = cursor.getInt(0);

            i++;
            cursor.moveToNext();
        }


        cursor.close();
        return ids;
    }


    /**
     * Picks one random item whose buyerId matches; the count check returns null when the buyer has
     * none.
     */
    public EntityWealthPathItem getFirstWealthPathItem(int buyerid) {


        final String selectQuery =
                "select * from " + SQLiteHelper.tableWealthPathItem.tableName + " where buyerId=" + buyerid +
                        " ORDER BY RANDOM() LIMIT 1";

        final Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }

        cursor.moveToFirst();
        EntityWealthPathItem item = new EntityWealthPathItem();
        item.setData(cursor);
        cursor.close();
        return item;
    }

    /**
     * Returns the item with this id, or null when absent; saveWealthPathItems relies on that null
     * to choose insert over update.
     */
    public EntityWealthPathItem getWealthPathItem(int id) {


        final String selectQuery =
                "select * from " + SQLiteHelper.tableWealthPathItem.tableName + " where id=" + id;

        final Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }

        cursor.moveToFirst();
        EntityWealthPathItem item = new EntityWealthPathItem();
        item.setData(cursor);
        cursor.close();
        return item;
    }

    /**
     * Fills a new property from the first row matching the id.
     */
    public EntityProperty getProperty(int propertyid) {


        String selectQuery =
                "select * from " + SQLiteHelper.tableProperty.tableName + " where id=" + propertyid;

        EntityProperty property = new EntityProperty();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        property.setData(cursor);
        cursor.close();
        return property;
    }

    /**
     * Fills a new doodad card from the first row matching the id.
     */
    public EntityDoodadCard getDoodad(int idCard) {


        String selectQuery =
                "select * from " + SQLiteHelper.tableDoodadCards.tableName + " where id=" + idCard;

        EntityDoodadCard doodadCard = new EntityDoodadCard();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        doodadCard.setData(cursor);
        cursor.close();
        return doodadCard;
    }

    /**
     * Fills a new stock from the first row matching the id.
     */
    public EntityStock getStock(int stockId) {


        String selectQuery =
                "select * from " + SQLiteHelper.tableStocks.tableName + " where id=" + stockId;

        EntityStock stock = new EntityStock();

        Cursor cursor = database.rawQuery(selectQuery, null, null);
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        stock.setData(cursor);
        cursor.close();
        return stock;
    }


    /**
     * Returns every property regardless of owner, in the order the query yields them.
     */
    public ArrayList<EntityProperty> getAllProperties() {
        ArrayList<EntityProperty> properties = new ArrayList<EntityProperty>();

        Cursor cursor = database.rawQuery("select * from " + SQLiteHelper.tableProperty.tableName, null, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            EntityProperty property = new EntityProperty();
            property.setData(cursor);
            properties.add(property);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();

        return properties;
    }
}
