/*
 * Holds one stock offer: price, price bounds, per-share monthly cashflow, and the number of shares
 * bought. It maps to and from a database row, getROI gives the yearly return on the current price,
 * and getCaption builds the display text from it. getMonthlyCashflow scales the per-share cashflow
 * by the shares held.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.StaticMethods;

public class EntityStock extends EntityBase {
    private int stocktype = 0;
    private String title;
    private int Price = 0;
    private int minrange = 0;
    private int maxrange = 0;
    /**
     * Monthly cashflow per share. getMonthlyCashflow multiplies it by boughtamount.
     */
    private int cashflow = 0;

    //region Properties
    public int getStocktype() {
        return stocktype;
    }

    public void setStocktype(int stocktype) {
        this.stocktype = stocktype;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getMinrange() {
        return minrange;
    }

    public void setMinrange(int minrange) {
        this.minrange = minrange;
    }

    public int getMaxrange() {
        return maxrange;
    }

    public void setMaxrange(int maxrange) {
        this.maxrange = maxrange;
    }

    public int getCashflow() {
        return cashflow;
    }

    public void setCashflow(int cashflow) {
        this.cashflow = cashflow;
    }

    public String getROI(Context context) {
        if (this.getCashflow() > 0 && this.getPrice() > 0) {
            // Worked example: cashflow 5 and price 200 give 5 × 12 / 200 × 100 = 30, shown as 30%.
            Float total = Float.valueOf(this.getCashflow()) * 12 / Float.valueOf(this.getPrice()) * 100;
            float r = Math.round(total);
            return context.getString(R.string.caption_ROI) + (int) r + "%";
        } else {
            // An empty string is returned when there is no cashflow or the price is not positive.
            return "";
        }
    }
    //endregion

    //region Database
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();

        // Keys are named, so their order here does not matter. setData instead depends on the
        // query's column order.
        contentValues.put("title", getTitle());
        contentValues.put("stocktype", getStocktype());
        contentValues.put("price", getPrice());
        contentValues.put("minrange", getMinrange());
        contentValues.put("maxrange", getMaxrange());
        contentValues.put("cashflow", getCashflow());
        contentValues.put("boughtamount", getBoughtamount());
        return contentValues;
    }

    public void setData(Cursor cursor) {
        // Positions must be id, title, stocktype, price, minrange, maxrange, cashflow,
        // boughtamount.
        this.setId((int) cursor.getLong(0));
        this.setTitle(cursor.getString(1));
        this.setStocktype(cursor.getInt(2));
        this.setPrice(cursor.getInt(3));
        this.setMinrange(cursor.getInt(4));
        this.setMaxrange(cursor.getInt(5));
        this.setCashflow(cursor.getInt(6));
        this.setBoughtamount(cursor.getInt(7));
    }
    //endregion

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The number of shares held, saved with the row.
     */
    private int boughtamount = 0;

    public int getBoughtamount() {
        return boughtamount;
    }

    public void setBoughtamount(int boughtamount) {
        this.boughtamount = boughtamount;
    }

    public int getMonthlyCashflow() {
        // Total monthly income from the shares held. For example, 10 shares × 5 gives 50.
        return this.getBoughtamount() * this.getCashflow();
    }

    public String getCaption(Context context) {
        String spliter = System.getProperty("line.separator");
        String text = "";
        text += context.getString(R.string.caption_stockmarket) + spliter + spliter;
        text += context.getString(R.string.caption_stocktodayprice) + StaticMethods.intToString(this.getPrice()) + "  ";
        // The per-share cashflow is shown only when it is positive.
        if (this.getCashflow() > 0) {
            text += " " + context.getString(R.string.caption_MonthlyCashflow) + StaticMethods.intToString(this.getCashflow());
        }
        // The range appears only when both bounds are positive.
        if (this.getMaxrange() > 0 && this.getMinrange() > 0) {
            text += spliter + context.getString(R.string.caption_changeRange) + " ";
            text += context.getString(R.string.caption_minRange) + StaticMethods.intToString(this.getMinrange()) + " ";
            text += context.getString(R.string.caption_maxRange) + StaticMethods.intToString(this.getMaxrange());
        }
        // An empty ROI still adds a line separator at the end.
        text += spliter + this.getROI(context);
        return text;
    }
}
