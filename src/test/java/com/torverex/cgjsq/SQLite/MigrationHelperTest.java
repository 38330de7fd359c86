/*
 * Opens the app database through MigrationHelper under Robolectric and checks that the writable
 * handle is open and reports DaoMaster's schema version. The helper is closed at the end so the
 * database handle does not stay open after the test.
 */
package com.torverex.cgjsq.SQLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.torverex.cgjsq.entity.DaoMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MigrationHelperTest {

  @Test
  public void opensTheDatabaseAtTheSchemaVersion() {
    MigrationHelper helper = new MigrationHelper(RuntimeEnvironment.getApplication(), "cgjsq.db");
    SQLiteDatabase db = helper.getWritableDatabase();
    assertTrue(db.isOpen());
    // A different version here means the opened file was not created or migrated to
    // DaoMaster.SCHEMA_VERSION.
    assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
    helper.close();
  }
}
