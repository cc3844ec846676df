/*
 * Loads event titles and event items from the database through Room. getAll maps every row of
 * event_title into EventTitle objects. getDanceLessonItems joins items to their titles and keeps
 * only those whose Korean title name starts with a fixed prefix. Both methods borrow a pooled
 * statement and run it on the shared database. They copy columns into entities by looked-up index,
 * then close the cursor and release the statement in finally.
 */
package com.tordabex.uma.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.entity.EventItem;
import com.tordabex.uma.db.entity.EventTitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventItemDao_Impl implements EventItemDao {
  // Database handed in at construction; every query in this class runs against it.
  private final RoomDatabase __db;

  public EventItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed because all mapped columns are ints, doubles or strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<EventTitle> getAll() {
    final String _sql = "SELECT * FROM event_title";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so each row only needs
      // positional reads.
      final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndex(_cursor, "event_title_id");
      final int _cursorIndexOfOriginNameKor = CursorUtil.getColumnIndex(_cursor, "origin_name_kor");
      final int _cursorIndexOfOriginNameJpn = CursorUtil.getColumnIndex(_cursor, "origin_name_jpn");
      final int _cursorIndexOfOriginNameEng = CursorUtil.getColumnIndex(_cursor, "origin_name_eng");
      final int _cursorIndexOfExtraDescriptionKor = CursorUtil.getColumnIndex(_cursor, "extra_description_kor");
      final int _cursorIndexOfExtraDescriptionJpn = CursorUtil.getColumnIndex(_cursor, "extra_description_jpn");
      final int _cursorIndexOfExtraDescriptionEng = CursorUtil.getColumnIndex(_cursor, "extra_description_eng");
      final int _cursorIndexOfEventColor = CursorUtil.getColumnIndex(_cursor, "event_color");
      final int _cursorIndexOfEventLinkObject = CursorUtil.getColumnIndex(_cursor, "event_link_object");
      final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndex(_cursor, "event_category");
      final int _cursorIndexOfChainCount = CursorUtil.getColumnIndex(_cursor, "chain_count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "update_at");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<EventTitle> _result = new ArrayList<EventTitle>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when rows run out.
      while (_cursor.moveToNext()) {
        final EventTitle _item;
        final int _tmpRefEventTitleId;
        _tmpRefEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
        final String _tmpOriginNameKor;
        _tmpOriginNameKor = _cursor.getString(_cursorIndexOfOriginNameKor);
        final String _tmpOriginNameJpn;
        _tmpOriginNameJpn = _cursor.getString(_cursorIndexOfOriginNameJpn);
        final String _tmpOriginNameEng;
        _tmpOriginNameEng = _cursor.getString(_cursorIndexOfOriginNameEng);
        final String _tmpExtraDescriptionKor;
        _tmpExtraDescriptionKor = _cursor.getString(_cursorIndexOfExtraDescriptionKor);
        final String _tmpExtraDescriptionJpn;
        _tmpExtraDescriptionJpn = _cursor.getString(_cursorIndexOfExtraDescriptionJpn);
        final String _tmpExtraDescriptionEng;
        _tmpExtraDescriptionEng = _cursor.getString(_cursorIndexOfExtraDescriptionEng);
        final String _tmpEventColor;
        _tmpEventColor = _cursor.getString(_cursorIndexOfEventColor);
        final String _tmpEventLinkObject;
        _tmpEventLinkObject = _cursor.getString(_cursorIndexOfEventLinkObject);
        final String _tmpEventCategory;
        _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
        final int _tmpChainCount;
        _tmpChainCount = _cursor.getInt(_cursorIndexOfChainCount);
        // The eleven values read so far go into the constructor in this exact order; create_at,
        // update_at and remark are set afterwards through setters.
        _item = new EventTitle(_tmpRefEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
        final double _tmp;
        _tmp = _cursor.getDouble(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmp);
        final double _tmp_1;
        _tmp_1 = _cursor.getDouble(_cursorIndexOfUpdateAt);
        _item.setUpdateAt(_tmp_1);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This finally block runs on success and when mapping throws, so the cursor is always closed
      // and the pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventItem> getDanceLessonItems() {
    // Because the WHERE tests a column of the joined title, item rows without a matching title are
    // dropped, so the LEFT JOIN behaves as an inner join. LIKE with a trailing % matches any title
    // name that begins with the literal text before it.
    final String _sql = "SELECT * FROM event_item a LEFT JOIN event_title b ON a.event_title_id = b.event_title_id WHERE b.origin_name_kor LIKE '댄스 레슨 (%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * over the join returns columns of both tables, so names such as create_at and
      // remark occur twice. Each index here is the single position the cursor reports for that
      // name.
      final int _cursorIndexOfEventItemId = CursorUtil.getColumnIndex(_cursor, "event_item_id");
      final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndex(_cursor, "event_title_id");
      final int _cursorIndexOfItemNameKor = CursorUtil.getColumnIndex(_cursor, "item_name_kor");
      final int _cursorIndexOfItemNameJpn = CursorUtil.getColumnIndex(_cursor, "item_name_jpn");
      final int _cursorIndexOfItemNameEng = CursorUtil.getColumnIndex(_cursor, "item_name_eng");
      final int _cursorIndexOfItemOrder = CursorUtil.getColumnIndex(_cursor, "item_order");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "update_at");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      final List<EventItem> _result = new ArrayList<EventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventItem _item;
        final int _tmpRefEventItemId;
        _tmpRefEventItemId = _cursor.getInt(_cursorIndexOfEventItemId);
        final int _tmpEventTitleId;
        _tmpEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
        final String _tmpItemNameKor;
        _tmpItemNameKor = _cursor.getString(_cursorIndexOfItemNameKor);
        final String _tmpItemNameJpn;
        _tmpItemNameJpn = _cursor.getString(_cursorIndexOfItemNameJpn);
        final String _tmpItemNameEng;
        _tmpItemNameEng = _cursor.getString(_cursorIndexOfItemNameEng);
        final int _tmpItemOrder;
        _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
        // The item constructor takes id, title id, three names and order; timestamps and remark
        // follow through setters, as in getAll.
        _item = new EventItem(_tmpRefEventItemId,_tmpEventTitleId,_tmpItemNameKor,_tmpItemNameJpn,_tmpItemNameEng,_tmpItemOrder);
        final double _tmp;
        _tmp = _cursor.getDouble(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmp);
        final double _tmp_1;
        _tmp_1 = _cursor.getDouble(_cursorIndexOfUpdateAt);
        _item.setUpdateAt(_tmp_1);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
