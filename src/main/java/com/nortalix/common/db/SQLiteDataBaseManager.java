/*
 * Keeps a single user row in "user.db". saveUserInfo deletes every row and inserts the new one,
 * getUserInfo reads the first row into a UserInfo, and the other methods delete or edit that row.
 * Each public method opens the database through the helper and closes it before returning.
 */
package com.nortalix.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nortalix.common.model.UserInfo;

/**
 * The signed-in user's row, in a plain SQLite database of its own.
 */
public class SQLiteDataBaseManager extends SQLiteOpenHelper {

    private static final String TABLE = "user_info";
    /**
     * Order matters: getUserInfo reads by position, so index 0 is user_id and index 6 is
     * isAutomaticUpload.
     */
    private static final String[] COLUMNS = {"user_id", "email", "nickname", "img", "birthday", "gender", "isAutomaticUpload"};

    public SQLiteDataBaseManager(Context context) {
        // Version 1; raising it runs onUpgrade, which drops the table and loses the stored user.
        super(context, "user.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // gender and isAutomaticUpload default to 0 when a row is inserted without them.
        db.execSQL("CREATE TABLE user_info (user_id TEXT PRIMARY KEY, email TEXT, nickname TEXT, img TEXT,"
                + " birthday TEXT, gender INTEGER NOT NULL DEFAULT 0, isAutomaticUpload INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS user_info");
        onCreate(db);
    }

    /** The stored user; an empty UserInfo when nobody is signed in. */
    public UserInfo getUserInfo() {
        UserInfo info = new UserInfo();
        try (Cursor c = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null)) {
            // On an empty table moveToFirst is false, and the fresh UserInfo comes back with its
            // default values.
            if (c.moveToFirst()) {
                info.setUser_id(c.getString(0));
                info.setEmail(c.getString(1));
                info.setNickname(c.getString(2));
                info.setImg(c.getString(3));
                info.setBirthday(c.getString(4));
                info.setGender(c.getInt(5));
                info.setIsAutomaticUpload(c.getInt(6));
            }
        }
        close();
        return info;
    }

    /** Stores the signed-in user, replacing any earlier row. */
    public void saveUserInfo(UserInfo info) {
        ContentValues v = new ContentValues();
        v.put("user_id", info.getUser_id());
        v.put("email", info.getEmail());
        v.put("nickname", info.getNickname());
        v.put("img", info.getImg());
        v.put("birthday", info.getBirthday());
        v.put("gender", info.getGender());
        v.put("isAutomaticUpload", info.getIsAutomaticUpload());
        SQLiteDatabase db = getWritableDatabase();
        // Clearing first keeps the table at one row at most, so the row getUserInfo reads is the
        // last one saved.
        db.delete(TABLE, null, null);
        db.insert(TABLE, null, v);
        close();
    }

    /** Removes the user row (sign-out). */
    public void deleteUserInfo() {
        getWritableDatabase().delete(TABLE, null, null);
        close();
    }

    /** Sets one int column (key, e.g. "isAutomaticUpload") of the user's row. */
    public void updateUserInfo_switch(String userId, String key, int value) {
        ContentValues v = new ContentValues();
        v.put(key, value);
        // key is used as a column name and must be one of the table's int columns. Only the row
        // whose user_id equals userId changes. For example, updateUserInfo_switch(id,
        // "isAutomaticUpload", 1) turns the flag on, while a non-matching id changes nothing.
        getWritableDatabase().update(TABLE, v, "user_id = ?", new String[]{userId});
        close();
    }
}
