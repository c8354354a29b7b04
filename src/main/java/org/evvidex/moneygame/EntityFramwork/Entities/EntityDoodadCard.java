/*
 * Converts one doodad card between its fields and a database row. getContentValues builds the
 * values to write from title, caption and amount, and setData fills a card back from a cursor row,
 * including the inherited id. Reading relies on the fixed column order, while writing uses column
 * names.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A doodad card: an unplanned expense with its title, caption and amount.
 */
public class EntityDoodadCard extends EntityBase {
    private String title;
    private String caption;
    private int amount;

    //region Properties
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
    //endregion

    //region Database
    public ContentValues getContentValues() {
        // Only the three data columns are put, so these values never carry the id; a caller that
        // updates a row has to match it by getId on its own.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", getTitle());
        contentValues.put("caption", getCaption());
        contentValues.put("amount", getAmount());
        return contentValues;
    }

    public void setData(Cursor cursor) {
        // Column order is id, title, caption, amount, as TableDoodadCards creates them.
        this.setId((int) cursor.getLong(0));
        this.setTitle(cursor.getString(1));
        this.setCaption(cursor.getString(2));
        this.setAmount(cursor.getInt(3));
    }
    //endregion
}
