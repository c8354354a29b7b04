/*
 * Records how many units of one stock a gamer holds, maps that to and from a table row, and lazily
 * loads the stock details for stockId.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;

public class EntityGamerStocks extends EntityBase {
    private int gamerId;
    private int stockId;
    private int amount;

    private EntityStock entityStock;

    public int getGamerId() {
        return gamerId;
    }

    public void setGamerId(int gamerId) {
        this.gamerId = gamerId;
    }

    public int getStockId() {
        return stockId;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Expects the columns id, gamerId, stockId, amount in that order, and the id is narrowed from
     * long to int.
     */
    public void setData(Cursor cursor) {
        setId((int) cursor.getLong(0));
        setGamerId(cursor.getInt(1));
        setStockId(cursor.getInt(2));
        setAmount(cursor.getInt(3));
    }

    public ContentValues getContentValues() {

        ContentValues contentValues = new ContentValues();
        contentValues.put("gamerId", getGamerId());
        contentValues.put("stockId", getStockId());
        contentValues.put("amount", getAmount());
        return contentValues;
    }


    /**
     * Fetches the stock once through a short-lived DataSourceInitData and caches it. A later
     * stockId change does not refresh the cache, while a null result is fetched again on the next
     * call.
     */
    public EntityStock getEntityStock(Context context) {
        if (entityStock == null) {
            DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
            dataSourceInitData.open();
            entityStock = dataSourceInitData.getStock(getStockId());
            dataSourceInitData.close();
        }

        return entityStock;
    }
}
