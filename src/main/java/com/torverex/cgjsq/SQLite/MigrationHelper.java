/*
 * Opens the app's greenDAO database through the generated DaoMaster.OpenHelper, passing the file
 * name and an optional cursor factory to the parent constructor; the create and downgrade hooks
 * only delegate to the parent, so all schema handling stays there.
 */
package com.torverex.cgjsq.SQLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torverex.cgjsq.entity.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MigrationHelper extends DaoMaster.OpenHelper {

    private final String TAG = MigrationHelper.class.getSimpleName();

    public MigrationHelper(Context context, String name) {
        super(context, name);
    }

    public MigrationHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }
}
