/*
 * Creates the single table the scan history lives in when the database file is first opened; later
 * opens at the same version run no schema step.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The scan history: one LECTURAS row per code, CONTENIDO holding its JSON and FECHA the epoch
 * milliseconds when it was read.
 */
public class LectorDatabaseHelper extends SQLiteOpenHelper {

    public LectorDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // FECHA has TEXT affinity, so stored milliseconds come back as strings. AUTOINCREMENT
        // keeps the ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE LECTURAS(ID INTEGER PRIMARY KEY AUTOINCREMENT, CONTENIDO TEXT, FECHA TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
