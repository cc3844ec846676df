/*
 * Reads event titles from a Room database and assembles each into a tree: the title, its event
 * items, each item's components, and for every component its type, condition, optional skill (with
 * that skill's type), optional training state and optional profile. Each public query runs inside
 * one transaction. It collects the title ids from its rows into a key map and passes that map to
 * the item helper. The item helper collects item ids for the component helper, which feeds five
 * lookup helpers, and the skill helper in turn feeds the skill-type helper. Every level loads its
 * children with one IN query per batch of parent ids, so the number of queries follows the depth
 * of the tree rather than the number of rows. Children must be loaded before their parent rows are
 * turned into objects, which is why most levels walk their cursor twice: first to gather keys,
 * then to build objects.
 */
package com.tordabex.uma.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import androidx.room.util.RelationUtil;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.StringUtil;

import com.tordabex.uma.db.dto.EventItemComponentWithMeta;
import com.tordabex.uma.db.dto.EventItemWithComponent;
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents;
import com.tordabex.uma.db.dto.SkillWithType;
import com.tordabex.uma.db.entity.EventItem;
import com.tordabex.uma.db.entity.EventItemComponent;
import com.tordabex.uma.db.entity.EventItemComponentCondition;
import com.tordabex.uma.db.entity.EventItemComponentType;
import com.tordabex.uma.db.entity.EventTitle;
import com.tordabex.uma.db.entity.Skill;
import com.tordabex.uma.db.entity.SkillType;
import com.tordabex.uma.db.entity.TrainingState;
import com.tordabex.uma.db.entity.UmamusumeProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.LongSparseArray;



import androidx.room.util.CursorUtil;

/**
 * Holds no state besides the database handle, so a single instance can serve every query; the
 * warning suppression covers all members of the class.
 */
@SuppressWarnings("unchecked")
public final class EventTitleDao_Impl implements EventTitleDao {
  /**
   * Database handle that every query and every relation lookup goes through; the transaction calls
   * on it bracket each public method, so the nested lookups read the same data as the top-level
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database; nothing is read until one of the query methods is called.
   */
  public EventTitleDao_Impl(RoomDatabase database) {
    this.__db = database;
  }

  /**
   * Returns titles whose id is in the list, inner-joined to event_item, so the cursor holds one
   * row per title-item pair ordered by item_order. A title with two items yields two rows and
   * therefore two entries in the returned list, both referring to the same child list; a title
   * with no items is dropped by the join. Example: ids [3, 7], where title 3 has items A and B and
   * title 7 has none, returns two entries, both for title 3.
   */
  @Override
  public List<EventTitleWithItemAndComponents> getByEventTitleIds(List<Integer> eventTitleIds) {
    // The SQL is built at run time because the number of placeholders inside the IN clause equals
    // the number of ids; the closing parenthesis and the ORDER BY are appended after the
    // placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM event_title title JOIN event_item item ON title.event_title_id = item.event_title_id WHERE title.event_title_id in (");
    final int _inputSize = eventTitleIds.size();
    // Appends one comma-separated ? per id, so three ids give ?,?,?; with an empty list the IN
    // clause gets no placeholders and the binding loop below does nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY item.item_order ");
    final String _sql = _stringBuilder.toString();
    // Acquires a pooled statement sized for exactly one argument per id; it is handed back to the
    // pool in the inner finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite parameters are 1-based and are bound in list order, so ids [3, 7] bind 3 at index 1
    // and 7 at index 2.
    int _argIndex = 1;
    for (int _item : eventTitleIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Fails fast when called from a thread holding a suspending transaction; the explicit
    // transaction that follows keeps the main query and all nested relation queries reading one
    // consistent state of the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag allows Room to copy the result into memory when it would not fit in one
      // cursor window, so the cursor can be rewound and walked a second time below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // Column positions are looked up by name because SELECT * returns columns in table order;
        // a missing column throws here instead of silently reading the wrong field.
        final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_title_id");
        final int _cursorIndexOfOriginNameKor = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_kor");
        final int _cursorIndexOfOriginNameJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_jpn");
        final int _cursorIndexOfOriginNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_eng");
        final int _cursorIndexOfExtraDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_kor");
        final int _cursorIndexOfExtraDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_jpn");
        final int _cursorIndexOfExtraDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_eng");
        final int _cursorIndexOfEventColor = CursorUtil.getColumnIndexOrThrow(_cursor, "event_color");
        final int _cursorIndexOfEventLinkObject = CursorUtil.getColumnIndexOrThrow(_cursor, "event_link_object");
        final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
        final int _cursorIndexOfChainCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_count");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        // Maps each distinct event_title_id to a fresh list; the item helper fills these lists in
        // place, so this map is the only link between the rows here and their loaded children.
        final LongSparseArray<ArrayList<EventItemWithComponent>> _collectionItem = new LongSparseArray<>();
        // The first pass only collects keys; the join repeats a title id once per item, and
        // containsKey makes sure each title still gets exactly one list.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventTitleId);
          if (!_collectionItem.containsKey(_tmpKey)) {
            _collectionItem.put(_tmpKey, new ArrayList<EventItemWithComponent>());
          }
        }
        // Rewinds to before the first row so the second loop starts at row 0; without it
        // moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Has to run before the objects are built below, because each built object takes a
        // reference to its list and the lists must already be filled with items and components.
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_collectionItem);
        // Capacity equals the cursor's row count, which for this join is one entry per title-item
        // pair.
        final List<EventTitleWithItemAndComponents> _result = new ArrayList<EventTitleWithItemAndComponents>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventTitle _item_1;
          final int _tmpEventTitleId;
          _tmpEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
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
          // The constructor takes only the descriptive columns and the chain count; create_at,
          // update_at and remark are applied afterwards through setters.
          _item_1 = new EventTitle(_tmpEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
          final double _tmpCreateAt;
          // Timestamps are read as doubles, the type the setters take.
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          final ArrayList<EventItemWithComponent> _tmpAsComponentsCollection;
          final long _tmpKey_1;
          // The key is read from the same column used in the first pass, so the lookup always
          // finds the list created there, now filled by the item helper.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventTitleId);
          _tmpAsComponentsCollection = _collectionItem.get(_tmpKey_1, null);
          final EventTitleWithItemAndComponents _item_2 = new EventTitleWithItemAndComponents(_item_1,_tmpAsComponentsCollection);
          _result.add(_item_2);
        }
        // Marks the transaction for commit before returning; if anything above throws, this is
        // skipped and endTransaction ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor before the statement goes back to the pool; both run even when mapping
        // a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path, including when the query or a nested relation fetch
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Loads one title by primary key using the same join, so the cursor has one row per item of that
   * title. Only the first row is mapped; the title columns are the same on every row, and the
   * items come from the item helper rather than from these rows. A title without items produces no
   * rows through the inner join and returns null, the same as an unknown id.
   */
  @Override
  public EventTitleWithItemAndComponents getByPk(int eventTitleId) {
    final String _sql = "SELECT * FROM event_title title JOIN event_item item ON title.event_title_id = item.event_title_id WHERE title.event_title_id = ? ORDER BY item.item_order ";
    // One argument, because the SQL holds a single ? for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding at parameter index 1.
    _statement.bindLong(_argIndex, eventTitleId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_title_id");
        final int _cursorIndexOfOriginNameKor = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_kor");
        final int _cursorIndexOfOriginNameJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_jpn");
        final int _cursorIndexOfOriginNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_eng");
        final int _cursorIndexOfExtraDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_kor");
        final int _cursorIndexOfExtraDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_jpn");
        final int _cursorIndexOfExtraDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_eng");
        final int _cursorIndexOfEventColor = CursorUtil.getColumnIndexOrThrow(_cursor, "event_color");
        final int _cursorIndexOfEventLinkObject = CursorUtil.getColumnIndexOrThrow(_cursor, "event_link_object");
        final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
        final int _cursorIndexOfChainCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_count");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        // Still a map even though at most one title id can appear, so the shared item helper can
        // be used here as well.
        final LongSparseArray<ArrayList<EventItemWithComponent>> _collectionItem = new LongSparseArray<>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventTitleId);
          if (!_collectionItem.containsKey(_tmpKey)) {
            _collectionItem.put(_tmpKey, new ArrayList<EventItemWithComponent>());
          }
        }
        // Rewinds after key collection; moveToFirst below would reposition anyway, but the cursor
        // is left in the same state as in the list-returning methods.
        _cursor.moveToPosition(-1);
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_collectionItem);
        final EventTitleWithItemAndComponents _result;
        // moveToFirst both tests for an empty result and positions on row 0 in one call.
        if (_cursor.moveToFirst()) {
          final EventTitle _item_1;
          final int _tmpEventTitleId;
          _tmpEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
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
          _item_1 = new EventTitle(_tmpEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          final ArrayList<EventItemWithComponent> _tmpAsComponentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventTitleId);
          // The id read here was put into the map in the first pass, so the title gets its loaded
          // item list.
          _tmpAsComponentsCollection = _collectionItem.get(_tmpKey_1, null);
          _result = new EventTitleWithItemAndComponents(_item_1,_tmpAsComponentsCollection);
        } else {
          // Reached when no row exists, either for an unknown id or for a title whose items are
          // all missing from the join.
          _result = null;
        }
        // Committed even when the result is null, because a missing row is a normal outcome and
        // not an error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Queries event_title alone, without the join, so there is one row per title and titles without
   * items are kept with an empty item list. The LIKE pattern is a fixed prefix literal followed by
   * %, so it matches names in origin_name_kor that begin with that text; results are sorted by
   * that same column.
   */
  @Override
  public List<EventTitleWithItemAndComponents> getDanceLessonEventTitles() {
    final String _sql = "SELECT * FROM event_title title WHERE title.origin_name_kor like '댄스 레슨 (%' ORDER BY title.origin_name_kor";
    // Zero arguments because the pattern is written directly into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_title_id");
        final int _cursorIndexOfOriginNameKor = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_kor");
        final int _cursorIndexOfOriginNameJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_jpn");
        final int _cursorIndexOfOriginNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_eng");
        final int _cursorIndexOfExtraDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_kor");
        final int _cursorIndexOfExtraDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_jpn");
        final int _cursorIndexOfExtraDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_eng");
        final int _cursorIndexOfEventColor = CursorUtil.getColumnIndexOrThrow(_cursor, "event_color");
        final int _cursorIndexOfEventLinkObject = CursorUtil.getColumnIndexOrThrow(_cursor, "event_link_object");
        final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
        final int _cursorIndexOfChainCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_count");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        // Keys are title ids; the children are still loaded through the same item helper even
        // though this query itself never touched event_item.
        final LongSparseArray<ArrayList<EventItemWithComponent>> _collectionItem = new LongSparseArray<>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventTitleId);
          if (!_collectionItem.containsKey(_tmpKey)) {
            _collectionItem.put(_tmpKey, new ArrayList<EventItemWithComponent>());
          }
        }
        // Rewind so that the building loop sees every title row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_collectionItem);
        // Capacity matches the number of title rows returned.
        final List<EventTitleWithItemAndComponents> _result = new ArrayList<EventTitleWithItemAndComponents>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventTitle _item;
          final int _tmpEventTitleId;
          _tmpEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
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
          // Built the same way as in the joined queries; only the source of the rows differs.
          _item = new EventTitle(_tmpEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item.setRemark(_tmpRemark);
          final ArrayList<EventItemWithComponent> _tmpAsComponentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventTitleId);
          // A title with no items still finds its key here and receives an empty list, never null.
          _tmpAsComponentsCollection = _collectionItem.get(_tmpKey_1, null);
          final EventTitleWithItemAndComponents _item_1 = new EventTitleWithItemAndComponents(_item,_tmpAsComponentsCollection);
          _result.add(_item_1);
        }
        // Commit point for the read; skipped if any mapping step threw.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches origin_name_jpn against a caller-supplied LIKE pattern. The argument is bound as-is,
   * so any % or _ wildcards must already be in titleName; without them only exact names match
   * (SQLite's LIKE ignores case for ASCII letters). There is no ORDER BY, so results come in
   * whatever order SQLite returns them.
   */
  @Override
  public List<EventTitleWithItemAndComponents> searchJpnByTitleName(String titleName) {
    final String _sql = "SELECT * FROM event_title title WHERE title.origin_name_jpn like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a parameter rather than concatenated into the SQL, so quotes or wildcards in
    // titleName are treated only as pattern text.
    _statement.bindString(_argIndex, titleName);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_title_id");
        final int _cursorIndexOfOriginNameKor = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_kor");
        final int _cursorIndexOfOriginNameJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_jpn");
        final int _cursorIndexOfOriginNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_eng");
        final int _cursorIndexOfExtraDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_kor");
        final int _cursorIndexOfExtraDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_jpn");
        final int _cursorIndexOfExtraDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_eng");
        final int _cursorIndexOfEventColor = CursorUtil.getColumnIndexOrThrow(_cursor, "event_color");
        final int _cursorIndexOfEventLinkObject = CursorUtil.getColumnIndexOrThrow(_cursor, "event_link_object");
        final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
        final int _cursorIndexOfChainCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_count");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        // One list per matched title id; the item helper fills these before any title object is
        // built.
        final LongSparseArray<ArrayList<EventItemWithComponent>> _collectionItem = new LongSparseArray<>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventTitleId);
          if (!_collectionItem.containsKey(_tmpKey)) {
            _collectionItem.put(_tmpKey, new ArrayList<EventItemWithComponent>());
          }
        }
        // Rewind before the second pass over the same rows.
        _cursor.moveToPosition(-1);
        // Same chain as in the other queries: item lists, then their components, then the
        // components' lookups, all loaded before the title rows are mapped.
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_collectionItem);
        final List<EventTitleWithItemAndComponents> _result = new ArrayList<EventTitleWithItemAndComponents>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventTitle _item;
          final int _tmpEventTitleId;
          _tmpEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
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
          _item = new EventTitle(_tmpEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item.setRemark(_tmpRemark);
          final ArrayList<EventItemWithComponent> _tmpAsComponentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventTitleId);
          // Every matched title receives its list, which is empty when it has no items.
          _tmpAsComponentsCollection = _collectionItem.get(_tmpKey_1, null);
          final EventTitleWithItemAndComponents _item_1 = new EventTitleWithItemAndComponents(_item,_tmpAsComponentsCollection);
          _result.add(_item_1);
        }
        // Commit point; endTransaction still runs in the outer finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same lookup as the Japanese search but filters origin_name_kor; for example, a titleName of
   * %abc% finds titles whose Korean name column contains abc anywhere.
   */
  @Override
  public List<EventTitleWithItemAndComponents> searchKorByTitleName(String titleName) {
    final String _sql = "SELECT * FROM event_title title WHERE title.origin_name_kor like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at index 1, the only placeholder in the query.
    _statement.bindString(_argIndex, titleName);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfEventTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_title_id");
        final int _cursorIndexOfOriginNameKor = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_kor");
        final int _cursorIndexOfOriginNameJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_jpn");
        final int _cursorIndexOfOriginNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name_eng");
        final int _cursorIndexOfExtraDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_kor");
        final int _cursorIndexOfExtraDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_jpn");
        final int _cursorIndexOfExtraDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_description_eng");
        final int _cursorIndexOfEventColor = CursorUtil.getColumnIndexOrThrow(_cursor, "event_color");
        final int _cursorIndexOfEventLinkObject = CursorUtil.getColumnIndexOrThrow(_cursor, "event_link_object");
        final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
        final int _cursorIndexOfChainCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_count");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        // Keyed by title id so that item rows, which carry event_title_id, can find their list.
        final LongSparseArray<ArrayList<EventItemWithComponent>> _collectionItem = new LongSparseArray<>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventTitleId);
          if (!_collectionItem.containsKey(_tmpKey)) {
            _collectionItem.put(_tmpKey, new ArrayList<EventItemWithComponent>());
          }
        }
        // Rewind so that the building loop starts again at the first row.
        _cursor.moveToPosition(-1);
        // Must finish before any EventTitleWithItemAndComponents is created, because each one
        // takes a reference to its already filled list.
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_collectionItem);
        final List<EventTitleWithItemAndComponents> _result = new ArrayList<EventTitleWithItemAndComponents>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventTitle _item;
          final int _tmpEventTitleId;
          _tmpEventTitleId = _cursor.getInt(_cursorIndexOfEventTitleId);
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
          _item = new EventTitle(_tmpEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item.setRemark(_tmpRemark);
          final ArrayList<EventItemWithComponent> _tmpAsComponentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventTitleId);
          // The key was put in the first pass, so this lookup returns the loaded list, possibly
          // empty.
          _tmpAsComponentsCollection = _collectionItem.get(_tmpKey_1, null);
          final EventTitleWithItemAndComponents _item_1 = new EventTitleWithItemAndComponents(_item,_tmpAsComponentsCollection);
          _result.add(_item_1);
        }
        // Commit point; skipped if anything above threw.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map, keyed by event_title_id, with that title's items, each carrying its
   * components. It runs one query for all keys, collects the item ids it sees, loads their
   * components through the component helper, then walks the rows again and appends each built item
   * to the list of its title. Lists that match no rows stay empty.
   */
  private void __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(
      final LongSparseArray<ArrayList<EventItemWithComponent>> _map) {
    // Nothing to look up; returning here also avoids an IN clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // A map with more keys than SQLite allows bind parameters in one statement is split into
    // chunks, and each chunk re-enters this method and takes the normal path. The true flag marks
    // the values as lists; the chunks refer to the same list objects, so items appended during a
    // chunk already appear in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Columns are named explicitly so their positions are fixed; the constant indices below depend
    // on this exact order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_id`,`event_title_id`,`item_name_kor`,`item_name_jpn`,`item_name_eng`,`item_order`,`create_at`,`update_at`,`remark` FROM `event_item` WHERE `event_title_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the number of keys, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the sparse array by position, binding each title id once; for example, keys {3,
    // 7} bind 3 at index 1 and 7 at index 2.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is requested because this cursor is walked twice, once before and once after
    // the component fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // _itemKeyIndex holds value of relationship column event_title_id
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_title_id");
      // Without the key column no row can be matched to a title, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 8 mirror the SELECT list above; reordering that list without updating these
      // would read the wrong columns.
      final int _cursorIndexOfEventItemId = 0;
      final int _cursorIndexOfEventTitleId = 1;
      final int _cursorIndexOfItemNameKor = 2;
      final int _cursorIndexOfItemNameJpn = 3;
      final int _cursorIndexOfItemNameEng = 4;
      final int _cursorIndexOfItemOrder = 5;
      final int _cursorIndexOfCreateAt = 6;
      final int _cursorIndexOfUpdateAt = 7;
      final int _cursorIndexOfRemark = 8;
      // Keyed by event_item_id, the key the component helper matches on; each value becomes the
      // component list of one item.
      final LongSparseArray<ArrayList<EventItemComponentWithMeta>> _collectionItem = new LongSparseArray<ArrayList<EventItemComponentWithMeta>>();
      while (_cursor.moveToNext()) {
        // Collects the item id rather than the title id, because components are attached to items.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventItemId);
        if (!_collectionItem.containsKey(_tmpKey)) {
          _collectionItem.put(_tmpKey, new ArrayList<EventItemComponentWithMeta>());
        }
      }
      // Rewind so that the building loop below sees every item row again.
      _cursor.moveToPosition(-1);
      // Components, and through them all their lookups, are loaded before the item objects are
      // built, so each item can be given an already filled list.
      __fetchRelationshipeventItemComponentAscomAssistantUmaDbDtoEventItemComponentWithMeta(_collectionItem);
      while (_cursor.moveToNext()) {
        // Finds the target list by this row's title id; null means the row belongs to no requested
        // title, and the row is skipped.
        final ArrayList<EventItemWithComponent> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
        if (_tmpRelation != null) {
          final EventItemWithComponent _item_1;
          final EventItem _item_2;
          final int _tmpEventItemId;
          _tmpEventItemId = _cursor.getInt(_cursorIndexOfEventItemId);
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
          // As with titles, the three audit fields are applied after construction through setters.
          _item_2 = new EventItem(_tmpEventItemId,_tmpEventTitleId,_tmpItemNameKor,_tmpItemNameJpn,_tmpItemNameEng,_tmpItemOrder);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_2.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_2.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_2.setRemark(_tmpRemark);
          final ArrayList<EventItemComponentWithMeta> _tmpAsComponentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventItemId);
          // The item id was put into _collectionItem in the first pass, so this returns that
          // item's component list, empty if the item has no components.
          _tmpAsComponentsCollection = _collectionItem.get(_tmpKey_1, null);
          _item_1 = new EventItemWithComponent(_item_2,_tmpAsComponentsCollection);
          // Items are appended in the order this query returns them; it has no ORDER BY, so the
          // item_order sort of the outer query does not set the order inside these lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, keyed by event_item_id, with that item's components, each paired with
   * five resolved references. A first pass records every referenced type, condition, skill,
   * training state and profile id in its own map with a null value. Each lookup helper then
   * replaces those nulls with loaded objects, and a second pass builds the components and reads
   * the references back from those maps.
   */
  private void __fetchRelationshipeventItemComponentAscomAssistantUmaDbDtoEventItemComponentWithMeta(
      final LongSparseArray<ArrayList<EventItemComponentWithMeta>> _map) {
    // Items with no ids to look up mean no query at all.
    if (_map.isEmpty()) {
      return;
    }
    // Oversized maps are split into chunks as in the item helper; the values are lists, so they
    // are filled in place through the shared references.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipeventItemComponentAscomAssistantUmaDbDtoEventItemComponentWithMeta(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Seventeen columns in a fixed order; the indices 0 to 16 below follow it exactly.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_component_id`,`event_item_id`,`event_item_component_type_id`,`event_item_component_condition_id`,`friend_umamusume_profile_id`,`skill_id`,`training_state_id`,`numeric_value`,`extra_description`,`extra_description_kor`,`extra_description_jpn`,`extra_description_eng`,`is_random`,`text_color`,`create_at`,`update_at`,`remark` FROM `event_item_component` WHERE `event_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is requested because the cursor is rewound after the lookups are loaded.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // _itemKeyIndex holds value of relationship column event_item_id
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_item_id");
      // Without the key column nothing can be attached, so every component list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventItemComponentId = 0;
      final int _cursorIndexOfEventItemId = 1;
      final int _cursorIndexOfEventItemComponentTypeId = 2;
      final int _cursorIndexOfEventItemComponentConditionId = 3;
      final int _cursorIndexOfFriendUmamusumeProfileId = 4;
      final int _cursorIndexOfSkillId = 5;
      final int _cursorIndexOfTrainingStateId = 6;
      final int _cursorIndexOfNumericValue = 7;
      final int _cursorIndexOfExtraDescription = 8;
      final int _cursorIndexOfExtraDescriptionKor = 9;
      final int _cursorIndexOfExtraDescriptionJpn = 10;
      final int _cursorIndexOfExtraDescriptionEng = 11;
      final int _cursorIndexOfIsRandom = 12;
      final int _cursorIndexOfTextColor = 13;
      final int _cursorIndexOfCreateAt = 14;
      final int _cursorIndexOfUpdateAt = 15;
      final int _cursorIndexOfRemark = 16;
      // One map per referenced table; the values start as null placeholders until the matching
      // helper fills them.
      final LongSparseArray<EventItemComponentType> _collectionEventItemComponentType = new LongSparseArray<EventItemComponentType>();
      final LongSparseArray<SkillWithType> _collectionSkill = new LongSparseArray<SkillWithType>();
      final LongSparseArray<TrainingState> _collectionTrainingState = new LongSparseArray<TrainingState>();
      final LongSparseArray<UmamusumeProfile> _collectionUmamusumeProfile = new LongSparseArray<UmamusumeProfile>();
      final LongSparseArray<EventItemComponentCondition> _collectionEventItemComponentCondition = new LongSparseArray<EventItemComponentCondition>();
      while (_cursor.moveToNext()) {
        // The type and condition ids are read without a null check, while skill, training state
        // and profile ids are checked with isNull first and skipped when absent.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventItemComponentTypeId);
        // put works as a set insert: a repeated id overwrites the same null entry, so each id is
        // fetched only once; five components sharing type 2 add a single key.
        _collectionEventItemComponentType.put(_tmpKey, null);
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfSkillId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSkillId);
        }
        // Only present skill ids become keys, so the skill helper is never asked for a missing id.
        if (_tmpKey_1 != null) {
          _collectionSkill.put(_tmpKey_1, null);
        }
        final Long _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfTrainingStateId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfTrainingStateId);
        }
        // Training states follow the same rule: a NULL column adds no key.
        if (_tmpKey_2 != null) {
          _collectionTrainingState.put(_tmpKey_2, null);
        }
        final Long _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfFriendUmamusumeProfileId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfFriendUmamusumeProfileId);
        }
        // Profile keys come from the friend profile column and are matched against
        // umamusume_profile_id in the profile helper.
        if (_tmpKey_3 != null) {
          _collectionUmamusumeProfile.put(_tmpKey_3, null);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEventItemComponentConditionId);
        // Every component adds a condition key, so the condition helper runs whenever at least one
        // component was read.
        _collectionEventItemComponentCondition.put(_tmpKey_4, null);
      }
      // Rewind so that the building pass sees every row again.
      _cursor.moveToPosition(-1);
      // The five fetches each write only to their own map and do not depend on one another, but
      // all must finish before the loop below reads those maps.
      __fetchRelationshipeventItemComponentTypeAscomAssistantUmaDbEntityEventItemComponentType(_collectionEventItemComponentType);
      __fetchRelationshipskillAscomAssistantUmaDbDtoSkillWithType(_collectionSkill);
      __fetchRelationshiptrainingStateAscomAssistantUmaDbEntityTrainingState(_collectionTrainingState);
      __fetchRelationshipumamusumeProfileAscomAssistantUmaDbEntityUmamusumeProfile(_collectionUmamusumeProfile);
      __fetchRelationshipeventItemComponentConditionAscomAssistantUmaDbEntityEventItemComponentCondition(_collectionEventItemComponentCondition);
      while (_cursor.moveToNext()) {
        // Finds the target list by this row's item id; rows for items that were not requested are
        // ignored.
        final ArrayList<EventItemComponentWithMeta> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
        if (_tmpRelation != null) {
          final EventItemComponentWithMeta _item_1;
          final EventItemComponent _item_2;
          final int _tmpEventItemComponentId;
          _tmpEventItemComponentId = _cursor.getInt(_cursorIndexOfEventItemComponentId);
          final int _tmpEventItemId;
          _tmpEventItemId = _cursor.getInt(_cursorIndexOfEventItemId);
          final int _tmpEventItemComponentTypeId;
          _tmpEventItemComponentTypeId = _cursor.getInt(_cursorIndexOfEventItemComponentTypeId);
          final int _tmpEventItemComponentConditionId;
          _tmpEventItemComponentConditionId = _cursor.getInt(_cursorIndexOfEventItemComponentConditionId);
          // The three optional references become null Integers rather than numbers when their
          // column is NULL.
          final Integer _tmpFriendUmamusumeProfileId;
          if (_cursor.isNull(_cursorIndexOfFriendUmamusumeProfileId)) {
            _tmpFriendUmamusumeProfileId = null;
          } else {
            _tmpFriendUmamusumeProfileId = _cursor.getInt(_cursorIndexOfFriendUmamusumeProfileId);
          }
          final Integer _tmpSkillId;
          if (_cursor.isNull(_cursorIndexOfSkillId)) {
            _tmpSkillId = null;
          } else {
            _tmpSkillId = _cursor.getInt(_cursorIndexOfSkillId);
          }
          final Integer _tmpTrainingStateId;
          if (_cursor.isNull(_cursorIndexOfTrainingStateId)) {
            _tmpTrainingStateId = null;
          } else {
            _tmpTrainingStateId = _cursor.getInt(_cursorIndexOfTrainingStateId);
          }
          final int _tmpNumericValue;
          _tmpNumericValue = _cursor.getInt(_cursorIndexOfNumericValue);
          final String _tmpExtraDescription;
          _tmpExtraDescription = _cursor.getString(_cursorIndexOfExtraDescription);
          final String _tmpExtraDescriptionKor;
          _tmpExtraDescriptionKor = _cursor.getString(_cursorIndexOfExtraDescriptionKor);
          final String _tmpExtraDescriptionJpn;
          _tmpExtraDescriptionJpn = _cursor.getString(_cursorIndexOfExtraDescriptionJpn);
          final String _tmpExtraDescriptionEng;
          _tmpExtraDescriptionEng = _cursor.getString(_cursorIndexOfExtraDescriptionEng);
          final int _tmpIsRandom;
          // is_random is passed to the entity as an int, with no conversion to boolean.
          _tmpIsRandom = _cursor.getInt(_cursorIndexOfIsRandom);
          final String _tmpTextColor;
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
          _item_2 = new EventItemComponent(_tmpEventItemComponentId,_tmpEventItemId,_tmpEventItemComponentTypeId,_tmpEventItemComponentConditionId,_tmpFriendUmamusumeProfileId,_tmpSkillId,_tmpTrainingStateId,_tmpNumericValue,_tmpExtraDescription,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpIsRandom,_tmpTextColor);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_2.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_2.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_2.setRemark(_tmpRemark);
          final EventItemComponentType _tmpEventItemComponentType;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventItemComponentTypeId);
          // A type id with no row in event_item_component_type keeps its null placeholder, so the
          // component then carries a null type.
          _tmpEventItemComponentType = _collectionEventItemComponentType.get(_tmpKey_1, null);
          final SkillWithType _tmpSkill;
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfSkillId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfSkillId);
          }
          // The skill map is consulted only when a skill id is present; otherwise the reference is
          // null and the map is not touched.
          if (_tmpKey_2 != null) {
            _tmpSkill = _collectionSkill.get(_tmpKey_2, null);
          } else {
            _tmpSkill = null;
          }
          final TrainingState _tmpTrainingState;
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfTrainingStateId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfTrainingStateId);
          }
          // Same rule for training state: no id, no lookup, null reference.
          if (_tmpKey_3 != null) {
            _tmpTrainingState = _collectionTrainingState.get(_tmpKey_3, null);
          } else {
            _tmpTrainingState = null;
          }
          final UmamusumeProfile _tmpUmamusumeProfile;
          final Long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfFriendUmamusumeProfileId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfFriendUmamusumeProfileId);
          }
          // Same rule for the friend profile reference.
          if (_tmpKey_4 != null) {
            _tmpUmamusumeProfile = _collectionUmamusumeProfile.get(_tmpKey_4, null);
          } else {
            _tmpUmamusumeProfile = null;
          }
          final EventItemComponentCondition _tmpEventItemComponentCondition;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfEventItemComponentConditionId);
          // The condition id was always added as a key, but the value is still null if no
          // condition row matched it.
          _tmpEventItemComponentCondition = _collectionEventItemComponentCondition.get(_tmpKey_5, null);
          // Bundles the component with its five references; any of them may be null as described
          // above.
          _item_1 = new EventItemComponentWithMeta(_item_2,_tmpEventItemComponentType,_tmpSkill,_tmpTrainingState,_tmpUmamusumeProfile,_tmpEventItemComponentCondition);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value in _map, keyed by event_item_component_type_id, with the matching
   * type row. Keys without a row keep their null value. The cursor is walked only once.
   */
  private void __fetchRelationshipeventItemComponentTypeAscomAssistantUmaDbEntityEventItemComponentType(
      final LongSparseArray<EventItemComponentType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false because the values are single objects: each chunk starts with null placeholders, is
      // filled by the recursive call, and its results are copied back into _map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipeventItemComponentTypeAscomAssistantUmaDbEntityEventItemComponentType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Nine columns in a fixed order; the indices 0 to 8 below depend on it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_component_type_id`,`type_name_kor`,`type_name_jpn`,`type_name_eng`,`icon_url`,`category`,`create_at`,`update_at`,`remark` FROM `event_item_component_type` WHERE `event_item_component_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is requested because this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_item_component_type_id");
      // A missing key column leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventItemComponentTypeId = 0;
      final int _cursorIndexOfTypeNameKor = 1;
      final int _cursorIndexOfTypeNameJpn = 2;
      final int _cursorIndexOfTypeNameEng = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfCategory = 5;
      final int _cursorIndexOfCreateAt = 6;
      final int _cursorIndexOfUpdateAt = 7;
      final int _cursorIndexOfRemark = 8;
      while (_cursor.moveToNext()) {
        // The key is read through the index found by name, and only ids present in _map are built.
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final EventItemComponentType _item_1;
          final int _tmpEventItemComponentTypeId;
          _tmpEventItemComponentTypeId = _cursor.getInt(_cursorIndexOfEventItemComponentTypeId);
          final String _tmpTypeNameKor;
          _tmpTypeNameKor = _cursor.getString(_cursorIndexOfTypeNameKor);
          final String _tmpTypeNameJpn;
          _tmpTypeNameJpn = _cursor.getString(_cursorIndexOfTypeNameJpn);
          final String _tmpTypeNameEng;
          _tmpTypeNameEng = _cursor.getString(_cursorIndexOfTypeNameEng);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          _item_1 = new EventItemComponentType(_tmpEventItemComponentTypeId,_tmpTypeNameKor,_tmpTypeNameJpn,_tmpTypeNameEng,_tmpIconUrl,_tmpCategory);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          // Overwrites the null placeholder; the component helper reads it back by the same id.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces null values in _map, keyed by skill_id, with each skill paired with its skill type.
   * Unlike the other lookup helpers it has a nested relation. It first collects skill_type_id
   * values, loads them through the skill-type helper, then rewinds and builds the objects.
   */
  private void __fetchRelationshipskillAscomAssistantUmaDbDtoSkillWithType(
      final LongSparseArray<SkillWithType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking for oversized maps; false because the results are copied back from each chunk into
    // _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipskillAscomAssistantUmaDbDtoSkillWithType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Sixteen columns in a fixed order, matched by indices 0 to 15 below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `skill_id`,`skill_type_id`,`skill_name_kor`,`skill_name_jpn`,`skill_name_eng`,`ingame_description_kor`,`ingame_description_jpn`,`ingame_description_eng`,`require_pt`,`cool_time`,`duration`,`gamewith_url`,`ingame_entity_id`,`create_at`,`update_at`,`remark` FROM `skill` WHERE `skill_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is requested because this cursor is walked twice, around the skill-type fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "skill_id");
      // Without the key column every skill stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSkillId = 0;
      final int _cursorIndexOfSkillTypeId = 1;
      final int _cursorIndexOfSkillNameKor = 2;
      final int _cursorIndexOfSkillNameJpn = 3;
      final int _cursorIndexOfSkillNameEng = 4;
      final int _cursorIndexOfIngameDescriptionKor = 5;
      final int _cursorIndexOfIngameDescriptionJpn = 6;
      final int _cursorIndexOfIngameDescriptionEng = 7;
      final int _cursorIndexOfRequirePt = 8;
      final int _cursorIndexOfCoolTime = 9;
      final int _cursorIndexOfDuration = 10;
      final int _cursorIndexOfGamewithUrl = 11;
      final int _cursorIndexOfIngameEntityId = 12;
      final int _cursorIndexOfCreateAt = 13;
      final int _cursorIndexOfUpdateAt = 14;
      final int _cursorIndexOfRemark = 15;
      final LongSparseArray<SkillType> _collectionSkillType = new LongSparseArray<SkillType>();
      while (_cursor.moveToNext()) {
        // Each skill row contributes its type id; duplicate ids collapse into one key.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfSkillTypeId);
        _collectionSkillType.put(_tmpKey, null);
      }
      // Rewind so the building loop sees every skill row again.
      _cursor.moveToPosition(-1);
      // Skill types must be loaded before any SkillWithType is built, because each one reads its
      // type from this map.
      __fetchRelationshipskillTypeAscomAssistantUmaDbEntitySkillType(_collectionSkillType);
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final SkillWithType _item_1;
          final Skill _item_2;
          final int _tmpSkillId;
          _tmpSkillId = _cursor.getInt(_cursorIndexOfSkillId);
          final int _tmpSkillTypeId;
          _tmpSkillTypeId = _cursor.getInt(_cursorIndexOfSkillTypeId);
          final String _tmpSkillNameKor;
          _tmpSkillNameKor = _cursor.getString(_cursorIndexOfSkillNameKor);
          final String _tmpSkillNameJpn;
          _tmpSkillNameJpn = _cursor.getString(_cursorIndexOfSkillNameJpn);
          final String _tmpSkillNameEng;
          _tmpSkillNameEng = _cursor.getString(_cursorIndexOfSkillNameEng);
          final String _tmpIngameDescriptionKor;
          _tmpIngameDescriptionKor = _cursor.getString(_cursorIndexOfIngameDescriptionKor);
          final String _tmpIngameDescriptionJpn;
          _tmpIngameDescriptionJpn = _cursor.getString(_cursorIndexOfIngameDescriptionJpn);
          final String _tmpIngameDescriptionEng;
          _tmpIngameDescriptionEng = _cursor.getString(_cursorIndexOfIngameDescriptionEng);
          final int _tmpRequirePt;
          _tmpRequirePt = _cursor.getInt(_cursorIndexOfRequirePt);
          final float _tmpCoolTime;
          // cool_time is read as a float, unlike the integer and text columns around it.
          _tmpCoolTime = _cursor.getFloat(_cursorIndexOfCoolTime);
          final String _tmpDuration;
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          final String _tmpGamewithUrl;
          // gamewith_url and ingame_entity_id may be NULL and are kept as null; the other text
          // columns are read directly.
          if (_cursor.isNull(_cursorIndexOfGamewithUrl)) {
            _tmpGamewithUrl = null;
          } else {
            _tmpGamewithUrl = _cursor.getString(_cursorIndexOfGamewithUrl);
          }
          final Integer _tmpIngameEntityId;
          if (_cursor.isNull(_cursorIndexOfIngameEntityId)) {
            _tmpIngameEntityId = null;
          } else {
            _tmpIngameEntityId = _cursor.getInt(_cursorIndexOfIngameEntityId);
          }
          // Audit fields are applied after construction, as for every other entity here.
          _item_2 = new Skill(_tmpSkillId,_tmpSkillTypeId,_tmpSkillNameKor,_tmpSkillNameJpn,_tmpSkillNameEng,_tmpIngameDescriptionKor,_tmpIngameDescriptionJpn,_tmpIngameDescriptionEng,_tmpRequirePt,_tmpCoolTime,_tmpDuration,_tmpGamewithUrl,_tmpIngameEntityId);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_2.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_2.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_2.setRemark(_tmpRemark);
          final SkillType _tmpSkillType;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSkillTypeId);
          // Null if the skill type id had no row in skill_type.
          _tmpSkillType = _collectionSkillType.get(_tmpKey_1, null);
          _item_1 = new SkillWithType(_item_2,_tmpSkillType);
          // Replaces the null placeholder so the component helper can read this skill by its id.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-pass lookup as the type helper, filling _map keyed by training_state_id; ids
   * without a row remain null, and the component then has no training state.
   */
  private void __fetchRelationshiptrainingStateAscomAssistantUmaDbEntityTrainingState(
      final LongSparseArray<TrainingState> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking for oversized maps, with results copied back from each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiptrainingStateAscomAssistantUmaDbEntityTrainingState(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Eleven columns in a fixed order, matched by indices 0 to 10.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `training_state_id`,`training_state_name_kor`,`training_state_name_jpn`,`training_state_name_eng`,`description_kor`,`description_jpn`,`description_eng`,`img_url`,`create_at`,`update_at`,`remark` FROM `training_state` WHERE `training_state_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "training_state_id");
      // A missing key column leaves every training state null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTrainingStateId = 0;
      final int _cursorIndexOfTrainingStateNameKor = 1;
      final int _cursorIndexOfTrainingStateNameJpn = 2;
      final int _cursorIndexOfTrainingStateNameEng = 3;
      final int _cursorIndexOfDescriptionKor = 4;
      final int _cursorIndexOfDescriptionJpn = 5;
      final int _cursorIndexOfDescriptionEng = 6;
      final int _cursorIndexOfImgUrl = 7;
      final int _cursorIndexOfCreateAt = 8;
      final int _cursorIndexOfUpdateAt = 9;
      final int _cursorIndexOfRemark = 10;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final TrainingState _item_1;
          final int _tmpTrainingStateId;
          _tmpTrainingStateId = _cursor.getInt(_cursorIndexOfTrainingStateId);
          final String _tmpTrainingStateNameKor;
          _tmpTrainingStateNameKor = _cursor.getString(_cursorIndexOfTrainingStateNameKor);
          final String _tmpTrainingStateNameJpn;
          _tmpTrainingStateNameJpn = _cursor.getString(_cursorIndexOfTrainingStateNameJpn);
          final String _tmpTrainingStateNameEng;
          _tmpTrainingStateNameEng = _cursor.getString(_cursorIndexOfTrainingStateNameEng);
          final String _tmpDescriptionKor;
          _tmpDescriptionKor = _cursor.getString(_cursorIndexOfDescriptionKor);
          final String _tmpDescriptionJpn;
          _tmpDescriptionJpn = _cursor.getString(_cursorIndexOfDescriptionJpn);
          final String _tmpDescriptionEng;
          _tmpDescriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
          final String _tmpImgUrl;
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
          _item_1 = new TrainingState(_tmpTrainingStateId,_tmpTrainingStateNameKor,_tmpTrainingStateNameJpn,_tmpTrainingStateNameEng,_tmpDescriptionKor,_tmpDescriptionJpn,_tmpDescriptionEng,_tmpImgUrl);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          // Replaces the null placeholder under the same id the component helper will look up.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map keyed by umamusume_profile_id. The keys come from the components'
   * friend_umamusume_profile_id column, so the key column has a different name in each table. Ids
   * without a row remain null.
   */
  private void __fetchRelationshipumamusumeProfileAscomAssistantUmaDbEntityUmamusumeProfile(
      final LongSparseArray<UmamusumeProfile> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking for oversized maps, with results copied back from each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipumamusumeProfileAscomAssistantUmaDbEntityUmamusumeProfile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Twelve columns in a fixed order, matched by indices 0 to 11.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `umamusume_profile_id`,`umamusume_profile_name_kor`,`umamusume_profile_name_jpn`,`umamusume_profile_name_eng`,`key_name`,`profile_img_url`,`icon_url`,`school_img_url`,`racing_img_url`,`create_at`,`update_at`,`remark` FROM `umamusume_profile` WHERE `umamusume_profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "umamusume_profile_id");
      // A missing key column leaves every profile null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUmamusumeProfileId = 0;
      final int _cursorIndexOfUmamusumeProfileNameKor = 1;
      final int _cursorIndexOfUmamusumeProfileNameJpn = 2;
      final int _cursorIndexOfUmamusumeProfileNameEng = 3;
      final int _cursorIndexOfKeyName = 4;
      final int _cursorIndexOfProfileImgUrl = 5;
      final int _cursorIndexOfIconUrl = 6;
      final int _cursorIndexOfSchoolImgUrl = 7;
      final int _cursorIndexOfRacingImgUrl = 8;
      final int _cursorIndexOfCreateAt = 9;
      final int _cursorIndexOfUpdateAt = 10;
      final int _cursorIndexOfRemark = 11;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final UmamusumeProfile _item_1;
          final int _tmpUmamusumeProfileId;
          _tmpUmamusumeProfileId = _cursor.getInt(_cursorIndexOfUmamusumeProfileId);
          final String _tmpUmamusumeProfileNameKor;
          _tmpUmamusumeProfileNameKor = _cursor.getString(_cursorIndexOfUmamusumeProfileNameKor);
          final String _tmpUmamusumeProfileNameJpn;
          _tmpUmamusumeProfileNameJpn = _cursor.getString(_cursorIndexOfUmamusumeProfileNameJpn);
          final String _tmpUmamusumeProfileNameEng;
          _tmpUmamusumeProfileNameEng = _cursor.getString(_cursorIndexOfUmamusumeProfileNameEng);
          final String _tmpKeyName;
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
          final String _tmpProfileImgUrl;
          _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          final String _tmpSchoolImgUrl;
          _tmpSchoolImgUrl = _cursor.getString(_cursorIndexOfSchoolImgUrl);
          final String _tmpRacingImgUrl;
          _tmpRacingImgUrl = _cursor.getString(_cursorIndexOfRacingImgUrl);
          _item_1 = new UmamusumeProfile(_tmpUmamusumeProfileId,_tmpUmamusumeProfileNameKor,_tmpUmamusumeProfileNameJpn,_tmpUmamusumeProfileNameEng,_tmpKeyName,_tmpProfileImgUrl,_tmpIconUrl,_tmpSchoolImgUrl,_tmpRacingImgUrl);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          // Replaces the null placeholder; the component reads it back by the friend profile id.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map keyed by event_item_component_condition_id in one pass. Because every component
   * adds its condition id, the map is non-empty whenever components were loaded; ids without a row
   * remain null.
   */
  private void __fetchRelationshipeventItemComponentConditionAscomAssistantUmaDbEntityEventItemComponentCondition(
      final LongSparseArray<EventItemComponentCondition> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking for oversized maps, with results copied back from each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipeventItemComponentConditionAscomAssistantUmaDbEntityEventItemComponentCondition(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Ten columns in a fixed order, matched by indices 0 to 9.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_component_condition_id`,`condition_name_kor`,`condition_name_jpn`,`condition_name_eng`,`description_kor`,`description_jpn`,`description_eng`,`create_at`,`update_at`,`remark` FROM `event_item_component_condition` WHERE `event_item_component_condition_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_item_component_condition_id");
      // A missing key column leaves every condition null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventItemComponentConditionId = 0;
      final int _cursorIndexOfConditionNameKor = 1;
      final int _cursorIndexOfConditionNameJpn = 2;
      final int _cursorIndexOfConditionNameEng = 3;
      final int _cursorIndexOfDescriptionKor = 4;
      final int _cursorIndexOfDescriptionJpn = 5;
      final int _cursorIndexOfDescriptionEng = 6;
      final int _cursorIndexOfCreateAt = 7;
      final int _cursorIndexOfUpdateAt = 8;
      final int _cursorIndexOfRemark = 9;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final EventItemComponentCondition _item_1;
          final int _tmpEventItemComponentConditionId;
          _tmpEventItemComponentConditionId = _cursor.getInt(_cursorIndexOfEventItemComponentConditionId);
          final String _tmpConditionNameKor;
          _tmpConditionNameKor = _cursor.getString(_cursorIndexOfConditionNameKor);
          final String _tmpConditionNameJpn;
          _tmpConditionNameJpn = _cursor.getString(_cursorIndexOfConditionNameJpn);
          final String _tmpConditionNameEng;
          _tmpConditionNameEng = _cursor.getString(_cursorIndexOfConditionNameEng);
          final String _tmpDescriptionKor;
          _tmpDescriptionKor = _cursor.getString(_cursorIndexOfDescriptionKor);
          final String _tmpDescriptionJpn;
          _tmpDescriptionJpn = _cursor.getString(_cursorIndexOfDescriptionJpn);
          final String _tmpDescriptionEng;
          _tmpDescriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
          _item_1 = new EventItemComponentCondition(_tmpEventItemComponentConditionId,_tmpConditionNameKor,_tmpConditionNameJpn,_tmpConditionNameEng,_tmpDescriptionKor,_tmpDescriptionJpn,_tmpDescriptionEng);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          // Replaces the null placeholder under the condition id the component helper uses.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Deepest level of the chain: called only from the skill helper, with keys taken from skill
   * rows. It fills _map keyed by skill_type_id in one pass and has no further relations; ids
   * without a row stay null.
   */
  private void __fetchRelationshipskillTypeAscomAssistantUmaDbEntitySkillType(
      final LongSparseArray<SkillType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking for oversized maps, with results copied back from each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipskillTypeAscomAssistantUmaDbEntitySkillType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Eight columns in a fixed order, matched by indices 0 to 7.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `skill_type_id`,`type_name_kor`,`type_name_jpn`,`type_name_eng`,`icon_url`,`create_at`,`update_at`,`remark` FROM `skill_type` WHERE `skill_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "skill_type_id");
      // A missing key column leaves every skill type null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSkillTypeId = 0;
      final int _cursorIndexOfTypeNameKor = 1;
      final int _cursorIndexOfTypeNameJpn = 2;
      final int _cursorIndexOfTypeNameEng = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfCreateAt = 5;
      final int _cursorIndexOfUpdateAt = 6;
      final int _cursorIndexOfRemark = 7;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final SkillType _item_1;
          final int _tmpSkillTypeId;
          _tmpSkillTypeId = _cursor.getInt(_cursorIndexOfSkillTypeId);
          final String _tmpTypeNameKor;
          _tmpTypeNameKor = _cursor.getString(_cursorIndexOfTypeNameKor);
          final String _tmpTypeNameJpn;
          _tmpTypeNameJpn = _cursor.getString(_cursorIndexOfTypeNameJpn);
          final String _tmpTypeNameEng;
          _tmpTypeNameEng = _cursor.getString(_cursorIndexOfTypeNameEng);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          _item_1 = new SkillType(_tmpSkillTypeId,_tmpTypeNameKor,_tmpTypeNameJpn,_tmpTypeNameEng,_tmpIconUrl);
          final double _tmpCreateAt;
          _tmpCreateAt = _cursor.getDouble(_cursorIndexOfCreateAt);
          _item_1.setCreateAt(_tmpCreateAt);
          final double _tmpUpdateAt;
          _tmpUpdateAt = _cursor.getDouble(_cursorIndexOfUpdateAt);
          _item_1.setUpdateAt(_tmpUpdateAt);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _item_1.setRemark(_tmpRemark);
          // Replaces the null placeholder that the skill helper reads when pairing each skill with
          // its type.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: every column here is read with a plain cursor getter, so this DAO needs
   * no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
