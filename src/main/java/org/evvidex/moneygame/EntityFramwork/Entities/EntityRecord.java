/*
 * Holds one saved score row: gamer name, total wealth, dream id, server id and photo. setData
 * reads the columns by position, and getContentValues writes them by name without the id.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.database.Cursor;


public class EntityRecord extends EntityBase {
    private String gamername;
    private int totalwealth;
    private int dreamid;
    /**
     * Defaults to 0 until setData or setServerid sets it.
     */
    private int serverid = 0;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Starts empty rather than null, so getContentValues writes an empty string unless a value is
     * set.
     */
    private String photo ="";

    //region Properties
    public String getGamername() {
        return gamername;
    }

    public void setGamername(String gamername) {
        this.gamername = gamername;
    }

    public int getTotalwealth() {
        return totalwealth;
    }

    public void setTotalwealth(int totalwealth) {
        this.totalwealth = totalwealth;
    }

    public int getDreamid() {
        return dreamid;
    }

    public void setDreamid(int dreamid) {
        this.dreamid = dreamid;
    }

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    //endregion
    public void setData(Cursor cursor) {
        // Column order must be id, gamername, totalwealth, dreamid, serverid, photo.
        this.setId((int) cursor.getLong(0));
        this.setGamername(cursor.getString(1));
        this.setTotalwealth(cursor.getInt(2));
        this.setDreamid(cursor.getInt(3));
        this.setServerid(cursor.getInt(4));
        this.setPhoto(cursor.getString(5));
    }

    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put("gamername", getGamername());
        contentValues.put("totalwealth", getTotalwealth());
        contentValues.put("dreamid", getDreamid());
        contentValues.put("serverid", getServerid());
        contentValues.put("photo", getPhoto());
        return contentValues;
    }

}
