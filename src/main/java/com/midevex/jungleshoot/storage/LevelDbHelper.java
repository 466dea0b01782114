/*
 * Opens the level database for LevelStore and creates its stars table on first creation; a version
 * upgrade runs no statements.
 */
package com.midevex.jungleshoot.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LevelDbHelper extends SQLiteOpenHelper {

	final LevelStore levelStore;

	public LevelDbHelper(LevelStore levelStore, Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.levelStore = levelStore;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {

		db.execSQL(LevelStore.createTableSql);

	}

	/**
	 * Because this is empty, raising dbVersion keeps the existing table and rows unchanged.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
