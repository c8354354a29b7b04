/*
 * Fills the doodad card table from two parallel resource arrays and reads it back as entities. The
 * base open() must run before fillData, saveItem, getList or listCount, because each of them uses
 * the database field.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityDoodadCard;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;
import org.evvidex.moneygame.R;

public class DataSourceDoodadCards extends DataSourceBase {
	Context context;
	
	public DataSourceDoodadCards(Context context) {
		super(context);
		this.context=context;
		tablebase= SQLiteHelper.tableDoodadCards;
	}

	public void fillData(){
		String[] titles = context.getResources().getStringArray(R.array.doodadcardstitles);
		// Amounts are paired with titles by index, so this array needs at least as many entries as
		// titles.
		int[] amounts =  context.getResources().getIntArray(R.array.doodadcardsAmount);
		int count = titles.length;
		Toast.makeText(context, titles[1]+amounts[1], Toast.LENGTH_LONG).show();
		for(int i=0;i<count;i++)
		{
			EntityDoodadCard card = new EntityDoodadCard();
			card.setTitle(titles[i]);
			// Stores the resource value times 100; for example, 5 becomes 500.
			card.setAmount(amounts[i]*100);
			saveItem(card);
		}
	}

	public long saveItem(EntityDoodadCard  item) {
		return database.insert(tablebase.tableName, null, item.getContentValues());
	}

	public ContentValues getContentValues(EntityDoodadCard  item) {
		ContentValues values = new ContentValues();
		values.put("title", item.getTitle());
		values.put("caption", item.getCaption());
		values.put("amount", item.getAmount());
		return values;
	}

	public ArrayList<EntityDoodadCard> getList() {
		ArrayList<EntityDoodadCard> Items = new ArrayList<EntityDoodadCard>();
		// All-null arguments select every column of every row in the table.
		Cursor cursor = database.query(tablebase.tableName, null, null, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			EntityDoodadCard Item = new EntityDoodadCard();
			Item.setData(cursor);
			Items.add(Item);
			cursor.moveToNext();
		}
		cursor.close();
		return Items;
	}
	
	public int listCount(){
		// Counts by building an entity for every row, so its cost grows with the table size.
		return getList().toArray().length;
	}

}
