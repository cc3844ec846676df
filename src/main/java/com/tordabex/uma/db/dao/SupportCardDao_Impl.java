/*
 * Looks up the support card linked to an event title through the Room database passed to the
 * constructor. getByEventTitleId binds the id into a joined SQL query and maps only the first
 * cursor row into a SupportCard. It returns null when nothing matches. The statement and cursor
 * are obtained on each call and freed in a finally block, so the class keeps no state besides the
 * database handle.
 */
package com.tordabex.uma.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.entity.SupportCard;

import java.util.Collections;
import java.util.List;

public final class SupportCardDao_Impl implements SupportCardDao {
  private final RoomDatabase __db;

  public SupportCardDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list because every mapped column is read directly as an int, double, Integer
   * or String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SupportCard getByEventTitleId(final int eventTitleId) {
    // The WHERE clause tests a column of the joined link table, so only cards with a link row for
    // this event title come back. When several cards match, descending order puts the highest
    // support_card_id first: cards 12 and 30 both linked to event 5 yield card 30.
    final String _sql = "SELECT * FROM support_card a left join event_support_link b on a.support_card_id = b.support_card_id WHERE b.event_title_id = ? ORDER BY b.support_card_id DESC";
    // The argument count of 1 must match the single placeholder. The statement may come from a
    // pool, which is why it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so the event title id fills the first and only placeholder.
    _statement.bindLong(_argIndex, eventTitleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Both joined tables carry support_card_id, but the join condition makes the two values
      // equal in every returned row, so whichever column the name lookup finds holds the same id.
      final int _cursorIndexOfSupportCardId = CursorUtil.getColumnIndex(_cursor, "support_card_id");
      final int _cursorIndexOfUmamusumeProfileId = CursorUtil.getColumnIndex(_cursor, "umamusume_profile_id");
      final int _cursorIndexOfSupportCardNameKor = CursorUtil.getColumnIndex(_cursor, "support_card_name_kor");
      final int _cursorIndexOfSupportCardNameJpn = CursorUtil.getColumnIndex(_cursor, "support_card_name_jpn");
      final int _cursorIndexOfSupportCardNameEng = CursorUtil.getColumnIndex(_cursor, "support_card_name_eng");
      final int _cursorIndexOfSubTitleKor = CursorUtil.getColumnIndex(_cursor, "sub_title_kor");
      final int _cursorIndexOfSubTitleJpn = CursorUtil.getColumnIndex(_cursor, "sub_title_jpn");
      final int _cursorIndexOfSubTitleEng = CursorUtil.getColumnIndex(_cursor, "sub_title_eng");
      final int _cursorIndexOfSupportStatType = CursorUtil.getColumnIndex(_cursor, "support_stat_type");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndex(_cursor, "img_url");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndex(_cursor, "rate");
      final int _cursorIndexOfDeployDateKor = CursorUtil.getColumnIndex(_cursor, "deploy_date_kor");
      final int _cursorIndexOfDeployDateJpn = CursorUtil.getColumnIndex(_cursor, "deploy_date_jpn");
      final int _cursorIndexOfDeployDateEng = CursorUtil.getColumnIndex(_cursor, "deploy_date_eng");
      final int _cursorIndexOfGamewithUrl = CursorUtil.getColumnIndex(_cursor, "gamewith_url");
      final int _cursorIndexOfIngameEntityId = CursorUtil.getColumnIndex(_cursor, "ingame_entity_id");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "update_at");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      final SupportCard _result;
      // Only the first row is read and later matches are ignored. An empty cursor makes the method
      // return null rather than throw.
      if (_cursor.moveToFirst()) {
        final int _tmpSupportCardId;
        _tmpSupportCardId = _cursor.getInt(_cursorIndexOfSupportCardId);
        final int _tmpUmamusumeProfileId;
        _tmpUmamusumeProfileId = _cursor.getInt(_cursorIndexOfUmamusumeProfileId);
        final String _tmpSupportCardNameKor;
        _tmpSupportCardNameKor = _cursor.getString(_cursorIndexOfSupportCardNameKor);
        final String _tmpSupportCardNameJpn;
        _tmpSupportCardNameJpn = _cursor.getString(_cursorIndexOfSupportCardNameJpn);
        final String _tmpSupportCardNameEng;
        _tmpSupportCardNameEng = _cursor.getString(_cursorIndexOfSupportCardNameEng);
        final String _tmpSubTitleKor;
        _tmpSubTitleKor = _cursor.getString(_cursorIndexOfSubTitleKor);
        final String _tmpSubTitleJpn;
        _tmpSubTitleJpn = _cursor.getString(_cursorIndexOfSubTitleJpn);
        final String _tmpSubTitleEng;
        _tmpSubTitleEng = _cursor.getString(_cursorIndexOfSubTitleEng);
        final String _tmpSupportStatType;
        _tmpSupportStatType = _cursor.getString(_cursorIndexOfSupportStatType);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpDeployDateKor;
        // Only deploy_date_kor, gamewith_url and ingame_entity_id are checked for SQL NULL here.
        // The other text columns go straight through getString.
        if (_cursor.isNull(_cursorIndexOfDeployDateKor)) {
          _tmpDeployDateKor = null;
        } else {
          _tmpDeployDateKor = _cursor.getString(_cursorIndexOfDeployDateKor);
        }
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
        // Held as a boxed Integer so that a NULL id stays null instead of being read through
        // getInt.
        final Integer _tmpIngameEntityId;
        if (_cursor.isNull(_cursorIndexOfIngameEntityId)) {
          _tmpIngameEntityId = null;
        } else {
          _tmpIngameEntityId = _cursor.getInt(_cursorIndexOfIngameEntityId);
        }
        _result = new SupportCard(_tmpSupportCardId,_tmpUmamusumeProfileId,_tmpSupportCardNameKor,_tmpSupportCardNameJpn,_tmpSupportCardNameEng,_tmpSubTitleKor,_tmpSubTitleJpn,_tmpSubTitleEng,_tmpSupportStatType,_tmpImgUrl,_tmpRate,_tmpDeployDateKor,_tmpDeployDateJpn,_tmpDeployDateEng,_tmpGamewithUrl,_tmpIngameEntityId);
        // Create and update times and the remark are not constructor arguments, so setters apply
        // them after construction. The two times are read as doubles.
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
