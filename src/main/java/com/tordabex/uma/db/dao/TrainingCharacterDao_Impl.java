/*
 * Fetches the training character linked to an event title, in the same way as the support card
 * lookup. It runs one bound query over training_character joined with event_character_link, finds
 * columns by name and maps a single row into a TrainingCharacter. No match gives null. The cursor
 * and statement are freed in a finally block on every path.
 */
package com.tordabex.uma.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.entity.TrainingCharacter;

import java.util.Collections;
import java.util.List;

public final class TrainingCharacterDao_Impl implements TrainingCharacterDao {
  private final RoomDatabase __db;

  public TrainingCharacterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Empty because every mapped column is an int, double, Integer or String that the cursor reads
   * natively.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public TrainingCharacter getByEventTitleId(final int eventTitleId) {
    // Filtering on b.event_title_id keeps only characters with a link row for the event. If
    // several are linked, the highest training_character_id sorts first and is the one returned:
    // ids 4 and 9 give 9.
    final String _sql = "SELECT * FROM training_character a left join event_character_link b on a.training_character_id = b.training_character_id WHERE b.event_title_id = ? ORDER BY b.training_character_id DESC";
    // The count 1 matches the single placeholder, which is bound at 1-based index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventTitleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // training_character_id exists in both joined tables, but the join condition forces equal
      // values, so the name lookup gets the same id either way.
      final int _cursorIndexOfTrainingCharacterId = CursorUtil.getColumnIndex(_cursor, "training_character_id");
      final int _cursorIndexOfUmamusumeProfileId = CursorUtil.getColumnIndex(_cursor, "umamusume_profile_id");
      final int _cursorIndexOfSubTitleKor = CursorUtil.getColumnIndex(_cursor, "sub_title_kor");
      final int _cursorIndexOfSubTitleJpn = CursorUtil.getColumnIndex(_cursor, "sub_title_jpn");
      final int _cursorIndexOfSubTitleEng = CursorUtil.getColumnIndex(_cursor, "sub_title_eng");
      final int _cursorIndexOfThemeKor = CursorUtil.getColumnIndex(_cursor, "theme_kor");
      final int _cursorIndexOfThemeJpn = CursorUtil.getColumnIndex(_cursor, "theme_jpn");
      final int _cursorIndexOfThemeEng = CursorUtil.getColumnIndex(_cursor, "theme_eng");
      final int _cursorIndexOfStarCount = CursorUtil.getColumnIndex(_cursor, "star_count");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndex(_cursor, "img_url");
      final int _cursorIndexOfDeployDateKor = CursorUtil.getColumnIndex(_cursor, "deploy_date_kor");
      final int _cursorIndexOfDeployDateJpn = CursorUtil.getColumnIndex(_cursor, "deploy_date_jpn");
      final int _cursorIndexOfDeployDateEng = CursorUtil.getColumnIndex(_cursor, "deploy_date_eng");
      final int _cursorIndexOfGamewithUrl = CursorUtil.getColumnIndex(_cursor, "gamewith_url");
      final int _cursorIndexOfIngameEntityId = CursorUtil.getColumnIndex(_cursor, "ingame_entity_id");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "update_at");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      final TrainingCharacter _result;
      // moveToFirst is false on an empty cursor, which leads to a null result. Rows after the
      // first are never read.
      if (_cursor.moveToFirst()) {
        final int _tmpTrainingCharacterId;
        _tmpTrainingCharacterId = _cursor.getInt(_cursorIndexOfTrainingCharacterId);
        final int _tmpUmamusumeProfileId;
        _tmpUmamusumeProfileId = _cursor.getInt(_cursorIndexOfUmamusumeProfileId);
        final String _tmpSubTitleKor;
        _tmpSubTitleKor = _cursor.getString(_cursorIndexOfSubTitleKor);
        final String _tmpSubTitleJpn;
        _tmpSubTitleJpn = _cursor.getString(_cursorIndexOfSubTitleJpn);
        final String _tmpSubTitleEng;
        _tmpSubTitleEng = _cursor.getString(_cursorIndexOfSubTitleEng);
        final String _tmpThemeKor;
        _tmpThemeKor = _cursor.getString(_cursorIndexOfThemeKor);
        final String _tmpThemeJpn;
        _tmpThemeJpn = _cursor.getString(_cursorIndexOfThemeJpn);
        final String _tmpThemeEng;
        _tmpThemeEng = _cursor.getString(_cursorIndexOfThemeEng);
        final int _tmpStarCount;
        _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        // Unlike the support card mapping, deploy_date_kor is read here without a NULL check. Only
        // gamewith_url and ingame_entity_id are null-checked.
        final String _tmpDeployDateKor;
        _tmpDeployDateKor = _cursor.getString(_cursorIndexOfDeployDateKor);
        final String _tmpDeployDateJpn;
        _tmpDeployDateJpn = _cursor.getString(_cursorIndexOfDeployDateJpn);
        final String _tmpDeployDateEng;
        _tmpDeployDateEng = _cursor.getString(_cursorIndexOfDeployDateEng);
        final String _tmpGamewithUrl;
        if (_cursor.isNull(_cursorIndexOfGamewithUrl)) {
          _tmpGamewithUrl = null;
        } else {
          _tmpGamewithUrl = _cursor.getString(_cursorIndexOfGamewithUrl);
        }
        // Boxed Integer so that a NULL in ingame_entity_id comes through as null rather than a
        // number.
        final Integer _tmpIngameEntityId;
        if (_cursor.isNull(_cursorIndexOfIngameEntityId)) {
          _tmpIngameEntityId = null;
        } else {
          _tmpIngameEntityId = _cursor.getInt(_cursorIndexOfIngameEntityId);
        }
        _result = new TrainingCharacter(_tmpTrainingCharacterId,_tmpUmamusumeProfileId,_tmpSubTitleKor,_tmpSubTitleJpn,_tmpSubTitleEng,_tmpThemeKor,_tmpThemeJpn,_tmpThemeEng,_tmpStarCount,_tmpImgUrl,_tmpDeployDateKor,_tmpDeployDateJpn,_tmpDeployDateEng,_tmpGamewithUrl,_tmpIngameEntityId);
        // create_at, update_at and remark are set after construction because the constructor takes
        // none of them.
        _result.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
        _result.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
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
