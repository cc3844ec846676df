/*
 * Looks up event titles by a search keyword stored in search_keyword_fts, joined to event_title to
 * return each match's title id and Korean origin name. The four queries differ only in their
 * language filter and in how the keyword is compared: exact equality, full-text MATCH, or
 * substring LIKE. All of them map the three selected columns by position into SearchResult. All
 * close the cursor and release the pooled statement in finally.
 */
package com.tordabex.uma.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tordabex.uma.db.dto.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordDao_Impl implements SearchKeywordDao {
  private final RoomDatabase __db;

  public SearchKeywordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<SearchResult> getKorByKeyword(final String keyword) {
    // With exact equality, only keywords stored with this exact text and tagged KOR are returned.
    // The join drops keywords whose event_title_id has no title row.
    final String _sql = "SELECT a.keyword, b.event_title_id, b.origin_name_kor FROM search_keyword_fts a JOIN event_title b ON a.event_title_id = b.event_title_id WHERE text_language = 'KOR' AND keyword = ?";
    // One placeholder; binding indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // An empty result set yields an empty list, never null.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final String _tmpKeyword;
        // Columns are read by position 0, 1 and 2, which must stay in step with the SELECT list
        // order of keyword, event_title_id and origin_name_kor.
        _tmpKeyword = _cursor.getString(0);
        final int _tmpEventTitleId;
        _tmpEventTitleId = _cursor.getInt(1);
        final String _tmpOriginNameKor;
        _tmpOriginNameKor = _cursor.getString(2);
        _item = new SearchResult(_tmpKeyword,_tmpEventTitleId,_tmpOriginNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResult> searchKorByKeyword(final String keyword) {
    // MATCH hands the bound text to the full-text index as a query expression, so its operators
    // and token rules apply rather than plain string comparison.
    final String _sql = "SELECT a.keyword, b.event_title_id, b.origin_name_kor FROM search_keyword_fts a JOIN event_title b ON a.event_title_id = b.event_title_id WHERE text_language = 'KOR' AND keyword MATCH (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tmpEventTitleId;
        _tmpEventTitleId = _cursor.getInt(1);
        final String _tmpOriginNameKor;
        _tmpOriginNameKor = _cursor.getString(2);
        _item = new SearchResult(_tmpKeyword,_tmpEventTitleId,_tmpOriginNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResult> searchJpnByKeywordLike(final String keyword) {
    // The keyword is wrapped in % on both sides by SQL concatenation, so 'abc' becomes the pattern
    // '%abc%' and matches any stored keyword containing it; % or _ inside the keyword also act as
    // wildcards.
    final String _sql = "SELECT a.keyword, b.event_title_id, b.origin_name_kor FROM search_keyword_fts a JOIN event_title b ON a.event_title_id = b.event_title_id WHERE text_language = 'JPN' AND keyword LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tmpEventTitleId;
        _tmpEventTitleId = _cursor.getInt(1);
        // Japanese searches still return the Korean origin name, since the SELECT list is the same
        // for every language.
        final String _tmpOriginNameKor;
        _tmpOriginNameKor = _cursor.getString(2);
        _item = new SearchResult(_tmpKeyword,_tmpEventTitleId,_tmpOriginNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchResult> searchJpnByKeyword(final String keyword) {
    // Same full-text MATCH as the Korean search, restricted to rows tagged JPN.
    final String _sql = "SELECT a.keyword, b.event_title_id, b.origin_name_kor FROM search_keyword_fts a JOIN event_title b ON a.event_title_id = b.event_title_id WHERE text_language = 'JPN' AND keyword MATCH (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(0);
        final int _tmpEventTitleId;
        _tmpEventTitleId = _cursor.getInt(1);
        final String _tmpOriginNameKor;
        _tmpOriginNameKor = _cursor.getString(2);
        _item = new SearchResult(_tmpKeyword,_tmpEventTitleId,_tmpOriginNameKor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
