/*
 * Implements the app's Room database: it declares the SQLite schema for eighteen tables, two of
 * them FTS4 search tables, compares the schema actually found in the file against that
 * declaration, and hands out one lazily built DAO per accessor. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop, open and validate the schema, and the
 * factory from the configuration builds the SQLite helper around that callback. The same table
 * list is repeated in createAllTables, dropAllTables, clearAllTables, createInvalidationTracker
 * and onValidateSchema, so adding, renaming or reshaping a table means changing all of them in
 * step. onOpen turns on foreign-key enforcement, which is why clearAllTables has to defer key
 * checks while it empties tables.
 */
package com.tordabex.uma.db.database

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo

import com.tordabex.uma.db.dao.DbVersionDao
import com.tordabex.uma.db.dao.DbVersionDao_Impl
import com.tordabex.uma.db.dao.EventItemComponentDao
import com.tordabex.uma.db.dao.EventItemComponentDao_Impl
import com.tordabex.uma.db.dao.EventItemDao
import com.tordabex.uma.db.dao.EventItemDao_Impl
import com.tordabex.uma.db.dao.EventTitleDao
import com.tordabex.uma.db.dao.EventTitleDao_Impl
import com.tordabex.uma.db.dao.SearchKeywordDao
import com.tordabex.uma.db.dao.SearchKeywordDao_Impl
import com.tordabex.uma.db.dao.SearchKeywordEventItemDao
import com.tordabex.uma.db.dao.SearchKeywordEventItemDao_Impl
import com.tordabex.uma.db.dao.SpecialSituationDao
import com.tordabex.uma.db.dao.SpecialSituationDao_Impl
import com.tordabex.uma.db.dao.SupportCardDao
import com.tordabex.uma.db.dao.SupportCardDao_Impl
import com.tordabex.uma.db.dao.TrainingCharacterDao
import com.tordabex.uma.db.dao.TrainingCharacterDao_Impl

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete database behind AppDatabase; the base RoomDatabase calls createOpenHelper and
 * createInvalidationTracker during initialisation and later routes transactions and queries
 * through the helper built here.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field uses Kotlin's default synchronized lazy, so the first caller on any thread
   * builds the instance and every later call to the accessor returns that same object bound to
   * this database.
   */
  private val _searchKeywordDao: Lazy<SearchKeywordDao> = lazy {
    SearchKeywordDao_Impl(this)
  }

  private val _searchKeywordEventItemDao: Lazy<SearchKeywordEventItemDao> = lazy {
    SearchKeywordEventItemDao_Impl(this)
  }

  /**
   * Built only on the first eventTitleDao() call; no DAO is constructed while the database itself
   * is being set up.
   */
  private val _eventTitleDao: Lazy<EventTitleDao> = lazy { EventTitleDao_Impl(this) }

  private val _eventItemDao: Lazy<EventItemDao> = lazy { EventItemDao_Impl(this) }

  private val _eventItemComponentDao: Lazy<EventItemComponentDao> = lazy {
    EventItemComponentDao_Impl(this)
  }

  private val _dbVersionDao: Lazy<DbVersionDao> = lazy { DbVersionDao_Impl(this) }

  private val _supportCardDao: Lazy<SupportCardDao> = lazy { SupportCardDao_Impl(this) }

  private val _trainingCharacterDao: Lazy<TrainingCharacterDao> = lazy {
    TrainingCharacterDao_Impl(this)
  }

  /**
   * The accessors below expose nine DAOs in total; each one is constructed with this database so
   * its queries run through the same open helper and invalidation tracker.
   */
  private val _specialSituationDao: Lazy<SpecialSituationDao> = lazy {
    SpecialSituationDao_Impl(this)
  }

  /**
   * Empties every table in one transaction and then compacts the file; the schema, the indices and
   * room_master_table are left in place, so the database stays valid for the next open.
   */
  public override fun clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries, because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Going through RoomDatabase.beginTransaction rather than the raw handle keeps Room's
      // invalidation tracker in step, so observers of these tables are told about the deletions
      // once the transaction ends.
      super.beginTransaction()
      // onOpen turns foreign keys on, and the deletes below are not ordered parent-last:
      // training_character rows go before the event_character_link rows that still point at them.
      // Deferring the check to commit time means only the final state is tested, and by then every
      // table is empty, so no violation remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // FTS virtual tables are cleared with a plain DELETE like the others; SQLite also empties
      // their hidden content tables, so the search index and the stored rows stay consistent.
      _db.execSQL("DELETE FROM `search_keyword_fts`")
      _db.execSQL("DELETE FROM `training_character`")
      _db.execSQL("DELETE FROM `support_card`")
      _db.execSQL("DELETE FROM `event_item_component`")
      _db.execSQL("DELETE FROM `umamusume_profile`")
      _db.execSQL("DELETE FROM `skill`")
      _db.execSQL("DELETE FROM `skill_type`")
      _db.execSQL("DELETE FROM `training_state`")
      _db.execSQL("DELETE FROM `event_character_link`")
      _db.execSQL("DELETE FROM `event_support_link`")
      _db.execSQL("DELETE FROM `event_item`")
      _db.execSQL("DELETE FROM `event_title`")
      _db.execSQL("DELETE FROM `event_item_component_condition`")
      _db.execSQL("DELETE FROM `event_item_component_type`")
      // db_version is cleared too, so after this call nothing in the database records which data
      // version was loaded.
      _db.execSQL("DELETE FROM `db_version`")
      _db.execSQL("DELETE FROM `search_keyword_event_item_fts`")
      _db.execSQL("DELETE FROM `event_situation_link`")
      _db.execSQL("DELETE FROM `special_situation`")
      // Reached only if every DELETE succeeded; if any statement throws, the transaction ends
      // without this mark and endTransaction rolls back all the deletes together.
      super.setTransactionSuccessful()
    } finally {
      // Ending the outermost transaction commits it, and that is the point at which the deferred
      // foreign-key check runs.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction; if the caller had its own transaction open,
      // the nested endTransaction above leaves it open and the compaction is skipped rather than
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, so the file size actually shrinks after a
        // clear.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Tells Room which tables to watch so that LiveData, Flow or other observers of a query are
   * notified when any of these tables changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // An FTS4 table stores its rows in a hidden table named after it with a _content suffix;
    // mapping each FTS table to that shadow table makes writes seen there count as changes to the
    // FTS table that queries name.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(2)
    _shadowTablesMap["search_keyword_fts"] = "search_keyword_fts_content"
    _shadowTablesMap["search_keyword_event_item_fts"] = "search_keyword_event_item_fts_content"
    // No database views are declared, so no view needs to be expanded to the tables behind it.
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
    // All eighteen table names are passed, matching the tables created and cleared elsewhere; a
    // table missing here would still work for queries, but observers of it would never be notified
    // of changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_keyword_fts",
        "umamusume_profile", "training_character", "support_card", "skill_type", "skill",
        "training_state", "event_title", "event_character_link", "event_support_link",
        "event_item", "event_item_component_condition", "event_item_component_type",
        "event_item_component", "db_version", "search_keyword_event_item_fts", "special_situation",
        "event_situation_link")
  }

  /**
   * Builds the SQLite helper for this database; the helper normally opens the file lazily, so the
   * delegate callbacks below run on the first access to the database, not when this method
   * returns.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate carries schema version 1; the two strings passed after it are the identity hash
    // that createAllTables stores and a legacy hash, which RoomOpenHelper compares with the stored
    // value on open to notice a changed schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Called when the file has no schema yet, and again after dropAllTables during a destructive
      // migration; IF NOT EXISTS keeps each statement harmless when a table is already present.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // FTS4 virtual table searched by keyword; besides the declared columns it has the implicit
        // rowid, and its data lives in shadow tables that SQLite creates alongside it.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_fts` USING FTS4(`event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        // Parent table for training_character, support_card and the friend column of
        // event_item_component; only remark has a default, so every other column must be supplied
        // on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `umamusume_profile` (`umamusume_profile_id` INTEGER NOT NULL, `umamusume_profile_name_kor` TEXT NOT NULL, `umamusume_profile_name_jpn` TEXT NOT NULL, `umamusume_profile_name_eng` TEXT NOT NULL, `key_name` TEXT NOT NULL, `profile_img_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `school_img_url` TEXT NOT NULL, `racing_img_url` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`umamusume_profile_id`))")
        // Foreign keys use NO ACTION, so with enforcement on, deleting or re-keying a profile
        // still referenced here fails at the end of the statement unless checks are deferred.
        // Several translated columns default to '' while sub_title_kor and deploy_date_kor have no
        // default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `training_character` (`training_character_id` INTEGER NOT NULL, `umamusume_profile_id` INTEGER NOT NULL, `sub_title_kor` TEXT NOT NULL, `sub_title_jpn` TEXT NOT NULL DEFAULT '', `sub_title_eng` TEXT NOT NULL DEFAULT '', `theme_kor` TEXT NOT NULL DEFAULT '', `theme_jpn` TEXT NOT NULL DEFAULT '', `theme_eng` TEXT NOT NULL DEFAULT '', `star_count` INTEGER NOT NULL, `img_url` TEXT NOT NULL, `deploy_date_kor` TEXT NOT NULL, `deploy_date_jpn` TEXT NOT NULL DEFAULT '', `deploy_date_eng` TEXT NOT NULL DEFAULT '', `gamewith_url` TEXT, `ingame_entity_id` INTEGER, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`training_character_id`), FOREIGN KEY(`umamusume_profile_id`) REFERENCES `umamusume_profile`(`umamusume_profile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Indexing the child-side key lets SQLite find referencing rows quickly when a profile is
        // deleted or updated, and speeds joins from profiles to characters.
        db.execSQL("CREATE INDEX IF NOT EXISTS `training_character_umamusume_profile_id_idx` ON `training_character` (`umamusume_profile_id`)")
        // Unlike training_character, here deploy_date_kor is the nullable date column while the
        // jpn and eng dates are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `support_card` (`support_card_id` INTEGER NOT NULL, `umamusume_profile_id` INTEGER NOT NULL, `support_card_name_kor` TEXT NOT NULL, `support_card_name_jpn` TEXT NOT NULL, `support_card_name_eng` TEXT NOT NULL, `sub_title_kor` TEXT NOT NULL, `sub_title_jpn` TEXT NOT NULL, `sub_title_eng` TEXT NOT NULL, `support_stat_type` TEXT NOT NULL, `img_url` TEXT NOT NULL, `rate` TEXT NOT NULL, `deploy_date_kor` TEXT, `deploy_date_jpn` TEXT NOT NULL, `deploy_date_eng` TEXT NOT NULL, `gamewith_url` TEXT, `ingame_entity_id` INTEGER, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`support_card_id`), FOREIGN KEY(`umamusume_profile_id`) REFERENCES `umamusume_profile`(`umamusume_profile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `support_card_umamusume_profile_id_idx` ON `support_card` (`umamusume_profile_id`)")
        // Created before skill only for readability; SQLite does not require a referenced table to
        // exist when a foreign key is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skill_type` (`skill_type_id` INTEGER NOT NULL, `type_name_kor` TEXT NOT NULL, `type_name_jpn` TEXT NOT NULL, `type_name_eng` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`skill_type_id`))")
        // Each skill must name a skill_type_id; cool_time is stored as REAL while duration is
        // TEXT, so a reader must not parse both the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skill` (`skill_id` INTEGER NOT NULL, `skill_type_id` INTEGER NOT NULL, `skill_name_kor` TEXT NOT NULL, `skill_name_jpn` TEXT NOT NULL, `skill_name_eng` TEXT NOT NULL, `ingame_description_kor` TEXT NOT NULL, `ingame_description_jpn` TEXT NOT NULL, `ingame_description_eng` TEXT NOT NULL, `require_pt` INTEGER NOT NULL, `cool_time` REAL NOT NULL, `duration` TEXT NOT NULL, `gamewith_url` TEXT, `ingame_entity_id` INTEGER, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`skill_id`), FOREIGN KEY(`skill_type_id`) REFERENCES `skill_type`(`skill_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `skill_skill_type_id_idx` ON `skill` (`skill_type_id`)")
        // Referenced, through a nullable column, by event_item_component.
        db.execSQL("CREATE TABLE IF NOT EXISTS `training_state` (`training_state_id` INTEGER NOT NULL, `training_state_name_kor` TEXT NOT NULL, `training_state_name_jpn` TEXT NOT NULL, `training_state_name_eng` TEXT NOT NULL, `description_kor` TEXT NOT NULL, `description_jpn` TEXT NOT NULL, `description_eng` TEXT NOT NULL, `img_url` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`training_state_id`))")
        // Root of the event data: event_item, the three link tables and both keyword search tables
        // carry an event_title_id pointing here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_title` (`event_title_id` INTEGER NOT NULL, `origin_name_kor` TEXT NOT NULL, `origin_name_jpn` TEXT NOT NULL, `origin_name_eng` TEXT NOT NULL, `extra_description_kor` TEXT NOT NULL, `extra_description_jpn` TEXT NOT NULL, `extra_description_eng` TEXT NOT NULL, `event_color` TEXT NOT NULL, `event_link_object` TEXT NOT NULL, `event_category` TEXT NOT NULL, `chain_count` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_title_id`))")
        // Link table joining event titles to training characters; each row has its own primary
        // key, so the same pair can appear more than once as far as the schema is concerned.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_character_link` (`event_character_link_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `training_character_id` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_character_link_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`training_character_id`) REFERENCES `training_character`(`training_character_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_character_link_event_title_id_idx` ON `event_character_link` (`event_title_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_character_link_training_character_id_idx` ON `event_character_link` (`training_character_id`)")
        // Same layout as event_character_link, joining event titles to support cards.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_support_link` (`event_support_link_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `support_card_id` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_support_link_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`support_card_id`) REFERENCES `support_card`(`support_card_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_support_link_event_title_id_idx` ON `event_support_link` (`event_title_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_support_link_support_card_id_idx` ON `event_support_link` (`support_card_id`)")
        // Items belonging to one event title; item_order is a plain integer with no uniqueness
        // rule, so ordering among items is left to the queries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_item` (`event_item_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `item_name_kor` TEXT NOT NULL, `item_name_jpn` TEXT NOT NULL, `item_name_eng` TEXT NOT NULL, `item_order` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_event_title_id_idx` ON `event_item` (`event_title_id`)")
        // Lookup table referenced by event_item_component through a required column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_item_component_condition` (`event_item_component_condition_id` INTEGER NOT NULL, `condition_name_kor` TEXT NOT NULL, `condition_name_jpn` TEXT NOT NULL, `condition_name_eng` TEXT NOT NULL, `description_kor` TEXT NOT NULL, `description_jpn` TEXT NOT NULL, `description_eng` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_component_condition_id`))")
        // Lookup table referenced by event_item_component through a required column; category has
        // no default and must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_item_component_type` (`event_item_component_type_id` INTEGER NOT NULL, `type_name_kor` TEXT NOT NULL, `type_name_jpn` TEXT NOT NULL, `type_name_eng` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `category` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_component_type_id`))")
        // Has six foreign keys: event item, type and condition are required, while the friend
        // profile, skill and training state columns are nullable, and SQL treats a NULL key as
        // satisfying its constraint. Inserts may omit is_random, which becomes 0, and text_color,
        // which becomes 'NORMAL'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_item_component` (`event_item_component_id` INTEGER NOT NULL, `event_item_id` INTEGER NOT NULL, `event_item_component_type_id` INTEGER NOT NULL, `event_item_component_condition_id` INTEGER NOT NULL, `friend_umamusume_profile_id` INTEGER, `skill_id` INTEGER, `training_state_id` INTEGER, `numeric_value` INTEGER NOT NULL, `extra_description` TEXT NOT NULL DEFAULT '', `extra_description_kor` TEXT NOT NULL DEFAULT '', `extra_description_jpn` TEXT NOT NULL DEFAULT '', `extra_description_eng` TEXT NOT NULL DEFAULT '', `is_random` INTEGER NOT NULL DEFAULT 0, `text_color` TEXT NOT NULL DEFAULT 'NORMAL', `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_component_id`), FOREIGN KEY(`event_item_id`) REFERENCES `event_item`(`event_item_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`event_item_component_type_id`) REFERENCES `event_item_component_type`(`event_item_component_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`event_item_component_condition_id`) REFERENCES `event_item_component_condition`(`event_item_component_condition_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`friend_umamusume_profile_id`) REFERENCES `umamusume_profile`(`umamusume_profile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`skill_id`) REFERENCES `skill`(`skill_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`training_state_id`) REFERENCES `training_state`(`training_state_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // One index per foreign-key column follows, six in all, each mirrored by an entry in the
        // expected index set of onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_component_event_item_id_idx` ON `event_item_component` (`event_item_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_component_event_item_component_type_id_idx` ON `event_item_component` (`event_item_component_type_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_component_event_item_component_condition_id_idx` ON `event_item_component` (`event_item_component_condition_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_component_friend_umamusume_profile_id_idx` ON `event_item_component` (`friend_umamusume_profile_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_component_skill_id_idx` ON `event_item_component` (`skill_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_item_component_training_state_id_idx` ON `event_item_component` (`training_state_id`)")
        // Has no foreign keys; rows are told apart by version_language through the two indices
        // below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `db_version` (`db_version_id` INTEGER NOT NULL, `version_number` INTEGER NOT NULL, `version_title` TEXT NOT NULL, `description` TEXT NOT NULL, `version_language` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`db_version_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `db_version_version_language_idx` ON `db_version` (`version_language`)")
        // The composite index covers version_language then description, and the expected index in
        // onValidateSchema lists the same two columns in that order, so both must change together.
        db.execSQL("CREATE INDEX IF NOT EXISTS `db_version_version_language_version_number_idx` ON `db_version` (`version_language`, `description`)")
        // Second FTS4 table, keyed by both event_item_id and event_title_id; like the first it is
        // cleared and tracked through its _content shadow table.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_event_item_fts` USING FTS4(`event_item_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        // Only situation_name_kor and img_url lack defaults among the text columns, so inserts may
        // leave the other translations and image links empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `special_situation` (`special_situation_id` INTEGER NOT NULL, `situation_name_kor` TEXT NOT NULL, `situation_name_jpn` TEXT NOT NULL DEFAULT '', `situation_name_eng` TEXT NOT NULL DEFAULT '', `description_kor` TEXT NOT NULL DEFAULT '', `description_jpn` TEXT NOT NULL DEFAULT '', `description_eng` TEXT NOT NULL DEFAULT '', `img_url` TEXT NOT NULL, `img_url_kor` TEXT NOT NULL DEFAULT '', `img_url_jpn` TEXT NOT NULL DEFAULT '', `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`special_situation_id`))")
        // The primary key column of this table is named event_character_link_id, the same name as
        // in event_character_link; DAOs and the validation below refer to it by that exact name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_situation_link` (`event_character_link_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `special_situation_id` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_character_link_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`special_situation_id`) REFERENCES `special_situation`(`special_situation_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_situation_link_event_title_id_idx` ON `event_situation_link` (`event_title_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `event_situation_link_special_situation_id_idx` ON `event_situation_link` (`special_situation_id`)")
        // Room's own bookkeeping table; it sits outside the entity list, so clearAllTables,
        // dropAllTables and the invalidation tracker never touch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id 42, so recreating tables
        // overwrites the stored identity hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f67e508c623afb183a14b19d86b312c5')")
      }

      // Used on destructive migration before createAllTables rebuilds everything; IF EXISTS lets a
      // partly created or older file be dropped without errors for tables it lacks.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `search_keyword_fts`")
        db.execSQL("DROP TABLE IF EXISTS `umamusume_profile`")
        db.execSQL("DROP TABLE IF EXISTS `training_character`")
        db.execSQL("DROP TABLE IF EXISTS `support_card`")
        db.execSQL("DROP TABLE IF EXISTS `skill_type`")
        db.execSQL("DROP TABLE IF EXISTS `skill`")
        db.execSQL("DROP TABLE IF EXISTS `training_state`")
        db.execSQL("DROP TABLE IF EXISTS `event_title`")
        db.execSQL("DROP TABLE IF EXISTS `event_character_link`")
        db.execSQL("DROP TABLE IF EXISTS `event_support_link`")
        db.execSQL("DROP TABLE IF EXISTS `event_item`")
        db.execSQL("DROP TABLE IF EXISTS `event_item_component_condition`")
        db.execSQL("DROP TABLE IF EXISTS `event_item_component_type`")
        db.execSQL("DROP TABLE IF EXISTS `event_item_component`")
        db.execSQL("DROP TABLE IF EXISTS `db_version`")
        db.execSQL("DROP TABLE IF EXISTS `search_keyword_event_item_fts`")
        db.execSQL("DROP TABLE IF EXISTS `special_situation`")
        db.execSQL("DROP TABLE IF EXISTS `event_situation_link`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // The registered callbacks do no work on destructive migration.
          }
        }
      }

      // Runs right after createAllTables on a new file.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // The registered callbacks do no work on creation.
          }
        }
      }

      // Runs on every open after any creation or migration, so the settings made here hold for the
      // whole life of the connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // RoomDatabase keeps this handle as its current database; it is set first so that later
        // steps and callbacks see an open database.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker's bookkeeping on this connection; it must run before any DAO write
        // so that changes made afterwards are recorded for observers.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // User callbacks run last, after foreign keys and change tracking are active, so any
            // writes they make are checked and observed like normal ones.
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Removes the FTS content-sync triggers before migrations run, so migration statements that
      // alter or rebuild tables are not blocked by triggers that reference them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing is rebuilt after migrations; both FTS4 tables declare no external content table,
      // so no sync triggers need recreating here.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each table as read from the file with the schema this class expects, in a fixed
      // order, and stops at the first mismatch; RoomOpenHelper treats a false result as a failed
      // migration and refuses to open the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // For FTS tables the check compares the table name, the set of column names and the
        // options parsed from the CREATE statement, not column types.
        val _columnsSearchKeywordFts: MutableSet<String> = HashSet(4)
        _columnsSearchKeywordFts.add("event_title_id")
        _columnsSearchKeywordFts.add("keyword")
        _columnsSearchKeywordFts.add("text_language")
        // The expected statement must be the same text as the one in createAllTables; changing
        // only one of them makes every later open fail validation.
        val _infoSearchKeywordFts: FtsTableInfo = FtsTableInfo("search_keyword_fts", _columnsSearchKeywordFts,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_fts` USING FTS4(`event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        // Reads the name, columns and options of the existing FTS table from the file.
        val _existingSearchKeywordFts: FtsTableInfo = FtsTableInfo.read(db, "search_keyword_fts")
        // An early return here means tables further down are never checked, so the error message
        // only ever names the first table that differs.
        if (!_infoSearchKeywordFts.equals(_existingSearchKeywordFts)) {
          // The message gives the table name and entity class, then the expected description, a
          // blank line, and the description actually found.
          return RoomOpenHelper.ValidationResult(false, 
              """
              |search_keyword_fts(com.tordabex.uma.db.entity.SearchKeyword).
              | Expected:
              |""".trimMargin() + _infoSearchKeywordFts + """

              | Found:
              |""".trimMargin() + _existingSearchKeywordFts)
        }
        // The capacity 12 matches the twelve columns listed; the map must hold every column, since
        // the columns read from the file are compared as a whole and one extra or missing column
        // fails the check.
        val _columnsUmamusumeProfile: MutableMap<String, TableInfo.Column> = HashMap(12)
        // The arguments are name, type affinity, not-null flag, position in the primary key (1 for
        // the single key column, 0 elsewhere), SQL default text and where the description came
        // from.
        _columnsUmamusumeProfile["umamusume_profile_id"] =
            TableInfo.Column("umamusume_profile_id", "INTEGER", true, 1, null, 1)
        _columnsUmamusumeProfile["umamusume_profile_name_kor"] =
            TableInfo.Column("umamusume_profile_name_kor", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["umamusume_profile_name_jpn"] =
            TableInfo.Column("umamusume_profile_name_jpn", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["umamusume_profile_name_eng"] =
            TableInfo.Column("umamusume_profile_name_eng", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["key_name"] = TableInfo.Column("key_name", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["profile_img_url"] = TableInfo.Column("profile_img_url", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["school_img_url"] = TableInfo.Column("school_img_url", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["racing_img_url"] = TableInfo.Column("racing_img_url", "TEXT", true, 0, null, 1)
        _columnsUmamusumeProfile["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsUmamusumeProfile["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        // The default is given as SQL text including its quotes, exactly as the DEFAULT clause
        // appears in the CREATE statement.
        _columnsUmamusumeProfile["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        // The empty sets still take part in the comparison, so a foreign key or index found on
        // this table in the file but absent here would fail validation.
        val _foreignKeysUmamusumeProfile: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUmamusumeProfile: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoUmamusumeProfile: TableInfo = TableInfo("umamusume_profile", _columnsUmamusumeProfile,
            _foreignKeysUmamusumeProfile, _indicesUmamusumeProfile)
        val _existingUmamusumeProfile: TableInfo = TableInfo.read(db, "umamusume_profile")
        if (!_infoUmamusumeProfile.equals(_existingUmamusumeProfile)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |umamusume_profile(com.tordabex.uma.db.entity.UmamusumeProfile).
              | Expected:
              |""".trimMargin() + _infoUmamusumeProfile + """

              | Found:
              |""".trimMargin() + _existingUmamusumeProfile)
        }
        // Eighteen columns, matching the training_character CREATE statement one for one,
        // including the columns with '' defaults.
        val _columnsTrainingCharacter: MutableMap<String, TableInfo.Column> = HashMap(18)
        _columnsTrainingCharacter["training_character_id"] =
            TableInfo.Column("training_character_id", "INTEGER", true, 1, null, 1)
        _columnsTrainingCharacter["umamusume_profile_id"] =
            TableInfo.Column("umamusume_profile_id", "INTEGER", true, 0, null, 1)
        _columnsTrainingCharacter["sub_title_kor"] = TableInfo.Column("sub_title_kor", "TEXT", true, 0, null, 1)
        _columnsTrainingCharacter["sub_title_jpn"] = TableInfo.Column("sub_title_jpn", "TEXT", true, 0, "''", 1)
        _columnsTrainingCharacter["sub_title_eng"] = TableInfo.Column("sub_title_eng", "TEXT", true, 0, "''", 1)
        _columnsTrainingCharacter["theme_kor"] = TableInfo.Column("theme_kor", "TEXT", true, 0, "''", 1)
        _columnsTrainingCharacter["theme_jpn"] = TableInfo.Column("theme_jpn", "TEXT", true, 0, "''", 1)
        _columnsTrainingCharacter["theme_eng"] = TableInfo.Column("theme_eng", "TEXT", true, 0, "''", 1)
        _columnsTrainingCharacter["star_count"] = TableInfo.Column("star_count", "INTEGER", true, 0, null, 1)
        _columnsTrainingCharacter["img_url"] = TableInfo.Column("img_url", "TEXT", true, 0, null, 1)
        _columnsTrainingCharacter["deploy_date_kor"] = TableInfo.Column("deploy_date_kor", "TEXT", true, 0, null, 1)
        _columnsTrainingCharacter["deploy_date_jpn"] = TableInfo.Column("deploy_date_jpn", "TEXT", true, 0, "''", 1)
        _columnsTrainingCharacter["deploy_date_eng"] = TableInfo.Column("deploy_date_eng", "TEXT", true, 0, "''", 1)
        // A false not-null flag marks the nullable columns; gamewith_url and ingame_entity_id may
        // hold NULL in this table and in support_card and skill.
        _columnsTrainingCharacter["gamewith_url"] = TableInfo.Column("gamewith_url", "TEXT", false, 0, null, 1)
        _columnsTrainingCharacter["ingame_entity_id"] = TableInfo.Column("ingame_entity_id", "INTEGER", false, 0, null, 1)
        _columnsTrainingCharacter["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsTrainingCharacter["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsTrainingCharacter["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        // The expected foreign key must match the file in referenced table, both actions and
        // column lists.
        val _foreignKeysTrainingCharacter: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns.
        _foreignKeysTrainingCharacter.add(TableInfo.ForeignKey("umamusume_profile", "NO ACTION", "NO ACTION",
            listOf("umamusume_profile_id"), listOf("umamusume_profile_id")))
        val _indicesTrainingCharacter: MutableSet<TableInfo.Index> = HashSet(1)
        // A non-unique index with one ascending column, matching the CREATE INDEX statement for
        // this table.
        _indicesTrainingCharacter.add(TableInfo.Index("training_character_umamusume_profile_id_idx", false,
            listOf("umamusume_profile_id"), listOf("ASC")))
        val _infoTrainingCharacter: TableInfo = TableInfo("training_character", _columnsTrainingCharacter,
            _foreignKeysTrainingCharacter, _indicesTrainingCharacter)
        val _existingTrainingCharacter: TableInfo = TableInfo.read(db, "training_character")
        if (!_infoTrainingCharacter.equals(_existingTrainingCharacter)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |training_character(com.tordabex.uma.db.entity.TrainingCharacter).
              | Expected:
              |""".trimMargin() + _infoTrainingCharacter + """

              | Found:
              |""".trimMargin() + _existingTrainingCharacter)
        }
        // Nineteen columns; apart from primary keys, only deploy_date_kor, gamewith_url and
        // ingame_entity_id are declared nullable.
        val _columnsSupportCard: MutableMap<String, TableInfo.Column> = HashMap(19)
        _columnsSupportCard["support_card_id"] = TableInfo.Column("support_card_id", "INTEGER", true, 1, null, 1)
        _columnsSupportCard["umamusume_profile_id"] = TableInfo.Column("umamusume_profile_id", "INTEGER", true, 0, null, 1)
        _columnsSupportCard["support_card_name_kor"] = TableInfo.Column("support_card_name_kor", "TEXT", true, 0, null, 1)
        _columnsSupportCard["support_card_name_jpn"] = TableInfo.Column("support_card_name_jpn", "TEXT", true, 0, null, 1)
        _columnsSupportCard["support_card_name_eng"] = TableInfo.Column("support_card_name_eng", "TEXT", true, 0, null, 1)
        _columnsSupportCard["sub_title_kor"] = TableInfo.Column("sub_title_kor", "TEXT", true, 0, null, 1)
        _columnsSupportCard["sub_title_jpn"] = TableInfo.Column("sub_title_jpn", "TEXT", true, 0, null, 1)
        _columnsSupportCard["sub_title_eng"] = TableInfo.Column("sub_title_eng", "TEXT", true, 0, null, 1)
        _columnsSupportCard["support_stat_type"] = TableInfo.Column("support_stat_type", "TEXT", true, 0, null, 1)
        _columnsSupportCard["img_url"] = TableInfo.Column("img_url", "TEXT", true, 0, null, 1)
        _columnsSupportCard["rate"] = TableInfo.Column("rate", "TEXT", true, 0, null, 1)
        // Nullable here, unlike the required deploy_date_kor in training_character; the flag must
        // match the CREATE statement or validation fails.
        _columnsSupportCard["deploy_date_kor"] = TableInfo.Column("deploy_date_kor", "TEXT", false, 0, null, 1)
        _columnsSupportCard["deploy_date_jpn"] = TableInfo.Column("deploy_date_jpn", "TEXT", true, 0, null, 1)
        _columnsSupportCard["deploy_date_eng"] = TableInfo.Column("deploy_date_eng", "TEXT", true, 0, null, 1)
        _columnsSupportCard["gamewith_url"] = TableInfo.Column("gamewith_url", "TEXT", false, 0, null, 1)
        _columnsSupportCard["ingame_entity_id"] = TableInfo.Column("ingame_entity_id", "INTEGER", false, 0, null, 1)
        _columnsSupportCard["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsSupportCard["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsSupportCard["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysSupportCard: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysSupportCard.add(TableInfo.ForeignKey("umamusume_profile", "NO ACTION", "NO ACTION",
            listOf("umamusume_profile_id"), listOf("umamusume_profile_id")))
        val _indicesSupportCard: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesSupportCard.add(TableInfo.Index("support_card_umamusume_profile_id_idx", false,
            listOf("umamusume_profile_id"), listOf("ASC")))
        val _infoSupportCard: TableInfo = TableInfo("support_card", _columnsSupportCard, _foreignKeysSupportCard,
            _indicesSupportCard)
        val _existingSupportCard: TableInfo = TableInfo.read(db, "support_card")
        if (!_infoSupportCard.equals(_existingSupportCard)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |support_card(com.tordabex.uma.db.entity.SupportCard).
              | Expected:
              |""".trimMargin() + _infoSupportCard + """

              | Found:
              |""".trimMargin() + _existingSupportCard)
        }
        // Eight columns with no foreign keys or indices of its own; skill refers to it.
        val _columnsSkillType: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsSkillType["skill_type_id"] = TableInfo.Column("skill_type_id", "INTEGER", true, 1, null, 1)
        _columnsSkillType["type_name_kor"] = TableInfo.Column("type_name_kor", "TEXT", true, 0, null, 1)
        _columnsSkillType["type_name_jpn"] = TableInfo.Column("type_name_jpn", "TEXT", true, 0, null, 1)
        _columnsSkillType["type_name_eng"] = TableInfo.Column("type_name_eng", "TEXT", true, 0, null, 1)
        _columnsSkillType["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, 1)
        _columnsSkillType["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsSkillType["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsSkillType["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysSkillType: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSkillType: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoSkillType: TableInfo = TableInfo("skill_type", _columnsSkillType, _foreignKeysSkillType,
            _indicesSkillType)
        val _existingSkillType: TableInfo = TableInfo.read(db, "skill_type")
        if (!_infoSkillType.equals(_existingSkillType)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |skill_type(com.tordabex.uma.db.entity.SkillType).
              | Expected:
              |""".trimMargin() + _infoSkillType + """

              | Found:
              |""".trimMargin() + _existingSkillType)
        }
        // Sixteen columns, one foreign key to skill_type and one index on that key.
        val _columnsSkill: MutableMap<String, TableInfo.Column> = HashMap(16)
        _columnsSkill["skill_id"] = TableInfo.Column("skill_id", "INTEGER", true, 1, null, 1)
        _columnsSkill["skill_type_id"] = TableInfo.Column("skill_type_id", "INTEGER", true, 0, null, 1)
        _columnsSkill["skill_name_kor"] = TableInfo.Column("skill_name_kor", "TEXT", true, 0, null, 1)
        _columnsSkill["skill_name_jpn"] = TableInfo.Column("skill_name_jpn", "TEXT", true, 0, null, 1)
        _columnsSkill["skill_name_eng"] = TableInfo.Column("skill_name_eng", "TEXT", true, 0, null, 1)
        _columnsSkill["ingame_description_kor"] = TableInfo.Column("ingame_description_kor", "TEXT", true, 0, null, 1)
        _columnsSkill["ingame_description_jpn"] = TableInfo.Column("ingame_description_jpn", "TEXT", true, 0, null, 1)
        _columnsSkill["ingame_description_eng"] = TableInfo.Column("ingame_description_eng", "TEXT", true, 0, null, 1)
        _columnsSkill["require_pt"] = TableInfo.Column("require_pt", "INTEGER", true, 0, null, 1)
        // Declared REAL, so a column stored with another affinity in an older file would fail the
        // type comparison.
        _columnsSkill["cool_time"] = TableInfo.Column("cool_time", "REAL", true, 0, null, 1)
        _columnsSkill["duration"] = TableInfo.Column("duration", "TEXT", true, 0, null, 1)
        _columnsSkill["gamewith_url"] = TableInfo.Column("gamewith_url", "TEXT", false, 0, null, 1)
        _columnsSkill["ingame_entity_id"] = TableInfo.Column("ingame_entity_id", "INTEGER", false, 0, null, 1)
        _columnsSkill["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsSkill["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsSkill["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysSkill: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysSkill.add(TableInfo.ForeignKey("skill_type", "NO ACTION", "NO ACTION",
            listOf("skill_type_id"), listOf("skill_type_id")))
        val _indicesSkill: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesSkill.add(TableInfo.Index("skill_skill_type_id_idx", false, listOf("skill_type_id"),
            listOf("ASC")))
        val _infoSkill: TableInfo = TableInfo("skill", _columnsSkill, _foreignKeysSkill, _indicesSkill)
        val _existingSkill: TableInfo = TableInfo.read(db, "skill")
        if (!_infoSkill.equals(_existingSkill)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |skill(com.tordabex.uma.db.entity.Skill).
              | Expected:
              |""".trimMargin() + _infoSkill + """

              | Found:
              |""".trimMargin() + _existingSkill)
        }
        // Eleven columns, none nullable, no foreign keys or indices.
        val _columnsTrainingState: MutableMap<String, TableInfo.Column> = HashMap(11)
        _columnsTrainingState["training_state_id"] = TableInfo.Column("training_state_id", "INTEGER", true, 1, null, 1)
        _columnsTrainingState["training_state_name_kor"] =
            TableInfo.Column("training_state_name_kor", "TEXT", true, 0, null, 1)
        _columnsTrainingState["training_state_name_jpn"] =
            TableInfo.Column("training_state_name_jpn", "TEXT", true, 0, null, 1)
        _columnsTrainingState["training_state_name_eng"] =
            TableInfo.Column("training_state_name_eng", "TEXT", true, 0, null, 1)
        _columnsTrainingState["description_kor"] = TableInfo.Column("description_kor", "TEXT", true, 0, null, 1)
        _columnsTrainingState["description_jpn"] = TableInfo.Column("description_jpn", "TEXT", true, 0, null, 1)
        _columnsTrainingState["description_eng"] = TableInfo.Column("description_eng", "TEXT", true, 0, null, 1)
        _columnsTrainingState["img_url"] = TableInfo.Column("img_url", "TEXT", true, 0, null, 1)
        _columnsTrainingState["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsTrainingState["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsTrainingState["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysTrainingState: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTrainingState: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoTrainingState: TableInfo = TableInfo("training_state", _columnsTrainingState,
            _foreignKeysTrainingState, _indicesTrainingState)
        val _existingTrainingState: TableInfo = TableInfo.read(db, "training_state")
        if (!_infoTrainingState.equals(_existingTrainingState)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |training_state(com.tordabex.uma.db.entity.TrainingState).
              | Expected:
              |""".trimMargin() + _infoTrainingState + """

              | Found:
              |""".trimMargin() + _existingTrainingState)
        }
        // Fourteen columns; chain_count is the only INTEGER besides the key.
        val _columnsEventTitle: MutableMap<String, TableInfo.Column> = HashMap(14)
        _columnsEventTitle["event_title_id"] = TableInfo.Column("event_title_id", "INTEGER", true, 1, null, 1)
        _columnsEventTitle["origin_name_kor"] = TableInfo.Column("origin_name_kor", "TEXT", true, 0, null, 1)
        _columnsEventTitle["origin_name_jpn"] = TableInfo.Column("origin_name_jpn", "TEXT", true, 0, null, 1)
        _columnsEventTitle["origin_name_eng"] = TableInfo.Column("origin_name_eng", "TEXT", true, 0, null, 1)
        _columnsEventTitle["extra_description_kor"] = TableInfo.Column("extra_description_kor", "TEXT", true, 0, null, 1)
        _columnsEventTitle["extra_description_jpn"] = TableInfo.Column("extra_description_jpn", "TEXT", true, 0, null, 1)
        _columnsEventTitle["extra_description_eng"] = TableInfo.Column("extra_description_eng", "TEXT", true, 0, null, 1)
        _columnsEventTitle["event_color"] = TableInfo.Column("event_color", "TEXT", true, 0, null, 1)
        _columnsEventTitle["event_link_object"] = TableInfo.Column("event_link_object", "TEXT", true, 0, null, 1)
        _columnsEventTitle["event_category"] = TableInfo.Column("event_category", "TEXT", true, 0, null, 1)
        _columnsEventTitle["chain_count"] = TableInfo.Column("chain_count", "INTEGER", true, 0, null, 1)
        _columnsEventTitle["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventTitle["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventTitle["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventTitle: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEventTitle: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoEventTitle: TableInfo = TableInfo("event_title", _columnsEventTitle, _foreignKeysEventTitle,
            _indicesEventTitle)
        val _existingEventTitle: TableInfo = TableInfo.read(db, "event_title")
        if (!_infoEventTitle.equals(_existingEventTitle)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_title(com.tordabex.uma.db.entity.EventTitle).
              | Expected:
              |""".trimMargin() + _infoEventTitle + """

              | Found:
              |""".trimMargin() + _existingEventTitle)
        }
        // Six columns with two foreign keys and an index on each key column.
        val _columnsEventCharacterLink: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsEventCharacterLink["event_character_link_id"] =
            TableInfo.Column("event_character_link_id", "INTEGER", true, 1, null, 1)
        _columnsEventCharacterLink["event_title_id"] = TableInfo.Column("event_title_id", "INTEGER", true, 0, null, 1)
        _columnsEventCharacterLink["training_character_id"] =
            TableInfo.Column("training_character_id", "INTEGER", true, 0, null, 1)
        _columnsEventCharacterLink["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventCharacterLink["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventCharacterLink["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventCharacterLink: MutableSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysEventCharacterLink.add(TableInfo.ForeignKey("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        _foreignKeysEventCharacterLink.add(TableInfo.ForeignKey("training_character", "NO ACTION", "NO ACTION",
            listOf("training_character_id"), listOf("training_character_id")))
        val _indicesEventCharacterLink: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesEventCharacterLink.add(TableInfo.Index("event_character_link_event_title_id_idx", false,
            listOf("event_title_id"), listOf("ASC")))
        _indicesEventCharacterLink.add(TableInfo.Index("event_character_link_training_character_id_idx", false,
            listOf("training_character_id"), listOf("ASC")))
        val _infoEventCharacterLink: TableInfo = TableInfo("event_character_link", _columnsEventCharacterLink,
            _foreignKeysEventCharacterLink, _indicesEventCharacterLink)
        val _existingEventCharacterLink: TableInfo = TableInfo.read(db,
            "event_character_link")
        if (!_infoEventCharacterLink.equals(_existingEventCharacterLink)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_character_link(com.tordabex.uma.db.entity.EventCharacterLink).
              | Expected:
              |""".trimMargin() + _infoEventCharacterLink + """

              | Found:
              |""".trimMargin() + _existingEventCharacterLink)
        }
        // Mirrors event_character_link, with support_card in place of training_character.
        val _columnsEventSupportLink: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsEventSupportLink["event_support_link_id"] =
            TableInfo.Column("event_support_link_id", "INTEGER", true, 1, null, 1)
        _columnsEventSupportLink["event_title_id"] = TableInfo.Column("event_title_id", "INTEGER", true, 0, null, 1)
        _columnsEventSupportLink["support_card_id"] = TableInfo.Column("support_card_id", "INTEGER", true, 0, null, 1)
        _columnsEventSupportLink["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventSupportLink["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventSupportLink["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventSupportLink: MutableSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysEventSupportLink.add(TableInfo.ForeignKey("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        _foreignKeysEventSupportLink.add(TableInfo.ForeignKey("support_card", "NO ACTION", "NO ACTION",
            listOf("support_card_id"), listOf("support_card_id")))
        val _indicesEventSupportLink: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesEventSupportLink.add(TableInfo.Index("event_support_link_event_title_id_idx", false,
            listOf("event_title_id"), listOf("ASC")))
        _indicesEventSupportLink.add(TableInfo.Index("event_support_link_support_card_id_idx", false,
            listOf("support_card_id"), listOf("ASC")))
        val _infoEventSupportLink: TableInfo = TableInfo("event_support_link", _columnsEventSupportLink,
            _foreignKeysEventSupportLink, _indicesEventSupportLink)
        val _existingEventSupportLink: TableInfo = TableInfo.read(db,
            "event_support_link")
        if (!_infoEventSupportLink.equals(_existingEventSupportLink)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_support_link(com.tordabex.uma.db.entity.EventSupportLink).
              | Expected:
              |""".trimMargin() + _infoEventSupportLink + """

              | Found:
              |""".trimMargin() + _existingEventSupportLink)
        }
        // Nine columns, one foreign key to event_title and one index on that key.
        val _columnsEventItem: MutableMap<String, TableInfo.Column> = HashMap(9)
        _columnsEventItem["event_item_id"] = TableInfo.Column("event_item_id", "INTEGER", true, 1, null, 1)
        _columnsEventItem["event_title_id"] = TableInfo.Column("event_title_id", "INTEGER", true, 0, null, 1)
        _columnsEventItem["item_name_kor"] = TableInfo.Column("item_name_kor", "TEXT", true, 0, null, 1)
        _columnsEventItem["item_name_jpn"] = TableInfo.Column("item_name_jpn", "TEXT", true, 0, null, 1)
        _columnsEventItem["item_name_eng"] = TableInfo.Column("item_name_eng", "TEXT", true, 0, null, 1)
        _columnsEventItem["item_order"] = TableInfo.Column("item_order", "INTEGER", true, 0, null, 1)
        _columnsEventItem["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventItem["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventItem["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventItem: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysEventItem.add(TableInfo.ForeignKey("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        val _indicesEventItem: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesEventItem.add(TableInfo.Index("event_item_event_title_id_idx", false, listOf("event_title_id"),
            listOf("ASC")))
        val _infoEventItem: TableInfo = TableInfo("event_item", _columnsEventItem, _foreignKeysEventItem,
            _indicesEventItem)
        val _existingEventItem: TableInfo = TableInfo.read(db, "event_item")
        if (!_infoEventItem.equals(_existingEventItem)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_item(com.tordabex.uma.db.entity.EventItem).
              | Expected:
              |""".trimMargin() + _infoEventItem + """

              | Found:
              |""".trimMargin() + _existingEventItem)
        }
        // Ten columns, none nullable, no foreign keys or indices.
        val _columnsEventItemComponentCondition: MutableMap<String, TableInfo.Column> = HashMap(10)
        _columnsEventItemComponentCondition["event_item_component_condition_id"] =
            TableInfo.Column("event_item_component_condition_id", "INTEGER", true, 1, null, 1)
        _columnsEventItemComponentCondition["condition_name_kor"] =
            TableInfo.Column("condition_name_kor", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentCondition["condition_name_jpn"] =
            TableInfo.Column("condition_name_jpn", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentCondition["condition_name_eng"] =
            TableInfo.Column("condition_name_eng", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentCondition["description_kor"] = TableInfo.Column("description_kor", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentCondition["description_jpn"] = TableInfo.Column("description_jpn", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentCondition["description_eng"] = TableInfo.Column("description_eng", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentCondition["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventItemComponentCondition["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventItemComponentCondition["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventItemComponentCondition: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEventItemComponentCondition: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoEventItemComponentCondition: TableInfo =
            TableInfo("event_item_component_condition", _columnsEventItemComponentCondition,
            _foreignKeysEventItemComponentCondition, _indicesEventItemComponentCondition)
        val _existingEventItemComponentCondition: TableInfo =
            TableInfo.read(db, "event_item_component_condition")
        if (!_infoEventItemComponentCondition.equals(_existingEventItemComponentCondition)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_item_component_condition(com.tordabex.uma.db.entity.EventItemComponentCondition).
              | Expected:
              |""".trimMargin() + _infoEventItemComponentCondition + """

              | Found:
              |""".trimMargin() + _existingEventItemComponentCondition)
        }
        // Nine columns; category is required and has no default.
        val _columnsEventItemComponentType: MutableMap<String, TableInfo.Column> = HashMap(9)
        _columnsEventItemComponentType["event_item_component_type_id"] =
            TableInfo.Column("event_item_component_type_id", "INTEGER", true, 1, null, 1)
        _columnsEventItemComponentType["type_name_kor"] =
            TableInfo.Column("type_name_kor", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentType["type_name_jpn"] =
            TableInfo.Column("type_name_jpn", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentType["type_name_eng"] =
            TableInfo.Column("type_name_eng", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentType["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentType["category"] = TableInfo.Column("category", "TEXT", true, 0, null, 1)
        _columnsEventItemComponentType["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventItemComponentType["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventItemComponentType["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventItemComponentType: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEventItemComponentType: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoEventItemComponentType: TableInfo =
            TableInfo("event_item_component_type", _columnsEventItemComponentType,
            _foreignKeysEventItemComponentType, _indicesEventItemComponentType)
        val _existingEventItemComponentType: TableInfo =
            TableInfo.read(db, "event_item_component_type")
        if (!_infoEventItemComponentType.equals(_existingEventItemComponentType)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_item_component_type(com.tordabex.uma.db.entity.EventItemComponentType).
              | Expected:
              |""".trimMargin() + _infoEventItemComponentType + """

              | Found:
              |""".trimMargin() + _existingEventItemComponentType)
        }
        // Seventeen columns, six foreign keys and six indices; the largest table checked here.
        val _columnsEventItemComponent: MutableMap<String, TableInfo.Column> = HashMap(17)
        _columnsEventItemComponent["event_item_component_id"] =
            TableInfo.Column("event_item_component_id", "INTEGER", true, 1, null, 1)
        _columnsEventItemComponent["event_item_id"] = TableInfo.Column("event_item_id", "INTEGER", true, 0, null, 1)
        _columnsEventItemComponent["event_item_component_type_id"] =
            TableInfo.Column("event_item_component_type_id", "INTEGER", true, 0, null, 1)
        _columnsEventItemComponent["event_item_component_condition_id"] =
            TableInfo.Column("event_item_component_condition_id", "INTEGER", true, 0, null, 1)
        // Nullable, as are skill_id and training_state_id; their foreign keys only apply when a
        // value is present.
        _columnsEventItemComponent["friend_umamusume_profile_id"] =
            TableInfo.Column("friend_umamusume_profile_id", "INTEGER", false, 0, null, 1)
        _columnsEventItemComponent["skill_id"] = TableInfo.Column("skill_id", "INTEGER", false, 0, null, 1)
        _columnsEventItemComponent["training_state_id"] =
            TableInfo.Column("training_state_id", "INTEGER", false, 0, null, 1)
        _columnsEventItemComponent["numeric_value"] = TableInfo.Column("numeric_value", "INTEGER", true, 0, null, 1)
        _columnsEventItemComponent["extra_description"] = TableInfo.Column("extra_description", "TEXT", true, 0, "''", 1)
        _columnsEventItemComponent["extra_description_kor"] =
            TableInfo.Column("extra_description_kor", "TEXT", true, 0, "''", 1)
        _columnsEventItemComponent["extra_description_jpn"] =
            TableInfo.Column("extra_description_jpn", "TEXT", true, 0, "''", 1)
        _columnsEventItemComponent["extra_description_eng"] =
            TableInfo.Column("extra_description_eng", "TEXT", true, 0, "''", 1)
        // Default written as the SQL text 0 without quotes, matching DEFAULT 0 in the CREATE
        // statement.
        _columnsEventItemComponent["is_random"] = TableInfo.Column("is_random", "INTEGER", true, 0, "0", 1)
        // The quotes belong to the default text, mirroring DEFAULT 'NORMAL' in the CREATE
        // statement.
        _columnsEventItemComponent["text_color"] = TableInfo.Column("text_color", "TEXT", true, 0, "'NORMAL'", 1)
        _columnsEventItemComponent["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventItemComponent["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventItemComponent["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventItemComponent: MutableSet<TableInfo.ForeignKey> = HashSet(6)
        _foreignKeysEventItemComponent.add(TableInfo.ForeignKey("event_item", "NO ACTION", "NO ACTION",
            listOf("event_item_id"), listOf("event_item_id")))
        _foreignKeysEventItemComponent.add(TableInfo.ForeignKey("event_item_component_type", "NO ACTION",
            "NO ACTION", listOf("event_item_component_type_id"),
            listOf("event_item_component_type_id")))
        _foreignKeysEventItemComponent.add(TableInfo.ForeignKey("event_item_component_condition", "NO ACTION",
            "NO ACTION", listOf("event_item_component_condition_id"),
            listOf("event_item_component_condition_id")))
        // Here the local column and the referenced column differ in name:
        // friend_umamusume_profile_id points at umamusume_profile_id.
        _foreignKeysEventItemComponent.add(TableInfo.ForeignKey("umamusume_profile", "NO ACTION", "NO ACTION",
            listOf("friend_umamusume_profile_id"), listOf("umamusume_profile_id")))
        _foreignKeysEventItemComponent.add(TableInfo.ForeignKey("skill", "NO ACTION", "NO ACTION",
            listOf("skill_id"), listOf("skill_id")))
        _foreignKeysEventItemComponent.add(TableInfo.ForeignKey("training_state", "NO ACTION", "NO ACTION",
            listOf("training_state_id"), listOf("training_state_id")))
        val _indicesEventItemComponent: MutableSet<TableInfo.Index> = HashSet(6)
        _indicesEventItemComponent.add(TableInfo.Index("event_item_component_event_item_id_idx", false,
            listOf("event_item_id"), listOf("ASC")))
        _indicesEventItemComponent.add(TableInfo.Index("event_item_component_event_item_component_type_id_idx",
            false, listOf("event_item_component_type_id"), listOf("ASC")))
        _indicesEventItemComponent.add(TableInfo.Index("event_item_component_event_item_component_condition_id_idx",
            false, listOf("event_item_component_condition_id"), listOf("ASC")))
        _indicesEventItemComponent.add(TableInfo.Index("event_item_component_friend_umamusume_profile_id_idx",
            false, listOf("friend_umamusume_profile_id"), listOf("ASC")))
        _indicesEventItemComponent.add(TableInfo.Index("event_item_component_skill_id_idx", false,
            listOf("skill_id"), listOf("ASC")))
        _indicesEventItemComponent.add(TableInfo.Index("event_item_component_training_state_id_idx", false,
            listOf("training_state_id"), listOf("ASC")))
        val _infoEventItemComponent: TableInfo = TableInfo("event_item_component", _columnsEventItemComponent,
            _foreignKeysEventItemComponent, _indicesEventItemComponent)
        val _existingEventItemComponent: TableInfo = TableInfo.read(db, "event_item_component")
        if (!_infoEventItemComponent.equals(_existingEventItemComponent)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_item_component(com.tordabex.uma.db.entity.EventItemComponent).
              | Expected:
              |""".trimMargin() + _infoEventItemComponent + """

              | Found:
              |""".trimMargin() + _existingEventItemComponent)
        }
        // Eight columns, no foreign keys, two indices.
        val _columnsDbVersion: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsDbVersion["db_version_id"] = TableInfo.Column("db_version_id", "INTEGER", true, 1, null, 1)
        _columnsDbVersion["version_number"] = TableInfo.Column("version_number", "INTEGER", true, 0, null, 1)
        _columnsDbVersion["version_title"] = TableInfo.Column("version_title", "TEXT", true, 0, null, 1)
        _columnsDbVersion["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
        _columnsDbVersion["version_language"] = TableInfo.Column("version_language", "TEXT", true, 0, null, 1)
        _columnsDbVersion["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsDbVersion["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsDbVersion["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysDbVersion: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDbVersion: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesDbVersion.add(TableInfo.Index("db_version_version_language_idx", false,
            listOf("version_language"), listOf("ASC")))
        // Column order counts: version_language comes first and description second, each
        // ascending, as in the CREATE INDEX statement.
        _indicesDbVersion.add(TableInfo.Index("db_version_version_language_version_number_idx", false,
            listOf("version_language", "description"), listOf("ASC", "ASC")))
        val _infoDbVersion: TableInfo = TableInfo("db_version", _columnsDbVersion, _foreignKeysDbVersion,
            _indicesDbVersion)
        val _existingDbVersion: TableInfo = TableInfo.read(db, "db_version")
        if (!_infoDbVersion.equals(_existingDbVersion)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |db_version(com.tordabex.uma.db.entity.DbVersion).
              | Expected:
              |""".trimMargin() + _infoDbVersion + """

              | Found:
              |""".trimMargin() + _existingDbVersion)
        }
        // The capacity is a sizing hint only; four column names are added.
        val _columnsSearchKeywordEventItemFts: MutableSet<String> = HashSet(5)
        _columnsSearchKeywordEventItemFts.add("event_item_id")
        _columnsSearchKeywordEventItemFts.add("event_title_id")
        _columnsSearchKeywordEventItemFts.add("keyword")
        _columnsSearchKeywordEventItemFts.add("text_language")
        val _infoSearchKeywordEventItemFts: FtsTableInfo =
            FtsTableInfo("search_keyword_event_item_fts", _columnsSearchKeywordEventItemFts,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_event_item_fts` USING FTS4(`event_item_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        val _existingSearchKeywordEventItemFts: FtsTableInfo =
            FtsTableInfo.read(db, "search_keyword_event_item_fts")
        if (!_infoSearchKeywordEventItemFts.equals(_existingSearchKeywordEventItemFts)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |search_keyword_event_item_fts(com.tordabex.uma.db.entity.SearchKeywordEventItem).
              | Expected:
              |""".trimMargin() + _infoSearchKeywordEventItemFts + """

              | Found:
              |""".trimMargin() + _existingSearchKeywordEventItemFts)
        }
        // Thirteen columns; eight of them carry '' defaults.
        val _columnsSpecialSituation: MutableMap<String, TableInfo.Column> = HashMap(13)
        _columnsSpecialSituation["special_situation_id"] =
            TableInfo.Column("special_situation_id", "INTEGER", true, 1, null, 1)
        _columnsSpecialSituation["situation_name_kor"] =
            TableInfo.Column("situation_name_kor", "TEXT", true, 0, null, 1)
        _columnsSpecialSituation["situation_name_jpn"] =
            TableInfo.Column("situation_name_jpn", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["situation_name_eng"] =
            TableInfo.Column("situation_name_eng", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["description_kor"] = TableInfo.Column("description_kor", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["description_jpn"] = TableInfo.Column("description_jpn", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["description_eng"] = TableInfo.Column("description_eng", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["img_url"] = TableInfo.Column("img_url", "TEXT", true, 0, null, 1)
        _columnsSpecialSituation["img_url_kor"] = TableInfo.Column("img_url_kor", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["img_url_jpn"] = TableInfo.Column("img_url_jpn", "TEXT", true, 0, "''", 1)
        _columnsSpecialSituation["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsSpecialSituation["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsSpecialSituation["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysSpecialSituation: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSpecialSituation: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoSpecialSituation: TableInfo = TableInfo("special_situation", _columnsSpecialSituation,
            _foreignKeysSpecialSituation, _indicesSpecialSituation)
        val _existingSpecialSituation: TableInfo = TableInfo.read(db, "special_situation")
        if (!_infoSpecialSituation.equals(_existingSpecialSituation)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |special_situation(com.tordabex.uma.db.entity.SpecialSituation).
              | Expected:
              |""".trimMargin() + _infoSpecialSituation + """

              | Found:
              |""".trimMargin() + _existingSpecialSituation)
        }
        // Its primary key is event_character_link_id, the same column name the CREATE statement
        // for this table uses.
        val _columnsEventSituationLink: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsEventSituationLink["event_character_link_id"] =
            TableInfo.Column("event_character_link_id", "INTEGER", true, 1, null, 1)
        _columnsEventSituationLink["event_title_id"] = TableInfo.Column("event_title_id", "INTEGER", true, 0, null, 1)
        _columnsEventSituationLink["special_situation_id"] =
            TableInfo.Column("special_situation_id", "INTEGER", true, 0, null, 1)
        _columnsEventSituationLink["create_at"] = TableInfo.Column("create_at", "REAL", true, 0, null, 1)
        _columnsEventSituationLink["update_at"] = TableInfo.Column("update_at", "REAL", true, 0, null, 1)
        _columnsEventSituationLink["remark"] = TableInfo.Column("remark", "TEXT", true, 0, "''", 1)
        val _foreignKeysEventSituationLink: MutableSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysEventSituationLink.add(TableInfo.ForeignKey("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        _foreignKeysEventSituationLink.add(TableInfo.ForeignKey("special_situation", "NO ACTION", "NO ACTION",
            listOf("special_situation_id"), listOf("special_situation_id")))
        val _indicesEventSituationLink: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesEventSituationLink.add(TableInfo.Index("event_situation_link_event_title_id_idx", false,
            listOf("event_title_id"), listOf("ASC")))
        _indicesEventSituationLink.add(TableInfo.Index("event_situation_link_special_situation_id_idx", false,
            listOf("special_situation_id"), listOf("ASC")))
        val _infoEventSituationLink: TableInfo = TableInfo("event_situation_link",
            _columnsEventSituationLink, _foreignKeysEventSituationLink, _indicesEventSituationLink)
        val _existingEventSituationLink: TableInfo = TableInfo.read(db,
            "event_situation_link")
        if (!_infoEventSituationLink.equals(_existingEventSituationLink)) {
          return RoomOpenHelper.ValidationResult(false, 
              """
              |event_situation_link(com.tordabex.uma.db.entity.EventSituationLink).
              | Expected:
              |""".trimMargin() + _infoEventSituationLink + """

              | Found:
              |""".trimMargin() + _existingEventSituationLink)
        }
        // Reached only when all eighteen tables matched; the null message marks success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f67e508c623afb183a14b19d86b312c5", "f9c6a231d8d07a143e2b1bc3f8cd3ae7")
    // The context and file name both come from the builder configuration passed in.
    val _context: Context = config.context
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false)
    // The factory chosen in the builder configuration builds the actual SQLite helper, with
    // RoomOpenHelper as its callback, so creation, migration and validation all run through the
    // delegate above.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Maps each DAO interface to the type converter classes its queries need, so Room can supply the
   * converters when the DAOs are built.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[SearchKeywordDao::class.java] = SearchKeywordDao_Impl.getRequiredConverters()
    _typeConvertersMap[SearchKeywordEventItemDao::class.java] =
        SearchKeywordEventItemDao_Impl.getRequiredConverters()
    _typeConvertersMap[EventTitleDao::class.java] = EventTitleDao_Impl.getRequiredConverters()
    _typeConvertersMap[EventItemDao::class.java] = EventItemDao_Impl.getRequiredConverters()
    _typeConvertersMap[EventItemComponentDao::class.java] =
        EventItemComponentDao_Impl.getRequiredConverters()
    _typeConvertersMap[DbVersionDao::class.java] = DbVersionDao_Impl.getRequiredConverters()
    _typeConvertersMap[SupportCardDao::class.java] = SupportCardDao_Impl.getRequiredConverters()
    _typeConvertersMap[TrainingCharacterDao::class.java] =
        TrainingCharacterDao_Impl.getRequiredConverters()
    _typeConvertersMap[SpecialSituationDao::class.java] =
        SpecialSituationDao_Impl.getRequiredConverters()
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are declared; any future version change must come from migrations added to
   * the builder or from destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Returns the shared instance, building it on first call.
   */
  public override fun searchKeywordDao(): SearchKeywordDao = _searchKeywordDao.value

  public override fun searchKeywordEventItemDao(): SearchKeywordEventItemDao =
      _searchKeywordEventItemDao.value

  public override fun eventTitleDao(): EventTitleDao = _eventTitleDao.value

  public override fun eventItemDao(): EventItemDao = _eventItemDao.value

  public override fun eventItemComponentDao(): EventItemComponentDao = _eventItemComponentDao.value

  public override fun dbVersionDao(): DbVersionDao = _dbVersionDao.value

  public override fun supportCardDao(): SupportCardDao = _supportCardDao.value

  public override fun trainingCharacterDao(): TrainingCharacterDao = _trainingCharacterDao.value

  /**
   * Same pattern as the accessors above: one SpecialSituationDao per database instance.
   */
  public override fun specialSituationDao(): SpecialSituationDao = _specialSituationDao.value
}
