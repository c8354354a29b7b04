/*
 * Links a gamer to an investment with a buy time, converts between a cursor row and ContentValues,
 * and lazily loads the wealth-path item the investment id points to. Reading is by column position
 * and writing is by column name, and the id is left out of the written values.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;

public class EntityGamerInvestment extends EntityBase {
    private int gamerId;
    private int investmentId;
    private int buyTime;
    private EntityWealthPathItem wealthPathItem;

    /**
     * Columns must come in the order id, gamerId, investmentId, buyTime, and the id is read as a
     * long and narrowed to int.
     */
    public void setData(Cursor cursor) {
        setId((int) cursor.getLong(0));
        setGamerId(cursor.getInt(1));
        setInvestmentId(cursor.getInt(2));
        setBuyTime(cursor.getInt(3));
    }

    public ContentValues getContentValues() {

        ContentValues contentValues = new ContentValues();
        contentValues.put("gamerId", getGamerId());
        contentValues.put("investmentId", getInvestmentId());
        contentValues.put("buyTime", getBuyTime());

        return contentValues;
    }

    public int getGamerId() {
        return gamerId;
    }

    public void setGamerId(int gamerId) {
        this.gamerId = gamerId;
    }

    public int getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(int investmentId) {
        this.investmentId = investmentId;
    }

    public int getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(int buyTime) {
        this.buyTime = buyTime;
    }

    /**
     * The first call opens a DataSourceInitData, looks up the item by investmentId, closes it and
     * caches the result. Later calls reuse the cache even if investmentId has changed, while a
     * null result is looked up again.
     */
    public EntityWealthPathItem getWealthPathItem(Context context) {
        if (wealthPathItem == null) {
            DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
            dataSourceInitData.open();
            wealthPathItem = dataSourceInitData.getWealthPathItem(investmentId);
            dataSourceInitData.close();
        }
        return wealthPathItem;
    }


}
