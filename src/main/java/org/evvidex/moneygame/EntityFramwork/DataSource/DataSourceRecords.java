/*
 * Reads and writes the records table through the inherited database handle, turning rows into
 * EntityRecord objects and back. Saving inserts or updates by id, one lookup returns a single
 * record or null, and another returns all rows with the highest id first.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityRecord;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;

public class DataSourceRecords extends DataSourceBase {
    Context contex;

    public DataSourceRecords(Context context) {
        super(context);
        contex = context;
    }


    /**
     * An id above zero means update, which returns the changed-row count (0 if no row has that
     * id). Otherwise insert returns the new row id, which is not copied back into the entity.
     */
    public long SaveRecords(EntityRecord entityRecord) {

        if (entityRecord.getId() > 0) {
            return database.update(SQLiteHelper.tableRecords.tableName, entityRecord.getContentValues(),
                    " id =" + entityRecord.getId(), null);
        } else {
            return database.insert(SQLiteHelper.tableRecords.tableName, null, entityRecord.getContentValues());
        }
    }

    public EntityRecord getRecord(int id) {
        Cursor cursor = database.rawQuery("select * from " + SQLiteHelper.tableRecords.tableName + " where id=" + id,
                null, null);
        // A null cursor or no matching row both yield null, and the cursor is closed on every path
        // that opened one.
        if (cursor == null) return null;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        EntityRecord entityRecord = new EntityRecord();
        entityRecord.setData(cursor);
        cursor.close();
        return entityRecord;
    }

    public ArrayList<EntityRecord> getGamerRecords() {
        ArrayList<EntityRecord> entityRecords = new ArrayList<EntityRecord>();
        Cursor cursor = database.query(SQLiteHelper.tableRecords.tableName, null, null, null, null,
                null, "id DESC");
        // On an empty table isAfterLast is already true, so an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            EntityRecord entityRecord = new EntityRecord();
            entityRecord.setData(cursor);
            entityRecords.add(entityRecord);
            cursor.moveToNext();
        }
        cursor.close();
        return entityRecords;
    }

}
