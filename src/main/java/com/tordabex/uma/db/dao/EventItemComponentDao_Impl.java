/*
 * Loads one event title with its items, each item's components, and each component's type,
 * condition, optional skill (with its skill type), optional training state and optional profile,
 * from SQLite through the Room library. The public lookup runs a join to get the title row, then
 * passes the title id down a chain of private helpers. Each helper collects the keys it needs from
 * its own cursor and has the next helper resolve them with one IN query per batch. It then walks
 * its cursor again to attach the results. All helpers share one database handle and run inside the
 * transaction opened by the public method. Lookup maps are filled in place, so keys must be
 * registered before a helper runs, and results may be read only after it returns.
 */
package com.tordabex.uma.db.dao;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.RelationUtil;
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



/**
 * Implements the DAO with explicit SQL and cursor reading; its only state is the database handle.
 * Each relation is resolved by a private helper that receives a LongSparseArray keyed by parent or
 * foreign id and fills its values. The annotation silences unchecked and deprecation warnings for
 * the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventItemComponentDao_Impl implements EventItemComponentDao {
  // Database handle used by every query and by the transaction in getMapByEventTitleId; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Only stores the handle; no query runs until a DAO method is called.
  public EventItemComponentDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  // Returns the title with the given id and all its items, or null when the join yields no rows.
  // Every join is an inner join, so a title with no item produces no rows and returns null even
  // though the title exists. The same happens when none of its items has a component whose
  // condition and type rows match.
  @Override
  public EventTitleWithItemAndComponents getMapByEventTitleId(final int eventTitleId) {
    // The join only decides whether a result exists and supplies the title columns. The nested
    // lists come from separate helper queries, so they include items that the join would drop, and
    // this ORDER BY does not order them.
    final String _sql = "SELECT * FROM event_title title JOIN event_item item ON title.event_title_id = item.event_title_id JOIN event_item_component component ON item.event_item_id = component.event_item_id JOIN event_item_component_condition condition ON condition.event_item_component_condition_id = component.event_item_component_condition_id JOIN event_item_component_type type ON type.event_item_component_type_id = component.event_item_component_type_id WHERE title.event_title_id = ? ORDER BY item.item_order, component.event_item_component_id ";
    // One bind argument for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventTitleId);
    // Refuses to run this blocking call from inside a suspending transaction, before a blocking
    // transaction is opened below.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the join and the several follow-up helper queries on one consistent
    // view of the data. The outer finally always ends it.
    __db.beginTransaction();
    try {
      // Passes true, as every method here does when its cursor is walked twice; the helpers that
      // read their cursor once pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // Columns are resolved by name because SELECT * spans five tables; a name missing from the
        // result throws immediately instead of giving a wrong index.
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
        // Maps the title id to the list that will receive its items. The WHERE clause gives every
        // row the same title id, so this holds at most one key. For example, id 42 with six joined
        // rows ends with the single key 42 and an empty list.
        final LongSparseArray<ArrayList<EventItemWithComponent>> _collectionEventItem = new LongSparseArray<ArrayList<EventItemWithComponent>>();
        // First pass only registers distinct title ids; the containsKey check keeps one list per
        // id instead of replacing it on each repeated row.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventTitleId);
          if (!_collectionEventItem.containsKey(_tmpKey)) {
            _collectionEventItem.put(_tmpKey, new ArrayList<EventItemWithComponent>());
          }
        }
        // Rewinds to before the first row after the key pass has exhausted the cursor; the result
        // is then read with moveToFirst.
        _cursor.moveToPosition(-1);
        // Fills the list in place. This must run after the key pass, since an empty map makes the
        // helper return at once. It must also run before the list is read below.
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_collectionEventItem);
        final EventTitleWithItemAndComponents _result;
        // Only the first joined row is read. The other rows produced by the join repeat the same
        // title columns and are ignored.
        if (_cursor.moveToFirst()) {
          final EventTitle _tmpEventTitle;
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
          // The constructor takes the eleven descriptive columns. The two timestamps, read as
          // doubles, and the remark are applied afterwards through setters.
          _tmpEventTitle = new EventTitle(_tmpEventTitleId,_tmpOriginNameKor,_tmpOriginNameJpn,_tmpOriginNameEng,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpEventColor,_tmpEventLinkObject,_tmpEventCategory,_tmpChainCount);
          _tmpEventTitle.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _tmpEventTitle.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _tmpEventTitle.setRemark(_cursor.getString(_cursorIndexOfRemark));
          final ArrayList<EventItemWithComponent> _item_1;
          // The null default never applies here, because the first pass registered this row's
          // title id. The list is therefore present, though it may be empty.
          _item_1 = _collectionEventItem.get(_cursor.getLong(_cursorIndexOfEventTitleId), null);
          _result = new EventTitleWithItemAndComponents(_tmpEventTitle, _item_1);
        } else {
          // With no rows the method returns null rather than an object with an empty list.
          _result = null;
        }
        // Marked successful only after the result is built. An exception before this line skips
        // it, so endTransaction closes the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool even on failure; the
        // statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the cursor is closed before the transaction ends.
      __db.endTransaction();
    }
  }

  // Appends to each list in _map, keyed by event_title_id, that title's items, each paired with
  // its component list. Lists are added to and never replaced, so passing the same map twice would
  // duplicate items.
  private void __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(
      @NonNull final LongSparseArray<ArrayList<EventItemWithComponent>> _map) {
    // With no keys there is nothing to look up, and no query with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes true because the map values are lists, as in the component helper. The helpers
      // whose values are single objects pass false. The lambda handles each smaller chunk with
      // this same method.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipeventItemAscomAssistantUmaDbDtoEventItemWithComponent(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The explicit column list fixes the positions used by the constant indexes below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_id`,`event_title_id`,`item_name_kor`,`item_name_jpn`,`item_name_eng`,`item_order`,`create_at`,`update_at`,`remark` FROM `event_item` WHERE `event_title_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; for example, three title ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in LongSparseArray order, which is ascending by key, at positions 1..n.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // Uses getColumnIndex rather than the throwing variant. If the key column is absent it
      // returns -1, the method exits, and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_title_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT list above; adding or reordering a column there requires
      // renumbering these.
      final int _cursorIndexOfEventItemId = 0;
      final int _cursorIndexOfEventTitleId = 1;
      final int _cursorIndexOfItemNameKor = 2;
      final int _cursorIndexOfItemNameJpn = 3;
      final int _cursorIndexOfItemNameEng = 4;
      final int _cursorIndexOfItemOrder = 5;
      final int _cursorIndexOfCreateAt = 6;
      final int _cursorIndexOfUpdateAt = 7;
      final int _cursorIndexOfRemark = 8;
      // Maps event_item_id to its component list. The first pass creates an empty list for each
      // distinct item, so every item gets a non-null list even when it has no components.
      final LongSparseArray<ArrayList<EventItemComponentWithMeta>> _collectionComponent = new LongSparseArray<ArrayList<EventItemComponentWithMeta>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventItemId);
        if (!_collectionComponent.containsKey(_tmpKey)) {
          _collectionComponent.put(_tmpKey, new ArrayList<EventItemComponentWithMeta>());
        }
      }
      // Without this rewind the second loop would start past the last row and attach nothing.
      _cursor.moveToPosition(-1);
      // Fills the component lists before the second pass reads them.
      __fetchRelationshipeventItemComponentAscomAssistantUmaDbDtoEventItemComponentWithMeta(_collectionComponent);
      while (_cursor.moveToNext()) {
        // This is the list for the row's title id. It is null only for a title id that was not
        // requested, and such rows are skipped.
        final ArrayList<EventItemWithComponent> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
        if (_tmpRelation != null) {
          final EventItem _item_1;
          final int _tmpEventItemId;
          _tmpEventItemId = _cursor.getInt(_cursorIndexOfEventItemId);
          final int _tmpEventTitleId_1;
          _tmpEventTitleId_1 = _cursor.getInt(_cursorIndexOfEventTitleId);
          final String _tmpItemNameKor;
          _tmpItemNameKor = _cursor.getString(_cursorIndexOfItemNameKor);
          final String _tmpItemNameJpn;
          _tmpItemNameJpn = _cursor.getString(_cursorIndexOfItemNameJpn);
          final String _tmpItemNameEng;
          _tmpItemNameEng = _cursor.getString(_cursorIndexOfItemNameEng);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
          // Builds the item from its six identifying and name columns; timestamps and remark are
          // set afterwards.
          _item_1 = new EventItem(_tmpEventItemId,_tmpEventTitleId_1,_tmpItemNameKor,_tmpItemNameJpn,_tmpItemNameEng,_tmpItemOrder);
          _item_1.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item_1.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
          final ArrayList<EventItemComponentWithMeta> _item_2;
          // The list was registered for this item id in the first pass, so it is not null.
          _item_2 = _collectionComponent.get(_cursor.getLong(_cursorIndexOfEventItemId), null);
          final EventItemWithComponent _item_3 = new EventItemWithComponent(_item_1, _item_2);
          // Appended in cursor order. The query has no ORDER BY, so list order follows what SQLite
          // returns, not item_order.
          _tmpRelation.add(_item_3);
        }
      }
    } finally {
      // Also runs when the method exits early after the -1 check, because that return happens
      // inside the try.
      _cursor.close();
    }
  }

  // Appends to each list in _map, keyed by event_item_id, the components of that item, each
  // bundled with five related records. Each related table is queried once per batch, not once per
  // component.
  private void __fetchRelationshipeventItemComponentAscomAssistantUmaDbDtoEventItemComponentWithMeta(
      @NonNull final LongSparseArray<ArrayList<EventItemComponentWithMeta>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes true because the values are lists of components.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipeventItemComponentAscomAssistantUmaDbDtoEventItemComponentWithMeta(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Seventeen columns in a fixed order, matching the constant indexes below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_component_id`,`event_item_id`,`event_item_component_type_id`,`event_item_component_condition_id`,`friend_umamusume_profile_id`,`skill_id`,`training_state_id`,`numeric_value`,`extra_description`,`extra_description_kor`,`extra_description_jpn`,`extra_description_eng`,`is_random`,`text_color`,`create_at`,`update_at`,`remark` FROM `event_item_component` WHERE `event_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true: the first pass collects foreign keys and the second builds the objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // If the key column is missing the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_item_id");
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
      // Five lookup maps, keyed by foreign id, whose values stay null until their helper fills
      // them. Type and condition ids are registered for every row. Skill, training state and
      // profile ids are registered only when not NULL.
      final LongSparseArray<EventItemComponentType> _collectionEventItemComponentType = new LongSparseArray<EventItemComponentType>();
      final LongSparseArray<SkillWithType> _collectionSkillWithType = new LongSparseArray<SkillWithType>();
      final LongSparseArray<TrainingState> _collectionTrainingState = new LongSparseArray<TrainingState>();
      final LongSparseArray<UmamusumeProfile> _collectionUmamusumeProfile = new LongSparseArray<UmamusumeProfile>();
      final LongSparseArray<EventItemComponentCondition> _collectionEventItemComponentCondition = new LongSparseArray<EventItemComponentCondition>();
      // Registering with put(key, null) removes duplicates. For example, components with skill ids
      // 7, 7 and NULL leave the skill map as {7: null}, so its query binds one placeholder.
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfEventItemComponentTypeId);
        _collectionEventItemComponentType.put(_tmpKey, null);
        final Long _tmpKey_1;
        // The NULL check comes before getLong so that a component without a skill adds no lookup
        // key.
        if (_cursor.isNull(_cursorIndexOfSkillId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSkillId);
        }
        if (_tmpKey_1 != null) {
          _collectionSkillWithType.put(_tmpKey_1, null);
        }
        final Long _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfTrainingStateId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfTrainingStateId);
        }
        if (_tmpKey_2 != null) {
          _collectionTrainingState.put(_tmpKey_2, null);
        }
        final Long _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfFriendUmamusumeProfileId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfFriendUmamusumeProfileId);
        }
        if (_tmpKey_3 != null) {
          _collectionUmamusumeProfile.put(_tmpKey_3, null);
        }
        final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEventItemComponentConditionId);
        _collectionEventItemComponentCondition.put(_tmpKey_4, null);
      }
      // Rewinds so the second loop starts again at the first row.
      _cursor.moveToPosition(-1);
      // The five fetches are independent: none reads another's map. Their order does not matter,
      // but all must finish before the second pass. The skill fetch also loads the skill types
      // itself.
      __fetchRelationshipeventItemComponentTypeAscomAssistantUmaDbEntityEventItemComponentType(_collectionEventItemComponentType);
      __fetchRelationshipskillAscomAssistantUmaDbDtoSkillWithType(_collectionSkillWithType);
      __fetchRelationshiptrainingStateAscomAssistantUmaDbEntityTrainingState(_collectionTrainingState);
      __fetchRelationshipumamusumeProfileAscomAssistantUmaDbEntityUmamusumeProfile(_collectionUmamusumeProfile);
      __fetchRelationshipeventItemComponentConditionAscomAssistantUmaDbEntityEventItemComponentCondition(_collectionEventItemComponentCondition);
      while (_cursor.moveToNext()) {
        // Rows whose item id was not requested are skipped.
        final ArrayList<EventItemComponentWithMeta> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
        if (_tmpRelation != null) {
          final EventItemComponent _item;
          final int _tmpEventItemComponentId;
          _tmpEventItemComponentId = _cursor.getInt(_cursorIndexOfEventItemComponentId);
          final int _tmpEventItemId_1;
          _tmpEventItemId_1 = _cursor.getInt(_cursorIndexOfEventItemId);
          final int _tmpEventItemComponentTypeId;
          _tmpEventItemComponentTypeId = _cursor.getInt(_cursorIndexOfEventItemComponentTypeId);
          final int _tmpEventItemComponentConditionId;
          _tmpEventItemComponentConditionId = _cursor.getInt(_cursorIndexOfEventItemComponentConditionId);
          // Nullable foreign keys are read into Integer after an isNull check, so NULL stays null
          // instead of going through getInt.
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
          // is_random is read as an int and passed through unchanged.
          final int _tmpIsRandom;
          _tmpIsRandom = _cursor.getInt(_cursorIndexOfIsRandom);
          final String _tmpTextColor;
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
          // Fourteen constructor arguments in the same order as the reads above; timestamps and
          // remark are applied through setters.
          _item = new EventItemComponent(_tmpEventItemComponentId,_tmpEventItemId_1,_tmpEventItemComponentTypeId,_tmpEventItemComponentConditionId,_tmpFriendUmamusumeProfileId,_tmpSkillId,_tmpTrainingStateId,_tmpNumericValue,_tmpExtraDescription,_tmpExtraDescriptionKor,_tmpExtraDescriptionJpn,_tmpExtraDescriptionEng,_tmpIsRandom,_tmpTextColor);
          _item.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
          final EventItemComponentType _item_1;
          // Gives null if no type row matched the id, because the placeholder value was never
          // replaced.
          _item_1 = _collectionEventItemComponentType.get(_cursor.getLong(_cursorIndexOfEventItemComponentTypeId), null);
          final SkillWithType _item_2;
          // The skill key is read from the row again. A NULL id gives a null skill without a
          // lookup. A non-null id with no skill row also gives null, since its map value stayed
          // null.
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfSkillId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfSkillId);
          }
          if (_tmpKey_1 != null) {
            _item_2 = _collectionSkillWithType.get(_tmpKey_1, null);
          } else {
            _item_2 = null;
          }
          final TrainingState _item_3;
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfTrainingStateId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTrainingStateId);
          }
          if (_tmpKey_2 != null) {
            _item_3 = _collectionTrainingState.get(_tmpKey_2, null);
          } else {
            _item_3 = null;
          }
          final UmamusumeProfile _item_4;
          final Long _tmpKey_3;
          // The profile is read from friend_umamusume_profile_id under the same NULL rule as skill
          // and training state.
          if (_cursor.isNull(_cursorIndexOfFriendUmamusumeProfileId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfFriendUmamusumeProfileId);
          }
          if (_tmpKey_3 != null) {
            _item_4 = _collectionUmamusumeProfile.get(_tmpKey_3, null);
          } else {
            _item_4 = null;
          }
          final EventItemComponentCondition _item_5;
          // Null when no condition row matched this component's condition id.
          _item_5 = _collectionEventItemComponentCondition.get(_cursor.getLong(_cursorIndexOfEventItemComponentConditionId), null);
          // Bundles the component with its five related objects, any of which may be null.
          final EventItemComponentWithMeta _item_6 = new EventItemComponentWithMeta(_item, _item_1, _item_2, _item_3, _item_4, _item_5);
          _tmpRelation.add(_item_6);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }

  // Replaces the null values in _map with condition objects read in one pass. Keys with no
  // matching row keep their null value.
  private void __fetchRelationshipeventItemComponentConditionAscomAssistantUmaDbEntityEventItemComponentCondition(
      @NonNull final LongSparseArray<EventItemComponentCondition> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes false because each key maps to one object, not a list.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipeventItemComponentConditionAscomAssistantUmaDbEntityEventItemComponentCondition(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_component_condition_id`,`condition_name_kor`,`condition_name_jpn`,`condition_name_eng`,`description_kor`,`description_jpn`,`description_eng`,`create_at`,`update_at`,`remark` FROM `event_item_component_condition` WHERE `event_item_component_condition_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes false because this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing key column leaves every value in the map null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_item_component_condition_id");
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller registered are filled; other rows are ignored.
        if (_map.containsKey(_tmpKey)) {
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
          _item_1.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item_1.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
          // Overwrites the null value for a key that already exists, so the map size does not
          // change.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills type placeholders keyed by event_item_component_type_id in one pass; unmatched ids stay
  // null.
  private void __fetchRelationshipeventItemComponentTypeAscomAssistantUmaDbEntityEventItemComponentType(
      @NonNull final LongSparseArray<EventItemComponentType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes false because values are single type objects.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipeventItemComponentTypeAscomAssistantUmaDbEntityEventItemComponentType(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `event_item_component_type_id`,`type_name_kor`,`type_name_jpn`,`type_name_eng`,`icon_url`,`category`,`create_at`,`update_at`,`remark` FROM `event_item_component_type` WHERE `event_item_component_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single pass, so no copy flag is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_item_component_type_id");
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Fills only requested type ids.
        if (_map.containsKey(_tmpKey)) {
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
          // Six columns go to the constructor; timestamps and remark are applied afterwards.
          _item_1 = new EventItemComponentType(_tmpEventItemComponentTypeId,_tmpTypeNameKor,_tmpTypeNameJpn,_tmpTypeNameEng,_tmpIconUrl,_tmpCategory);
          _item_1.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item_1.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
          // Replaces the null placeholder in place.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills skill placeholders keyed by skill_id. It takes two passes because each skill is paired
  // with its skill type, which is loaded by the skill type helper in between.
  private void __fetchRelationshipskillAscomAssistantUmaDbDtoSkillWithType(
      @NonNull final LongSparseArray<SkillWithType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes false because each skill id maps to one SkillWithType.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipskillAscomAssistantUmaDbDtoSkillWithType(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `skill_id`,`skill_type_id`,`skill_name_kor`,`skill_name_jpn`,`skill_name_eng`,`ingame_description_kor`,`ingame_description_jpn`,`ingame_description_eng`,`require_pt`,`cool_time`,`duration`,`gamewith_url`,`ingame_entity_id`,`create_at`,`update_at`,`remark` FROM `skill` WHERE `skill_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true because this cursor is walked twice to attach skill types.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // A missing key column leaves every skill value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "skill_id");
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
      // Skill type ids are registered for every row and deduplicated by put; for example, skills
      // with types 2, 2 and 5 query two skill types.
      final LongSparseArray<SkillType> _collectionSkillType = new LongSparseArray<SkillType>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfSkillTypeId);
        _collectionSkillType.put(_tmpKey, null);
      }
      // Rewinds before the second pass that builds the objects.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the skill types from this map.
      __fetchRelationshipskillTypeAscomAssistantUmaDbEntitySkillType(_collectionSkillType);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only skill ids the component helper asked for are built.
        if (_map.containsKey(_tmpKey_1)) {
          final SkillWithType _item_1;
          final Skill _tmpSkill;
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
          // cool_time is read as a float and duration as a string.
          final float _tmpCoolTime;
          _tmpCoolTime = _cursor.getFloat(_cursorIndexOfCoolTime);
          final String _tmpDuration;
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          final String _tmpGamewithUrl;
          // gamewith_url and ingame_entity_id may be NULL and are kept as null.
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
          _tmpSkill = new Skill(_tmpSkillId,_tmpSkillTypeId,_tmpSkillNameKor,_tmpSkillNameJpn,_tmpSkillNameEng,_tmpIngameDescriptionKor,_tmpIngameDescriptionJpn,_tmpIngameDescriptionEng,_tmpRequirePt,_tmpCoolTime,_tmpDuration,_tmpGamewithUrl,_tmpIngameEntityId);
          _tmpSkill.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _tmpSkill.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _tmpSkill.setRemark(_cursor.getString(_cursorIndexOfRemark));
          final SkillType _item_2;
          // Null if no skill type row matched, and the skill is still returned with a null type.
          _item_2 = _collectionSkillType.get(_cursor.getLong(_cursorIndexOfSkillTypeId), null);
          _item_1 = new SkillWithType(_tmpSkill, _item_2);
          // Replaces the placeholder for this skill id.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills skill type placeholders keyed by skill_type_id in one pass; this is the last level of
  // the skill chain.
  private void __fetchRelationshipskillTypeAscomAssistantUmaDbEntitySkillType(
      @NonNull final LongSparseArray<SkillType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes false because values are single objects.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipskillTypeAscomAssistantUmaDbEntitySkillType(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `skill_type_id`,`type_name_kor`,`type_name_jpn`,`type_name_eng`,`icon_url`,`create_at`,`update_at`,`remark` FROM `skill_type` WHERE `skill_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "skill_type_id");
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Unrequested ids are ignored.
        if (_map.containsKey(_tmpKey)) {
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
          _item_1.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item_1.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
          // Replaces the placeholder in place.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills training state placeholders keyed by training_state_id in one pass; unmatched ids stay
  // null.
  private void __fetchRelationshiptrainingStateAscomAssistantUmaDbEntityTrainingState(
      @NonNull final LongSparseArray<TrainingState> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes false because values are single objects.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshiptrainingStateAscomAssistantUmaDbEntityTrainingState(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `training_state_id`,`training_state_name_kor`,`training_state_name_jpn`,`training_state_name_eng`,`description_kor`,`description_jpn`,`description_eng`,`img_url`,`create_at`,`update_at`,`remark` FROM `training_state` WHERE `training_state_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "training_state_id");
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids collected from component rows are filled.
        if (_map.containsKey(_tmpKey)) {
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
          _item_1.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item_1.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
          // Replaces the placeholder in place.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills profile placeholders keyed by umamusume_profile_id, which the component helper takes
  // from friend_umamusume_profile_id. Unmatched ids stay null.
  private void __fetchRelationshipumamusumeProfileAscomAssistantUmaDbEntityUmamusumeProfile(
      @NonNull final LongSparseArray<UmamusumeProfile> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes false because values are single objects.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipumamusumeProfileAscomAssistantUmaDbEntityUmamusumeProfile(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `umamusume_profile_id`,`umamusume_profile_name_kor`,`umamusume_profile_name_jpn`,`umamusume_profile_name_eng`,`key_name`,`profile_img_url`,`icon_url`,`school_img_url`,`racing_img_url`,`create_at`,`update_at`,`remark` FROM `umamusume_profile` WHERE `umamusume_profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "umamusume_profile_id");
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested profile ids are filled.
        if (_map.containsKey(_tmpKey)) {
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
          _item_1.setCreateAt(_cursor.getDouble(_cursorIndexOfCreateAt));
          _item_1.setUpdateAt(_cursor.getDouble(_cursorIndexOfUpdateAt));
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
          // Replaces the placeholder in place.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because this DAO declares no type converter classes; every column is
  // read directly as a number or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
