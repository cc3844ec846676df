/*
 * Reads the newest database version record for one language through Room. Each call borrows a
 * pooled statement and binds the language. It then runs the query on the shared database and maps
 * at most one row into a DbVersion. The cursor is always closed and the statement always returned
 * in finally.
 */
package com.tordabex.uma.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.entity.DbVersion;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  public DbVersionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Reports that no type converters are needed, since every column read here is an int, a double
  // or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public DbVersion getCurrentVersion(final String versionLanguage) {
    // Sorting by version_number descending and keeping one row makes the result the highest
    // version for that language; with versions 3 and 5 stored, version 5 is returned.
    final String _sql = "SELECT * FROM db_version WHERE version_language = ? ORDER BY version_number DESC LIMIT 1";
    // The second argument is the number of ? placeholders; the statement comes from a shared pool
    // and must be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, versionLanguage);
    // Room checks that this blocking query is not being run from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbVersionId = CursorUtil.getColumnIndex(_cursor, "db_version_id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndex(_cursor, "version_number");
      final int _cursorIndexOfVersionTitle = CursorUtil.getColumnIndex(_cursor, "version_title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfVersionLanguage = CursorUtil.getColumnIndex(_cursor, "version_language");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "update_at");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      final DbVersion _result;
      // No matching row yields null rather than an exception, so callers must handle a missing
      // version.
      if (_cursor.moveToFirst()) {
        final int _tmpRefDbVersionId;
        _tmpRefDbVersionId = _cursor.getInt(_cursorIndexOfDbVersionId);
        final int _tmpVersionNumber;
        _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        final String _tmpVersionTitle;
        _tmpVersionTitle = _cursor.getString(_cursorIndexOfVersionTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpVersionLanguage;
        _tmpVersionLanguage = _cursor.getString(_cursorIndexOfVersionLanguage);
        _result = new DbVersion(_tmpRefDbVersionId,_tmpVersionNumber,_tmpVersionTitle,_tmpDescription,_tmpVersionLanguage);
        // create_at and update_at are not constructor arguments, so they are read as doubles and
        // applied through setters after construction.
        final double _tmp;
        _tmp = _cursor.getDouble(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmp);
        final double _tmp_1;
        _tmp_1 = _cursor.getDouble(_cursorIndexOfUpdateAt);
        _result.setUpdateAt(_tmp_1);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
