/*
 * Holds one system row: token, block flag, server id, activation code, reactive time, customer
 * name and phone number. setData reads these by column position, and getContentValues writes them
 * by name without the id.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.database.Cursor;

public class EntitySys extends EntityBase {
    private String token;
    private int block = 0;
    private int serverid;
    /**
     * The string fields default to empty, while token defaults to null, so a new object writes
     * null for token unless it is set.
     */
    private String activationSendCode ="";
    private int reactiveTime = 0;
    private String customername ="";
    private String phoneNumber ="";


    //region Properties
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }
    //endregion

    //region Database
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("token", getToken());
        // block is a plain int with default 0. No code here gives its values any other meaning.
        contentValues.put("block", getBlock());
        contentValues.put("serverid", getServerid());
        contentValues.put("activationSendCode", getActivationSendCode());
        contentValues.put("reactiveTime", getReactiveTime());
        contentValues.put("customername", getCustomername());
        contentValues.put("phoneNumber", getPhoneNumber());
        return contentValues;
    }

    public void setData(Cursor cursor) {
        // Positions must be id, token, block, serverid, activationSendCode, reactiveTime,
        // customername, phoneNumber.
        this.setId((int) cursor.getLong(0));
        this.setToken(cursor.getString(1));
        this.setBlock(cursor.getInt(2));
        this.setServerid(cursor.getInt(3));
        this.setActivationSendCode(cursor.getString(4));
        this.setReactiveTime(cursor.getInt(5));
        this.setCustomername(cursor.getString(6));
        this.setPhoneNumber(cursor.getString(7));
    }
    //endregion

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getActivationSendCode() {
        return activationSendCode;
    }

    public void setActivationSendCode(String activationSendCode) {
        this.activationSendCode = activationSendCode;
    }

    public int getReactiveTime() {
        return reactiveTime;
    }

    public void setReactiveTime(int reactiveTime) {
        this.reactiveTime = reactiveTime;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
