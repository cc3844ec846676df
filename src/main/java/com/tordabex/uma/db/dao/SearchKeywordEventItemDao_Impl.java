/*
 * Finds event items by search keyword using search_keyword_event_item_fts, joined to event_title
 * and event_item. It returns the keyword, both ids and the Korean title and item names. Queries
 * vary by comparison: exact equality, full-text MATCH, or substring LIKE. They also vary by
 * filter: a KOR or JPN language tag or, for the two dance lesson queries, a fixed Korean
 * title-name prefix with no language tag. Every method reads the five columns by position into
 * SearchResultEventItem and frees the cursor and pooled statement in finally.
 */
package com.tordabex.uma.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.dto.SearchResultEventItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordEventItemDao_Impl implements SearchKeywordEventItemDao {
  // Database handed in at construction; every query in this class runs against it.
  private final RoomDatabase __db;

  public SearchKeywordEventItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed because all mapped columns are ints or strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<SearchResultEventItem> getKorByKeyword(final String keyword) {
    // Both joins are inner, so a keyword row is returned only when its title and its item both
    // exist. This query selects a.event_title_id while the others select b.event_title_id; the two
    // hold equal values under the join condition.
    final String _sql = "SELECT a.keyword, a.event_title_id, a.event_item_id, b.origin_name_kor as event_title_name_kor, c.item_name_kor as event_item_name_kor FROM search_keyword_event_item_fts a JOIN event_title b ON a.event_title_id = b.event_title_id JOIN event_item c ON a.event_item_id = c.event_item_id WHERE a.text_language = 'KOR' AND a.keyword = ?";
    // One placeholder, bound at index 1 below; acquire must be paired with the release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    // Room throws here when called inside a suspending transaction, where this blocking query is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResultEventItem> _result = new ArrayList<SearchResultEventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResultEventItem _item;
        final String _tmpKeyword;
        // Positions 0 to 4 follow the SELECT list: keyword, title id, item id, title name, item
        // name. Reordering the SELECT without updating these reads would mix up fields.
        _tmpKeyword = _cursor.getString(0);
        final int _tempEventTitleId;
        _tempEventTitleId = _cursor.getInt(1);
        final int _tempEventItemId;
        _tempEventItemId = _cursor.getInt(2);
        final String _tempEventTitleNameKor;
        _tempEventTitleNameKor = _cursor.getString(3);
        final String _tempEventItemNameKor;
        _tempEventItemNameKor = _cursor.getString(4);
        // The constructor takes the item id before the title id, the reverse of the cursor order,
        // so the two ints are passed swapped. A row with title 12 and item 34 becomes (keyword,
        // 34, 12, title name, item name).
        _item = new SearchResultEventItem(_tmpKeyword,_tempEventItemId,_tempEventTitleId,_tempEventTitleNameKor,_tempEventItemNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResultEventItem> searchKorByKeyword(final String keyword) {
    // MATCH treats the bound keyword as a full-text query expression over the indexed keyword
    // column rather than as a literal string.
    final String _sql = "SELECT a.keyword, b.event_title_id, a.event_item_id, b.origin_name_kor as event_title_name_kor, c.item_name_kor as event_item_name_kor FROM search_keyword_event_item_fts a JOIN event_title b ON a.event_title_id = b.event_title_id JOIN event_item c ON a.event_item_id = c.event_item_id WHERE a.text_language = 'KOR' AND a.keyword MATCH (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResultEventItem> _result = new ArrayList<SearchResultEventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResultEventItem _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tempEventTitleId;
        _tempEventTitleId = _cursor.getInt(1);
        final int _tempEventItemId;
        _tempEventItemId = _cursor.getInt(2);
        final String _tempEventTitleNameKor;
        _tempEventTitleNameKor = _cursor.getString(3);
        final String _tempEventItemNameKor;
        _tempEventItemNameKor = _cursor.getString(4);
        _item = new SearchResultEventItem(_tmpKeyword,_tempEventItemId,_tempEventTitleId,_tempEventTitleNameKor,_tempEventItemNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResultEventItem> searchJpnByKeywordLike(final String keyword) {
    // The keyword is wrapped as '%' || keyword || '%', so 'abc' matches any stored JPN keyword
    // containing abc anywhere.
    final String _sql = "SELECT a.keyword, b.event_title_id, a.event_item_id, b.origin_name_kor as event_title_name_kor, c.item_name_kor as event_item_name_kor FROM search_keyword_event_item_fts a JOIN event_title b ON a.event_title_id = b.event_title_id JOIN event_item c ON a.event_item_id = c.event_item_id WHERE a.text_language = 'JPN' AND keyword LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The caller passes plain text; the % wrapping happens in SQL, not in the bound value.
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResultEventItem> _result = new ArrayList<SearchResultEventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResultEventItem _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tempEventTitleId;
        _tempEventTitleId = _cursor.getInt(1);
        final int _tempEventItemId;
        _tempEventItemId = _cursor.getInt(2);
        final String _tempEventTitleNameKor;
        _tempEventTitleNameKor = _cursor.getString(3);
        final String _tempEventItemNameKor;
        _tempEventItemNameKor = _cursor.getString(4);
        _item = new SearchResultEventItem(_tmpKeyword,_tempEventItemId,_tempEventTitleId,_tempEventTitleNameKor,_tempEventItemNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResultEventItem> searchJpnByKeyword(final String keyword) {
    // Same MATCH search as searchKorByKeyword, but restricted to rows tagged JPN.
    final String _sql = "SELECT a.keyword, b.event_title_id, a.event_item_id, b.origin_name_kor as event_title_name_kor, c.item_name_kor as event_item_name_kor FROM search_keyword_event_item_fts a JOIN event_title b ON a.event_title_id = b.event_title_id JOIN event_item c ON a.event_item_id = c.event_item_id WHERE a.text_language = 'JPN' AND keyword MATCH (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResultEventItem> _result = new ArrayList<SearchResultEventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResultEventItem _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tempEventTitleId;
        _tempEventTitleId = _cursor.getInt(1);
        final int _tempEventItemId;
        _tempEventItemId = _cursor.getInt(2);
        final String _tempEventTitleNameKor;
        _tempEventTitleNameKor = _cursor.getString(3);
        final String _tempEventItemNameKor;
        _tempEventItemNameKor = _cursor.getString(4);
        _item = new SearchResultEventItem(_tmpKeyword,_tempEventItemId,_tempEventTitleId,_tempEventTitleNameKor,_tempEventItemNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResultEventItem> getDanceLessonByKeyword(final String keyword) {
    // There is no text_language filter here, so an exact keyword match in any language counts. The
    // LIKE keeps only titles whose Korean origin name begins with the fixed text before the %.
    final String _sql = "SELECT a.keyword, b.event_title_id, a.event_item_id, b.origin_name_kor as event_title_name_kor, c.item_name_kor as event_item_name_kor FROM search_keyword_event_item_fts a JOIN event_title b ON a.event_title_id = b.event_title_id JOIN event_item c ON a.event_item_id = c.event_item_id WHERE a.keyword = ? AND b.origin_name_kor LIKE '댄스 레슨 (%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Capacity is the row count; no matches give an empty list.
      final List<SearchResultEventItem> _result = new ArrayList<SearchResultEventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResultEventItem _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tempEventTitleId;
        _tempEventTitleId = _cursor.getInt(1);
        final int _tempEventItemId;
        _tempEventItemId = _cursor.getInt(2);
        final String _tempEventTitleNameKor;
        _tempEventTitleNameKor = _cursor.getString(3);
        final String _tempEventItemNameKor;
        _tempEventItemNameKor = _cursor.getString(4);
        // The item id again goes before the title id, as in the other methods.
        _item = new SearchResultEventItem(_tmpKeyword,_tempEventItemId,_tempEventTitleId,_tempEventTitleNameKor,_tempEventItemNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the statement to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResultEventItem> searchDanceLessonByKeyword(final String keyword) {
    // Full-text counterpart of getDanceLessonByKeyword: MATCH replaces equality, with the same
    // title-name prefix filter and no language filter.
    final String _sql = "SELECT a.keyword, b.event_title_id, a.event_item_id, b.origin_name_kor as event_title_name_kor, c.item_name_kor as event_item_name_kor FROM search_keyword_event_item_fts a JOIN event_title b ON a.event_title_id = b.event_title_id JOIN event_item c ON a.event_item_id = c.event_item_id WHERE a.keyword MATCH (?) AND b.origin_name_kor LIKE '댄스 레슨 (%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResultEventItem> _result = new ArrayList<SearchResultEventItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResultEventItem _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tempEventTitleId;
        _tempEventTitleId = _cursor.getInt(1);
        final int _tempEventItemId;
        _tempEventItemId = _cursor.getInt(2);
        final String _tempEventTitleNameKor;
        _tempEventTitleNameKor = _cursor.getString(3);
        final String _tempEventItemNameKor;
        _tempEventItemNameKor = _cursor.getString(4);
        _item = new SearchResultEventItem(_tmpKeyword,_tempEventItemId,_tempEventTitleId,_tempEventTitleNameKor,_tempEventItemNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
