/*
 * Fetches the special situation linked to an event title by joining special_situation with
 * event_situation_link on the situation id. Only the first row of the ordered result is mapped
 * into a SpecialSituation. Null is returned when the title has no link. The cursor is closed and
 * the pooled statement released in finally.
 */
package com.tordabex.uma.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.entity.SpecialSituation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialSituationDao_Impl implements SpecialSituationDao {
  // Database handed in at construction; the single query here runs against it.
  private final RoomDatabase __db;

  public SpecialSituationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed because all mapped columns are ints, doubles or strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SpecialSituation getByEventTitleId(final int event_title_id) {
    // The WHERE on b removes unlinked situations, so the LEFT JOIN acts as an inner join. Ordering
    // by id descending means a title linked to situations 2 and 7 yields situation 7.
    final String _sql = "SELECT * FROM special_situation a left join event_situation_link b on a.special_situation_id = b.special_situation_id WHERE b.event_title_id = ? ORDER BY b.special_situation_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound with bindLong, which widens it without loss.
    _statement.bindLong(_argIndex, event_title_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * also brings in link-table columns; only the names looked up below are read and
      // the rest are ignored.
      final int _cursorIndexOfSpecialSituationId = CursorUtil.getColumnIndex(_cursor, "special_situation_id");
      final int _cursorIndexOfSituationNameKor = CursorUtil.getColumnIndex(_cursor, "situation_name_kor");
      final int _cursorIndexOfSituationNameJpn = CursorUtil.getColumnIndex(_cursor, "situation_name_jpn");
      final int _cursorIndexOfSituationNameEng = CursorUtil.getColumnIndex(_cursor, "situation_name_eng");
      final int _cursorIndexOfDescriptionKor = CursorUtil.getColumnIndex(_cursor, "description_kor");
      final int _cursorIndexOfDescriptionJpn = CursorUtil.getColumnIndex(_cursor, "description_jpn");
      final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndex(_cursor, "description_eng");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndex(_cursor, "img_url");
      final int _cursorIndexOfImgUrlKor = CursorUtil.getColumnIndex(_cursor, "img_url_kor");
      final int _cursorIndexOfImgUrlJpn = CursorUtil.getColumnIndex(_cursor, "img_url_jpn");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "update_at");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      final SpecialSituation _result;
      // Only the first row is read even when several links exist; later rows are discarded when
      // the cursor closes.
      if (_cursor.moveToFirst()) {
        final int _tmpRefSpecialSituationId;
        _tmpRefSpecialSituationId = _cursor.getInt(_cursorIndexOfSpecialSituationId);
        final String _tmpSituationNameKor;
        _tmpSituationNameKor = _cursor.getString(_cursorIndexOfSituationNameKor);
        final String _tmpSituationNameJpn;
        _tmpSituationNameJpn = _cursor.getString(_cursorIndexOfSituationNameJpn);
        final String _tmpSituationNameEng;
        _tmpSituationNameEng = _cursor.getString(_cursorIndexOfSituationNameEng);
        final String _tmpDescriptionKor;
        _tmpDescriptionKor = _cursor.getString(_cursorIndexOfDescriptionKor);
        final String _tmpDescriptionJpn;
        _tmpDescriptionJpn = _cursor.getString(_cursorIndexOfDescriptionJpn);
        final String _tmpDescriptionEng;
        _tmpDescriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpImgUrlKor;
        _tmpImgUrlKor = _cursor.getString(_cursorIndexOfImgUrlKor);
        final String _tmpImgUrlJpn;
        _tmpImgUrlJpn = _cursor.getString(_cursorIndexOfImgUrlJpn);
        // Ten values go to the constructor in this order, with the three img_url columns last.
        _result = new SpecialSituation(_tmpRefSpecialSituationId,_tmpSituationNameKor,_tmpSituationNameJpn,_tmpSituationNameEng,_tmpDescriptionKor,_tmpDescriptionJpn,_tmpDescriptionEng,_tmpImgUrl,_tmpImgUrlKor,_tmpImgUrlJpn);
        // create_at, update_at and remark are applied through setters after construction because
        // the constructor does not take them.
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
        // Null, not an exception, signals that the title has no linked situation.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
