/*
 * Stores the star count earned per level in a SQLite table of id, level and star. Callers first
 * open it with opentowrite or opentoread, which build a LevelDbHelper and keep the database in db.
 * They then use insert, updateStars, readStars or getRecordCount, and call closeDB when done. Each
 * of these methods needs one of the open calls first, since db is assigned only there.
 */
package com.midevex.jungleshoot.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LevelStore {
	
	
	LevelDbHelper helper; 
	SQLiteDatabase db;
	public static String databaseName= "LEVELS";
	public static String starsTableName= "STARS";
	public static String levelColumn = "level";
	public static String starColumn = "star";
	public static int dbVersion = 1;
	Context context;
	/**
	 * Built once from the static names above at class load, so later changes to those names do not
	 * alter this statement.
	 */
	public static String createTableSql = "create table if not exists "
			+ starsTableName + " (id integer primary key autoincrement, "
			+ levelColumn + " integer, " + starColumn + " integer);";

	public LevelStore(Context c) {
		this.context = c;
	} 
 
	public void closeDB() {
		db.close();
	}
 
	public boolean isDBOpen() {
		return db.isOpen();
	}
 
	public LevelStore opentowrite() {
		helper = new LevelDbHelper(this, context, databaseName, null, dbVersion); 
		this.db = helper.getWritableDatabase();
		return this;
	} 
	public LevelStore opentoread() {
		helper = new LevelDbHelper(this, context, databaseName, null, dbVersion); 
		this.db = helper.getReadableDatabase();
		return this;
	}

	/**
	 * Counts rows, not distinct levels, so a level with several rows is counted once per row.
	 */
	public int getRecordCount() {
		Cursor c =  db.rawQuery("select " + levelColumn + " from " + starsTableName, null);
		int count = c.getCount();
		c.close();
		return count;
	}

	/**
	 * Always adds a new row because the table does not make level unique. Returns the new row id,
	 * or -1 when SQLiteDatabase.insert fails.
	 */
	public long insert(int levelNo, int starNo) {

		ContentValues cv = new ContentValues();
		cv.put(levelColumn, levelNo);
		cv.put(starColumn, starNo);  

		return this.db.insert(starsTableName, null, cv);

	}  

	/**
	 * Sets the star count on every row of that level and returns the number changed. A result of 0
	 * means no row exists for the level yet or an exception was printed.
	 */
	public long updateStars(int levelNo,int starNo)
	{
		ContentValues cv= new ContentValues();
		cv.put(starColumn, starNo);
		int returnValue=0;
		try{
			returnValue=this.db.update(starsTableName, cv, levelColumn+" =?", new String[]{levelNo+""});
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return returnValue;
	}
	/**
	 * Returns the star value of the last row the cursor yields for the level, or 0 when there is
	 * none.
	 */
	public int readStars(int level){
		int count=0;
		Cursor c = this.db.rawQuery("select " + starColumn + " from " + starsTableName + " where " + levelColumn + " = '" + level +"'", null);        

		if(c!=null)
		{ 
			while(c.moveToNext())
				count=c.getInt(c.getColumnIndex(starColumn));
			c.close();
		}
		return count;
	}

}
