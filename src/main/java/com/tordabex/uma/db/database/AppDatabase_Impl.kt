package com.tordabex.uma.db.database

import J0.h_2

import K3.o_2

import android.content.Context

import androidx.activity.t_2
import androidx.room.i
import androidx.room.w_2
import androidx.room.x_2
import androidx.room.y_2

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

import w0.b_2
import w0.e_2
import w0.f_2

import y0.a_2
import y0.c_2

/**
 * Room database implementation for AppDatabase: it holds one DAO per interface, creates and checks
 * the schema, and clears all tables. Every table named in createAllTables must also appear in
 * clearAllTables, createInvalidationTracker, dropAllTables and onValidateSchema, or those paths
 * will drift apart.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused, so every caller shares one instance per
   * database. Kotlin's default lazy is synchronized, so two threads asking at once still get the
   * same object.
   */
  private val _searchKeywordDao: Lazy<SearchKeywordDao> = lazy {
    SearchKeywordDao_Impl(this)
  }

  private val _searchKeywordEventItemDao: Lazy<SearchKeywordEventItemDao> = lazy {
    SearchKeywordEventItemDao_Impl(this)
  }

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

  private val _specialSituationDao: Lazy<SpecialSituationDao> = lazy {
    SpecialSituationDao_Impl(this)
  }

  /**
   * Empties every table but keeps the schema. It must not run on the main thread, and the
   * assertion throws there before any row is touched.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    // The handle is taken before the transaction starts because the finally block still needs it
    // after endTransaction.
    val _db: a_2 = super.openHelper.G()
    try {
      super.beginTransaction()
      // Deferral moves foreign key checks to commit time, so the delete order below does not have
      // to follow the references. For example, event_title is deleted before event_situation_link,
      // which still points at it. With immediate checks that delete would fail, but at commit both
      // tables are empty and the check passes.
      _db.i("PRAGMA defer_foreign_keys = TRUE")
      // FTS tables are cleared with plain DELETE like the others. Their content shadow tables are
      // not listed here.
      _db.i("DELETE FROM `search_keyword_fts`")
      _db.i("DELETE FROM `training_character`")
      _db.i("DELETE FROM `support_card`")
      _db.i("DELETE FROM `event_item_component`")
      _db.i("DELETE FROM `umamusume_profile`")
      _db.i("DELETE FROM `skill`")
      _db.i("DELETE FROM `skill_type`")
      _db.i("DELETE FROM `training_state`")
      _db.i("DELETE FROM `event_character_link`")
      _db.i("DELETE FROM `event_support_link`")
      _db.i("DELETE FROM `event_item`")
      _db.i("DELETE FROM `event_title`")
      _db.i("DELETE FROM `event_item_component_condition`")
      _db.i("DELETE FROM `event_item_component_type`")
      _db.i("DELETE FROM `db_version`")
      _db.i("DELETE FROM `search_keyword_event_item_fts`")
      _db.i("DELETE FROM `event_situation_link`")
      _db.i("DELETE FROM `special_situation`")
      // Without this call, endTransaction rolls back every delete above, so a failure on any one
      // table leaves all tables as they were.
      super.setTransactionSuccessful()
    } finally {
      // The steps in this finally block run whether or not the deletes succeeded.
      super.endTransaction()
      // A full WAL checkpoint moves committed pages back into the main database file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.I("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside an open transaction, so it can only follow endTransaction. It
      // is skipped when this condition is true.
      if (!_db.q()) {
        // VACUUM rebuilds the file to give back the space freed by the deletes.
        _db.i("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker that tells observers when a table has changed. The table list here must
   * name every table in the schema, or writes to a missing table will not reach observers.
   */
  public override fun createInvalidationTracker(): i {
    // Maps each FTS4 table to its content shadow table, so that changes recorded against the
    // shadow table are reported under the FTS table name.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(2)
    _shadowTablesMap["search_keyword_fts"] = "search_keyword_fts_content"
    _shadowTablesMap["search_keyword_event_item_fts"] = "search_keyword_event_item_fts_content"
    // The schema has no views, so this map is empty.
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
    return i(this, _shadowTablesMap, _viewTables, "search_keyword_fts",
        "umamusume_profile", "training_character", "support_card", "skill_type", "skill",
        "training_state", "event_title", "event_character_link", "event_support_link",
        "event_item", "event_item_component_condition", "event_item_component_type",
        "event_item_component", "db_version", "search_keyword_event_item_fts", "special_situation",
        "event_situation_link")
  }

  /**
   * Creates the open helper. It wires schema creation, destructive reset, open-time setup and
   * validation into a callback, then hands the callback to the configured factory.
   */
  public override fun createOpenHelper(config: androidx.room.c_2): c_2 {
    // The callback object holds every schema hook. createAllTables and onValidateSchema must
    // describe exactly the same tables, columns, defaults, foreign keys and indices.
    val _openCallback: y_2 = y_2(config, object : w_2(1) {
      // Creates the whole schema on an empty database. Each statement uses IF NOT EXISTS, so
      // running it over tables that already exist leaves them and their rows alone.
      public override fun createAllTables(db: a_2) {
        // FTS4 tables take no primary key or foreign key constraints. event_title_id here is a
        // plain indexed column and is not checked against event_title.
        db.i("CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_fts` USING FTS4(`event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        // umamusume_profile is referenced by training_character, support_card and
        // event_item_component, so its key column name must stay stable.
        db.i("CREATE TABLE IF NOT EXISTS `umamusume_profile` (`umamusume_profile_id` INTEGER NOT NULL, `umamusume_profile_name_kor` TEXT NOT NULL, `umamusume_profile_name_jpn` TEXT NOT NULL, `umamusume_profile_name_eng` TEXT NOT NULL, `key_name` TEXT NOT NULL, `profile_img_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `school_img_url` TEXT NOT NULL, `racing_img_url` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`umamusume_profile_id`))")
        // References are declared NO ACTION. Deleting a profile that still has characters is
        // rejected only while foreign keys are enabled, which onOpen sets on every connection.
        db.i("CREATE TABLE IF NOT EXISTS `training_character` (`training_character_id` INTEGER NOT NULL, `umamusume_profile_id` INTEGER NOT NULL, `sub_title_kor` TEXT NOT NULL, `sub_title_jpn` TEXT NOT NULL DEFAULT '', `sub_title_eng` TEXT NOT NULL DEFAULT '', `theme_kor` TEXT NOT NULL DEFAULT '', `theme_jpn` TEXT NOT NULL DEFAULT '', `theme_eng` TEXT NOT NULL DEFAULT '', `star_count` INTEGER NOT NULL, `img_url` TEXT NOT NULL, `deploy_date_kor` TEXT NOT NULL, `deploy_date_jpn` TEXT NOT NULL DEFAULT '', `deploy_date_eng` TEXT NOT NULL DEFAULT '', `gamewith_url` TEXT, `ingame_entity_id` INTEGER, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`training_character_id`), FOREIGN KEY(`umamusume_profile_id`) REFERENCES `umamusume_profile`(`umamusume_profile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Each foreign key column gets its own index. Without one, every delete or update on the
        // parent table would scan the child table to check the reference.
        db.i("CREATE INDEX IF NOT EXISTS `training_character_umamusume_profile_id_idx` ON `training_character` (`umamusume_profile_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `support_card` (`support_card_id` INTEGER NOT NULL, `umamusume_profile_id` INTEGER NOT NULL, `support_card_name_kor` TEXT NOT NULL, `support_card_name_jpn` TEXT NOT NULL, `support_card_name_eng` TEXT NOT NULL, `sub_title_kor` TEXT NOT NULL, `sub_title_jpn` TEXT NOT NULL, `sub_title_eng` TEXT NOT NULL, `support_stat_type` TEXT NOT NULL, `img_url` TEXT NOT NULL, `rate` TEXT NOT NULL, `deploy_date_kor` TEXT, `deploy_date_jpn` TEXT NOT NULL, `deploy_date_eng` TEXT NOT NULL, `gamewith_url` TEXT, `ingame_entity_id` INTEGER, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`support_card_id`), FOREIGN KEY(`umamusume_profile_id`) REFERENCES `umamusume_profile`(`umamusume_profile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `support_card_umamusume_profile_id_idx` ON `support_card` (`umamusume_profile_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `skill_type` (`skill_type_id` INTEGER NOT NULL, `type_name_kor` TEXT NOT NULL, `type_name_jpn` TEXT NOT NULL, `type_name_eng` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`skill_type_id`))")
        db.i("CREATE TABLE IF NOT EXISTS `skill` (`skill_id` INTEGER NOT NULL, `skill_type_id` INTEGER NOT NULL, `skill_name_kor` TEXT NOT NULL, `skill_name_jpn` TEXT NOT NULL, `skill_name_eng` TEXT NOT NULL, `ingame_description_kor` TEXT NOT NULL, `ingame_description_jpn` TEXT NOT NULL, `ingame_description_eng` TEXT NOT NULL, `require_pt` INTEGER NOT NULL, `cool_time` REAL NOT NULL, `duration` TEXT NOT NULL, `gamewith_url` TEXT, `ingame_entity_id` INTEGER, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`skill_id`), FOREIGN KEY(`skill_type_id`) REFERENCES `skill_type`(`skill_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `skill_skill_type_id_idx` ON `skill` (`skill_type_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `training_state` (`training_state_id` INTEGER NOT NULL, `training_state_name_kor` TEXT NOT NULL, `training_state_name_jpn` TEXT NOT NULL, `training_state_name_eng` TEXT NOT NULL, `description_kor` TEXT NOT NULL, `description_jpn` TEXT NOT NULL, `description_eng` TEXT NOT NULL, `img_url` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`training_state_id`))")
        db.i("CREATE TABLE IF NOT EXISTS `event_title` (`event_title_id` INTEGER NOT NULL, `origin_name_kor` TEXT NOT NULL, `origin_name_jpn` TEXT NOT NULL, `origin_name_eng` TEXT NOT NULL, `extra_description_kor` TEXT NOT NULL, `extra_description_jpn` TEXT NOT NULL, `extra_description_eng` TEXT NOT NULL, `event_color` TEXT NOT NULL, `event_link_object` TEXT NOT NULL, `event_category` TEXT NOT NULL, `chain_count` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_title_id`))")
        db.i("CREATE TABLE IF NOT EXISTS `event_character_link` (`event_character_link_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `training_character_id` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_character_link_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`training_character_id`) REFERENCES `training_character`(`training_character_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `event_character_link_event_title_id_idx` ON `event_character_link` (`event_title_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_character_link_training_character_id_idx` ON `event_character_link` (`training_character_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `event_support_link` (`event_support_link_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `support_card_id` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_support_link_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`support_card_id`) REFERENCES `support_card`(`support_card_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `event_support_link_event_title_id_idx` ON `event_support_link` (`event_title_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_support_link_support_card_id_idx` ON `event_support_link` (`support_card_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `event_item` (`event_item_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `item_name_kor` TEXT NOT NULL, `item_name_jpn` TEXT NOT NULL, `item_name_eng` TEXT NOT NULL, `item_order` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_event_title_id_idx` ON `event_item` (`event_title_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `event_item_component_condition` (`event_item_component_condition_id` INTEGER NOT NULL, `condition_name_kor` TEXT NOT NULL, `condition_name_jpn` TEXT NOT NULL, `condition_name_eng` TEXT NOT NULL, `description_kor` TEXT NOT NULL, `description_jpn` TEXT NOT NULL, `description_eng` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_component_condition_id`))")
        db.i("CREATE TABLE IF NOT EXISTS `event_item_component_type` (`event_item_component_type_id` INTEGER NOT NULL, `type_name_kor` TEXT NOT NULL, `type_name_jpn` TEXT NOT NULL, `type_name_eng` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `category` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_component_type_id`))")
        // friend_umamusume_profile_id, skill_id and training_state_id are nullable. SQLite does
        // not check a foreign key whose column is NULL, so a component can leave these references
        // unset.
        db.i("CREATE TABLE IF NOT EXISTS `event_item_component` (`event_item_component_id` INTEGER NOT NULL, `event_item_id` INTEGER NOT NULL, `event_item_component_type_id` INTEGER NOT NULL, `event_item_component_condition_id` INTEGER NOT NULL, `friend_umamusume_profile_id` INTEGER, `skill_id` INTEGER, `training_state_id` INTEGER, `numeric_value` INTEGER NOT NULL, `extra_description` TEXT NOT NULL DEFAULT '', `extra_description_kor` TEXT NOT NULL DEFAULT '', `extra_description_jpn` TEXT NOT NULL DEFAULT '', `extra_description_eng` TEXT NOT NULL DEFAULT '', `is_random` INTEGER NOT NULL DEFAULT 0, `text_color` TEXT NOT NULL DEFAULT 'NORMAL', `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_item_component_id`), FOREIGN KEY(`event_item_id`) REFERENCES `event_item`(`event_item_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`event_item_component_type_id`) REFERENCES `event_item_component_type`(`event_item_component_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`event_item_component_condition_id`) REFERENCES `event_item_component_condition`(`event_item_component_condition_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`friend_umamusume_profile_id`) REFERENCES `umamusume_profile`(`umamusume_profile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`skill_id`) REFERENCES `skill`(`skill_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`training_state_id`) REFERENCES `training_state`(`training_state_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_component_event_item_id_idx` ON `event_item_component` (`event_item_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_component_event_item_component_type_id_idx` ON `event_item_component` (`event_item_component_type_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_component_event_item_component_condition_id_idx` ON `event_item_component` (`event_item_component_condition_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_component_friend_umamusume_profile_id_idx` ON `event_item_component` (`friend_umamusume_profile_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_component_skill_id_idx` ON `event_item_component` (`skill_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_item_component_training_state_id_idx` ON `event_item_component` (`training_state_id`)")
        db.i("CREATE TABLE IF NOT EXISTS `db_version` (`db_version_id` INTEGER NOT NULL, `version_number` INTEGER NOT NULL, `version_title` TEXT NOT NULL, `description` TEXT NOT NULL, `version_language` TEXT NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`db_version_id`))")
        db.i("CREATE INDEX IF NOT EXISTS `db_version_version_language_idx` ON `db_version` (`version_language`)")
        // Index name and column list are checked as given in onValidateSchema, so any change here
        // has to be made in both places.
        db.i("CREATE INDEX IF NOT EXISTS `db_version_version_language_version_number_idx` ON `db_version` (`version_language`, `description`)")
        db.i("CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_event_item_fts` USING FTS4(`event_item_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        db.i("CREATE TABLE IF NOT EXISTS `special_situation` (`special_situation_id` INTEGER NOT NULL, `situation_name_kor` TEXT NOT NULL, `situation_name_jpn` TEXT NOT NULL DEFAULT '', `situation_name_eng` TEXT NOT NULL DEFAULT '', `description_kor` TEXT NOT NULL DEFAULT '', `description_jpn` TEXT NOT NULL DEFAULT '', `description_eng` TEXT NOT NULL DEFAULT '', `img_url` TEXT NOT NULL, `img_url_kor` TEXT NOT NULL DEFAULT '', `img_url_jpn` TEXT NOT NULL DEFAULT '', `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`special_situation_id`))")
        // The primary key column of event_situation_link is called event_character_link_id.
        // Queries and the validation block below must use that exact name.
        db.i("CREATE TABLE IF NOT EXISTS `event_situation_link` (`event_character_link_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `special_situation_id` INTEGER NOT NULL, `create_at` REAL NOT NULL, `update_at` REAL NOT NULL, `remark` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`event_character_link_id`), FOREIGN KEY(`event_title_id`) REFERENCES `event_title`(`event_title_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`special_situation_id`) REFERENCES `special_situation`(`special_situation_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.i("CREATE INDEX IF NOT EXISTS `event_situation_link_event_title_id_idx` ON `event_situation_link` (`event_title_id`)")
        db.i("CREATE INDEX IF NOT EXISTS `event_situation_link_special_situation_id_idx` ON `event_situation_link` (`special_situation_id`)")
        // Room's own bookkeeping table. It holds one row with the identity hash of the schema.
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to the callback constructor. If
        // they differ, an existing database is treated as having a different schema.
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f67e508c623afb183a14b19d86b312c5')")
      }

      // Used when the database is reset destructively. It drops every table in the schema, and IF
      // EXISTS lets the drops succeed on a partly created database.
      public override fun dropAllTables(db: a_2) {
        db.i("DROP TABLE IF EXISTS `search_keyword_fts`")
        db.i("DROP TABLE IF EXISTS `umamusume_profile`")
        db.i("DROP TABLE IF EXISTS `training_character`")
        db.i("DROP TABLE IF EXISTS `support_card`")
        db.i("DROP TABLE IF EXISTS `skill_type`")
        db.i("DROP TABLE IF EXISTS `skill`")
        db.i("DROP TABLE IF EXISTS `training_state`")
        db.i("DROP TABLE IF EXISTS `event_title`")
        db.i("DROP TABLE IF EXISTS `event_character_link`")
        db.i("DROP TABLE IF EXISTS `event_support_link`")
        db.i("DROP TABLE IF EXISTS `event_item`")
        db.i("DROP TABLE IF EXISTS `event_item_component_condition`")
        db.i("DROP TABLE IF EXISTS `event_item_component_type`")
        db.i("DROP TABLE IF EXISTS `event_item_component`")
        db.i("DROP TABLE IF EXISTS `db_version`")
        db.i("DROP TABLE IF EXISTS `search_keyword_event_item_fts`")
        db.i("DROP TABLE IF EXISTS `special_situation`")
        db.i("DROP TABLE IF EXISTS `event_situation_link`")
        // The list of callbacks is walked, but the loop body does nothing.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // The registered callbacks do no work on destructive migration.
          }
        }
      }

      // Runs after createAllTables on a new database. No rows are seeded here.
      public override fun onCreate(db: a_2) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // The registered callbacks do no work on creation.
          }
        }
      }

      // Runs on every open. The handle is stored first so that code running later on this open can
      // use it.
      public override fun onOpen(db: a_2) {
        mDatabase = db
        db.i("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            h_2.a(db)
          }
        }
      }

      public override fun onPreMigrate(db: a_2) {
        t_2.g(db)
      }

      public override fun onPostMigrate(db: a_2) {
      }

      // Checks that the tables on disk match the expected schema. It returns at the first table
      // that differs, with a message showing the expected and found descriptions, and returns
      // success only if every table matches.
      public override fun onValidateSchema(db: a_2): x_2 {
        // FTS tables are compared by column set and creation SQL only. Types, nullability and
        // defaults are not checked column by column the way they are for ordinary tables.
        val _columnsSearchKeywordFts: MutableSet<String> = HashSet(4)
        _columnsSearchKeywordFts.add("event_title_id")
        _columnsSearchKeywordFts.add("keyword")
        _columnsSearchKeywordFts.add("text_language")
        // The SQL string here must match the one in createAllTables exactly.
        val _infoSearchKeywordFts: w0.a_2 = w0.a_2("search_keyword_fts", _columnsSearchKeywordFts,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_fts` USING FTS4(`event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        val _existingSearchKeywordFts: w0.a_2 = w0.a_2.a(db, "search_keyword_fts")
        // A mismatch stops validation here, so tables further down are not checked until this one
        // is put right.
        if (!_infoSearchKeywordFts.equals(_existingSearchKeywordFts)) {
          return x_2(
              """
              |search_keyword_fts(com.tordabex.uma.db.entity.SearchKeyword).
              | Expected:
              |""".trimMargin() + _infoSearchKeywordFts + """

              | Found:
              |""".trimMargin() + _existingSearchKeywordFts, false)
        }
        // The initial map size equals the number of columns, 12 here.
        val _columnsUmamusumeProfile: MutableMap<String, b_2> = HashMap(12)
        // The leading 1 marks the primary key column and 0 marks the others. The final flag is
        // true for NOT NULL columns.
        _columnsUmamusumeProfile["umamusume_profile_id"] =
            b_2(1, 1, "umamusume_profile_id", "INTEGER", null, true)
        _columnsUmamusumeProfile["umamusume_profile_name_kor"] =
            b_2(0, 1, "umamusume_profile_name_kor", "TEXT", null, true)
        _columnsUmamusumeProfile["umamusume_profile_name_jpn"] =
            b_2(0, 1, "umamusume_profile_name_jpn", "TEXT", null, true)
        _columnsUmamusumeProfile["umamusume_profile_name_eng"] =
            b_2(0, 1, "umamusume_profile_name_eng", "TEXT", null, true)
        _columnsUmamusumeProfile["key_name"] = b_2(0, 1, "key_name", "TEXT", null, true)
        _columnsUmamusumeProfile["profile_img_url"] = b_2(0, 1, "profile_img_url", "TEXT", null,
            true)
        _columnsUmamusumeProfile["icon_url"] = b_2(0, 1, "icon_url", "TEXT", null, true)
        _columnsUmamusumeProfile["school_img_url"] = b_2(0, 1, "school_img_url", "TEXT", null,
            true)
        _columnsUmamusumeProfile["racing_img_url"] = b_2(0, 1, "racing_img_url", "TEXT", null,
            true)
        _columnsUmamusumeProfile["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsUmamusumeProfile["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        // The default is written as an SQL literal with its quotes, so it reads "''" and not an
        // empty string. The quoting must match the DEFAULT clause in the CREATE statement.
        _columnsUmamusumeProfile["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        // This table has no foreign keys or indices, but empty sets are still passed so that extra
        // constraints on disk show up as a mismatch.
        val _foreignKeysUmamusumeProfile: MutableSet<w0.c_2> = HashSet(0)
        val _indicesUmamusumeProfile: MutableSet<e_2> = HashSet(0)
        val _infoUmamusumeProfile: f_2 = f_2("umamusume_profile", _columnsUmamusumeProfile,
            _foreignKeysUmamusumeProfile, _indicesUmamusumeProfile)
        val _existingUmamusumeProfile: f_2 = f_2.a(db, "umamusume_profile")
        if (!_infoUmamusumeProfile.equals(_existingUmamusumeProfile)) {
          return x_2(
              """
              |umamusume_profile(com.tordabex.uma.db.entity.UmamusumeProfile).
              | Expected:
              |""".trimMargin() + _infoUmamusumeProfile + """

              | Found:
              |""".trimMargin() + _existingUmamusumeProfile, false)
        }
        val _columnsTrainingCharacter: MutableMap<String, b_2> = HashMap(18)
        _columnsTrainingCharacter["training_character_id"] =
            b_2(1, 1, "training_character_id", "INTEGER", null, true)
        _columnsTrainingCharacter["umamusume_profile_id"] =
            b_2(0, 1, "umamusume_profile_id", "INTEGER", null, true)
        _columnsTrainingCharacter["sub_title_kor"] = b_2(0, 1, "sub_title_kor", "TEXT", null, true)
        _columnsTrainingCharacter["sub_title_jpn"] = b_2(0, 1, "sub_title_jpn", "TEXT", "''", true)
        _columnsTrainingCharacter["sub_title_eng"] = b_2(0, 1, "sub_title_eng", "TEXT", "''", true)
        _columnsTrainingCharacter["theme_kor"] = b_2(0, 1, "theme_kor", "TEXT", "''", true)
        _columnsTrainingCharacter["theme_jpn"] = b_2(0, 1, "theme_jpn", "TEXT", "''", true)
        _columnsTrainingCharacter["theme_eng"] = b_2(0, 1, "theme_eng", "TEXT", "''", true)
        _columnsTrainingCharacter["star_count"] = b_2(0, 1, "star_count", "INTEGER", null, true)
        _columnsTrainingCharacter["img_url"] = b_2(0, 1, "img_url", "TEXT", null, true)
        _columnsTrainingCharacter["deploy_date_kor"] = b_2(0, 1, "deploy_date_kor", "TEXT", null,
            true)
        _columnsTrainingCharacter["deploy_date_jpn"] = b_2(0, 1, "deploy_date_jpn", "TEXT", "''",
            true)
        _columnsTrainingCharacter["deploy_date_eng"] = b_2(0, 1, "deploy_date_eng", "TEXT", "''",
            true)
        // Nullable columns carry false, to match the columns without NOT NULL in the CREATE
        // statement.
        _columnsTrainingCharacter["gamewith_url"] = b_2(0, 1, "gamewith_url", "TEXT", null, false)
        _columnsTrainingCharacter["ingame_entity_id"] = b_2(0, 1, "ingame_entity_id", "INTEGER",
            null, false)
        _columnsTrainingCharacter["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsTrainingCharacter["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsTrainingCharacter["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        // Each foreign key lists the parent table, the on-delete and on-update actions, the local
        // columns and the parent columns in matching order.
        val _foreignKeysTrainingCharacter: MutableSet<w0.c_2> = HashSet(1)
        _foreignKeysTrainingCharacter.add(w0.c_2("umamusume_profile", "NO ACTION", "NO ACTION",
            listOf("umamusume_profile_id"), listOf("umamusume_profile_id")))
        val _indicesTrainingCharacter: MutableSet<e_2> = HashSet(1)
        // Index entries give name, uniqueness, columns and sort order. false means the index is
        // not unique.
        _indicesTrainingCharacter.add(e_2("training_character_umamusume_profile_id_idx", false,
            listOf("umamusume_profile_id"), listOf("ASC")))
        val _infoTrainingCharacter: f_2 = f_2("training_character", _columnsTrainingCharacter,
            _foreignKeysTrainingCharacter, _indicesTrainingCharacter)
        val _existingTrainingCharacter: f_2 = f_2.a(db, "training_character")
        if (!_infoTrainingCharacter.equals(_existingTrainingCharacter)) {
          return x_2(
              """
              |training_character(com.tordabex.uma.db.entity.TrainingCharacter).
              | Expected:
              |""".trimMargin() + _infoTrainingCharacter + """

              | Found:
              |""".trimMargin() + _existingTrainingCharacter, false)
        }
        val _columnsSupportCard: MutableMap<String, b_2> = HashMap(19)
        _columnsSupportCard["support_card_id"] = b_2(1, 1, "support_card_id", "INTEGER", null, true)
        _columnsSupportCard["umamusume_profile_id"] = b_2(0, 1, "umamusume_profile_id", "INTEGER",
            null, true)
        _columnsSupportCard["support_card_name_kor"] = b_2(0, 1, "support_card_name_kor", "TEXT",
            null, true)
        _columnsSupportCard["support_card_name_jpn"] = b_2(0, 1, "support_card_name_jpn", "TEXT",
            null, true)
        _columnsSupportCard["support_card_name_eng"] = b_2(0, 1, "support_card_name_eng", "TEXT",
            null, true)
        _columnsSupportCard["sub_title_kor"] = b_2(0, 1, "sub_title_kor", "TEXT", null, true)
        _columnsSupportCard["sub_title_jpn"] = b_2(0, 1, "sub_title_jpn", "TEXT", null, true)
        _columnsSupportCard["sub_title_eng"] = b_2(0, 1, "sub_title_eng", "TEXT", null, true)
        _columnsSupportCard["support_stat_type"] = b_2(0, 1, "support_stat_type", "TEXT", null,
            true)
        _columnsSupportCard["img_url"] = b_2(0, 1, "img_url", "TEXT", null, true)
        _columnsSupportCard["rate"] = b_2(0, 1, "rate", "TEXT", null, true)
        // On support_card, deploy_date_kor is nullable, while deploy_date_jpn and deploy_date_eng
        // are NOT NULL without a default. This is the opposite of the layout on
        // training_character.
        _columnsSupportCard["deploy_date_kor"] = b_2(0, 1, "deploy_date_kor", "TEXT", null, false)
        _columnsSupportCard["deploy_date_jpn"] = b_2(0, 1, "deploy_date_jpn", "TEXT", null, true)
        _columnsSupportCard["deploy_date_eng"] = b_2(0, 1, "deploy_date_eng", "TEXT", null, true)
        _columnsSupportCard["gamewith_url"] = b_2(0, 1, "gamewith_url", "TEXT", null, false)
        _columnsSupportCard["ingame_entity_id"] = b_2(0, 1, "ingame_entity_id", "INTEGER", null,
            false)
        _columnsSupportCard["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsSupportCard["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsSupportCard["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysSupportCard: MutableSet<w0.c_2> = HashSet(1)
        _foreignKeysSupportCard.add(w0.c_2("umamusume_profile", "NO ACTION", "NO ACTION",
            listOf("umamusume_profile_id"), listOf("umamusume_profile_id")))
        val _indicesSupportCard: MutableSet<e_2> = HashSet(1)
        _indicesSupportCard.add(e_2("support_card_umamusume_profile_id_idx", false,
            listOf("umamusume_profile_id"), listOf("ASC")))
        val _infoSupportCard: f_2 = f_2("support_card", _columnsSupportCard, _foreignKeysSupportCard,
            _indicesSupportCard)
        val _existingSupportCard: f_2 = f_2.a(db, "support_card")
        if (!_infoSupportCard.equals(_existingSupportCard)) {
          return x_2(
              """
              |support_card(com.tordabex.uma.db.entity.SupportCard).
              | Expected:
              |""".trimMargin() + _infoSupportCard + """

              | Found:
              |""".trimMargin() + _existingSupportCard, false)
        }
        val _columnsSkillType: MutableMap<String, b_2> = HashMap(8)
        _columnsSkillType["skill_type_id"] = b_2(1, 1, "skill_type_id", "INTEGER", null, true)
        _columnsSkillType["type_name_kor"] = b_2(0, 1, "type_name_kor", "TEXT", null, true)
        _columnsSkillType["type_name_jpn"] = b_2(0, 1, "type_name_jpn", "TEXT", null, true)
        _columnsSkillType["type_name_eng"] = b_2(0, 1, "type_name_eng", "TEXT", null, true)
        _columnsSkillType["icon_url"] = b_2(0, 1, "icon_url", "TEXT", null, true)
        _columnsSkillType["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsSkillType["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsSkillType["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysSkillType: MutableSet<w0.c_2> = HashSet(0)
        val _indicesSkillType: MutableSet<e_2> = HashSet(0)
        val _infoSkillType: f_2 = f_2("skill_type", _columnsSkillType, _foreignKeysSkillType,
            _indicesSkillType)
        val _existingSkillType: f_2 = f_2.a(db, "skill_type")
        if (!_infoSkillType.equals(_existingSkillType)) {
          return x_2(
              """
              |skill_type(com.tordabex.uma.db.entity.SkillType).
              | Expected:
              |""".trimMargin() + _infoSkillType + """

              | Found:
              |""".trimMargin() + _existingSkillType, false)
        }
        val _columnsSkill: MutableMap<String, b_2> = HashMap(16)
        _columnsSkill["skill_id"] = b_2(1, 1, "skill_id", "INTEGER", null, true)
        _columnsSkill["skill_type_id"] = b_2(0, 1, "skill_type_id", "INTEGER", null, true)
        _columnsSkill["skill_name_kor"] = b_2(0, 1, "skill_name_kor", "TEXT", null, true)
        _columnsSkill["skill_name_jpn"] = b_2(0, 1, "skill_name_jpn", "TEXT", null, true)
        _columnsSkill["skill_name_eng"] = b_2(0, 1, "skill_name_eng", "TEXT", null, true)
        _columnsSkill["ingame_description_kor"] = b_2(0, 1, "ingame_description_kor", "TEXT", null,
            true)
        _columnsSkill["ingame_description_jpn"] = b_2(0, 1, "ingame_description_jpn", "TEXT", null,
            true)
        _columnsSkill["ingame_description_eng"] = b_2(0, 1, "ingame_description_eng", "TEXT", null,
            true)
        _columnsSkill["require_pt"] = b_2(0, 1, "require_pt", "INTEGER", null, true)
        _columnsSkill["cool_time"] = b_2(0, 1, "cool_time", "REAL", null, true)
        _columnsSkill["duration"] = b_2(0, 1, "duration", "TEXT", null, true)
        _columnsSkill["gamewith_url"] = b_2(0, 1, "gamewith_url", "TEXT", null, false)
        _columnsSkill["ingame_entity_id"] = b_2(0, 1, "ingame_entity_id", "INTEGER", null, false)
        _columnsSkill["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsSkill["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsSkill["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysSkill: MutableSet<w0.c_2> = HashSet(1)
        _foreignKeysSkill.add(w0.c_2("skill_type", "NO ACTION", "NO ACTION",
            listOf("skill_type_id"), listOf("skill_type_id")))
        val _indicesSkill: MutableSet<e_2> = HashSet(1)
        _indicesSkill.add(e_2("skill_skill_type_id_idx", false, listOf("skill_type_id"),
            listOf("ASC")))
        val _infoSkill: f_2 = f_2("skill", _columnsSkill, _foreignKeysSkill, _indicesSkill)
        val _existingSkill: f_2 = f_2.a(db, "skill")
        if (!_infoSkill.equals(_existingSkill)) {
          return x_2(
              """
              |skill(com.tordabex.uma.db.entity.Skill).
              | Expected:
              |""".trimMargin() + _infoSkill + """

              | Found:
              |""".trimMargin() + _existingSkill, false)
        }
        val _columnsTrainingState: MutableMap<String, b_2> = HashMap(11)
        _columnsTrainingState["training_state_id"] = b_2(1, 1, "training_state_id", "INTEGER", null,
            true)
        _columnsTrainingState["training_state_name_kor"] =
            b_2(0, 1, "training_state_name_kor", "TEXT", null, true)
        _columnsTrainingState["training_state_name_jpn"] =
            b_2(0, 1, "training_state_name_jpn", "TEXT", null, true)
        _columnsTrainingState["training_state_name_eng"] =
            b_2(0, 1, "training_state_name_eng", "TEXT", null, true)
        _columnsTrainingState["description_kor"] = b_2(0, 1, "description_kor", "TEXT", null, true)
        _columnsTrainingState["description_jpn"] = b_2(0, 1, "description_jpn", "TEXT", null, true)
        _columnsTrainingState["description_eng"] = b_2(0, 1, "description_eng", "TEXT", null, true)
        _columnsTrainingState["img_url"] = b_2(0, 1, "img_url", "TEXT", null, true)
        _columnsTrainingState["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsTrainingState["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsTrainingState["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysTrainingState: MutableSet<w0.c_2> = HashSet(0)
        val _indicesTrainingState: MutableSet<e_2> = HashSet(0)
        val _infoTrainingState: f_2 = f_2("training_state", _columnsTrainingState,
            _foreignKeysTrainingState, _indicesTrainingState)
        val _existingTrainingState: f_2 = f_2.a(db, "training_state")
        if (!_infoTrainingState.equals(_existingTrainingState)) {
          return x_2(
              """
              |training_state(com.tordabex.uma.db.entity.TrainingState).
              | Expected:
              |""".trimMargin() + _infoTrainingState + """

              | Found:
              |""".trimMargin() + _existingTrainingState, false)
        }
        val _columnsEventTitle: MutableMap<String, b_2> = HashMap(14)
        _columnsEventTitle["event_title_id"] = b_2(1, 1, "event_title_id", "INTEGER", null, true)
        _columnsEventTitle["origin_name_kor"] = b_2(0, 1, "origin_name_kor", "TEXT", null, true)
        _columnsEventTitle["origin_name_jpn"] = b_2(0, 1, "origin_name_jpn", "TEXT", null, true)
        _columnsEventTitle["origin_name_eng"] = b_2(0, 1, "origin_name_eng", "TEXT", null, true)
        _columnsEventTitle["extra_description_kor"] = b_2(0, 1, "extra_description_kor", "TEXT",
            null, true)
        _columnsEventTitle["extra_description_jpn"] = b_2(0, 1, "extra_description_jpn", "TEXT",
            null, true)
        _columnsEventTitle["extra_description_eng"] = b_2(0, 1, "extra_description_eng", "TEXT",
            null, true)
        _columnsEventTitle["event_color"] = b_2(0, 1, "event_color", "TEXT", null, true)
        _columnsEventTitle["event_link_object"] = b_2(0, 1, "event_link_object", "TEXT", null, true)
        _columnsEventTitle["event_category"] = b_2(0, 1, "event_category", "TEXT", null, true)
        _columnsEventTitle["chain_count"] = b_2(0, 1, "chain_count", "INTEGER", null, true)
        _columnsEventTitle["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventTitle["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventTitle["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventTitle: MutableSet<w0.c_2> = HashSet(0)
        val _indicesEventTitle: MutableSet<e_2> = HashSet(0)
        val _infoEventTitle: f_2 = f_2("event_title", _columnsEventTitle, _foreignKeysEventTitle,
            _indicesEventTitle)
        val _existingEventTitle: f_2 = f_2.a(db, "event_title")
        if (!_infoEventTitle.equals(_existingEventTitle)) {
          return x_2(
              """
              |event_title(com.tordabex.uma.db.entity.EventTitle).
              | Expected:
              |""".trimMargin() + _infoEventTitle + """

              | Found:
              |""".trimMargin() + _existingEventTitle, false)
        }
        val _columnsEventCharacterLink: MutableMap<String, b_2> = HashMap(6)
        _columnsEventCharacterLink["event_character_link_id"] =
            b_2(1, 1, "event_character_link_id", "INTEGER", null, true)
        _columnsEventCharacterLink["event_title_id"] = b_2(0, 1, "event_title_id", "INTEGER", null,
            true)
        _columnsEventCharacterLink["training_character_id"] =
            b_2(0, 1, "training_character_id", "INTEGER", null, true)
        _columnsEventCharacterLink["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventCharacterLink["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventCharacterLink["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventCharacterLink: MutableSet<w0.c_2> = HashSet(2)
        _foreignKeysEventCharacterLink.add(w0.c_2("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        _foreignKeysEventCharacterLink.add(w0.c_2("training_character", "NO ACTION", "NO ACTION",
            listOf("training_character_id"), listOf("training_character_id")))
        val _indicesEventCharacterLink: MutableSet<e_2> = HashSet(2)
        _indicesEventCharacterLink.add(e_2("event_character_link_event_title_id_idx", false,
            listOf("event_title_id"), listOf("ASC")))
        _indicesEventCharacterLink.add(e_2("event_character_link_training_character_id_idx", false,
            listOf("training_character_id"), listOf("ASC")))
        val _infoEventCharacterLink: f_2 = f_2("event_character_link", _columnsEventCharacterLink,
            _foreignKeysEventCharacterLink, _indicesEventCharacterLink)
        val _existingEventCharacterLink: f_2 = f_2.a(db,
            "event_character_link")
        if (!_infoEventCharacterLink.equals(_existingEventCharacterLink)) {
          return x_2(
              """
              |event_character_link(com.tordabex.uma.db.entity.EventCharacterLink).
              | Expected:
              |""".trimMargin() + _infoEventCharacterLink + """

              | Found:
              |""".trimMargin() + _existingEventCharacterLink, false)
        }
        val _columnsEventSupportLink: MutableMap<String, b_2> = HashMap(6)
        _columnsEventSupportLink["event_support_link_id"] =
            b_2(1, 1, "event_support_link_id", "INTEGER", null, true)
        _columnsEventSupportLink["event_title_id"] = b_2(0, 1, "event_title_id", "INTEGER", null,
            true)
        _columnsEventSupportLink["support_card_id"] = b_2(0, 1, "support_card_id", "INTEGER", null,
            true)
        _columnsEventSupportLink["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventSupportLink["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventSupportLink["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventSupportLink: MutableSet<w0.c_2> = HashSet(2)
        _foreignKeysEventSupportLink.add(w0.c_2("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        _foreignKeysEventSupportLink.add(w0.c_2("support_card", "NO ACTION", "NO ACTION",
            listOf("support_card_id"), listOf("support_card_id")))
        val _indicesEventSupportLink: MutableSet<e_2> = HashSet(2)
        _indicesEventSupportLink.add(e_2("event_support_link_event_title_id_idx", false,
            listOf("event_title_id"), listOf("ASC")))
        _indicesEventSupportLink.add(e_2("event_support_link_support_card_id_idx", false,
            listOf("support_card_id"), listOf("ASC")))
        val _infoEventSupportLink: f_2 = f_2("event_support_link", _columnsEventSupportLink,
            _foreignKeysEventSupportLink, _indicesEventSupportLink)
        val _existingEventSupportLink: f_2 = f_2.a(db,
            "event_support_link")
        if (!_infoEventSupportLink.equals(_existingEventSupportLink)) {
          return x_2(
              """
              |event_support_link(com.tordabex.uma.db.entity.EventSupportLink).
              | Expected:
              |""".trimMargin() + _infoEventSupportLink + """

              | Found:
              |""".trimMargin() + _existingEventSupportLink, false)
        }
        val _columnsEventItem: MutableMap<String, b_2> = HashMap(9)
        _columnsEventItem["event_item_id"] = b_2(1, 1, "event_item_id", "INTEGER", null, true)
        _columnsEventItem["event_title_id"] = b_2(0, 1, "event_title_id", "INTEGER", null, true)
        _columnsEventItem["item_name_kor"] = b_2(0, 1, "item_name_kor", "TEXT", null, true)
        _columnsEventItem["item_name_jpn"] = b_2(0, 1, "item_name_jpn", "TEXT", null, true)
        _columnsEventItem["item_name_eng"] = b_2(0, 1, "item_name_eng", "TEXT", null, true)
        _columnsEventItem["item_order"] = b_2(0, 1, "item_order", "INTEGER", null, true)
        _columnsEventItem["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventItem["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventItem["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventItem: MutableSet<w0.c_2> = HashSet(1)
        _foreignKeysEventItem.add(w0.c_2("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        val _indicesEventItem: MutableSet<e_2> = HashSet(1)
        _indicesEventItem.add(e_2("event_item_event_title_id_idx", false, listOf("event_title_id"),
            listOf("ASC")))
        val _infoEventItem: f_2 = f_2("event_item", _columnsEventItem, _foreignKeysEventItem,
            _indicesEventItem)
        val _existingEventItem: f_2 = f_2.a(db, "event_item")
        if (!_infoEventItem.equals(_existingEventItem)) {
          return x_2(
              """
              |event_item(com.tordabex.uma.db.entity.EventItem).
              | Expected:
              |""".trimMargin() + _infoEventItem + """

              | Found:
              |""".trimMargin() + _existingEventItem, false)
        }
        val _columnsEventItemComponentCondition: MutableMap<String, b_2> = HashMap(10)
        _columnsEventItemComponentCondition["event_item_component_condition_id"] =
            b_2(1, 1, "event_item_component_condition_id", "INTEGER", null, true)
        _columnsEventItemComponentCondition["condition_name_kor"] =
            b_2(0, 1, "condition_name_kor", "TEXT", null, true)
        _columnsEventItemComponentCondition["condition_name_jpn"] =
            b_2(0, 1, "condition_name_jpn", "TEXT", null, true)
        _columnsEventItemComponentCondition["condition_name_eng"] =
            b_2(0, 1, "condition_name_eng", "TEXT", null, true)
        _columnsEventItemComponentCondition["description_kor"] = b_2(0, 1, "description_kor", "TEXT",
            null, true)
        _columnsEventItemComponentCondition["description_jpn"] = b_2(0, 1, "description_jpn", "TEXT",
            null, true)
        _columnsEventItemComponentCondition["description_eng"] = b_2(0, 1, "description_eng", "TEXT",
            null, true)
        _columnsEventItemComponentCondition["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventItemComponentCondition["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventItemComponentCondition["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventItemComponentCondition: MutableSet<w0.c_2> = HashSet(0)
        val _indicesEventItemComponentCondition: MutableSet<e_2> = HashSet(0)
        val _infoEventItemComponentCondition: f_2 =
            f_2("event_item_component_condition", _columnsEventItemComponentCondition,
            _foreignKeysEventItemComponentCondition, _indicesEventItemComponentCondition)
        val _existingEventItemComponentCondition: f_2 =
            f_2.a(db, "event_item_component_condition")
        if (!_infoEventItemComponentCondition.equals(_existingEventItemComponentCondition)) {
          return x_2(
              """
              |event_item_component_condition(com.tordabex.uma.db.entity.EventItemComponentCondition).
              | Expected:
              |""".trimMargin() + _infoEventItemComponentCondition + """

              | Found:
              |""".trimMargin() + _existingEventItemComponentCondition, false)
        }
        val _columnsEventItemComponentType: MutableMap<String, b_2> = HashMap(9)
        _columnsEventItemComponentType["event_item_component_type_id"] =
            b_2(1, 1, "event_item_component_type_id", "INTEGER", null, true)
        _columnsEventItemComponentType["type_name_kor"] =
            b_2(0, 1, "type_name_kor", "TEXT", null, true)
        _columnsEventItemComponentType["type_name_jpn"] =
            b_2(0, 1, "type_name_jpn", "TEXT", null, true)
        _columnsEventItemComponentType["type_name_eng"] =
            b_2(0, 1, "type_name_eng", "TEXT", null, true)
        _columnsEventItemComponentType["icon_url"] = b_2(0, 1, "icon_url", "TEXT", null, true)
        _columnsEventItemComponentType["category"] = b_2(0, 1, "category", "TEXT", null, true)
        _columnsEventItemComponentType["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventItemComponentType["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventItemComponentType["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventItemComponentType: MutableSet<w0.c_2> = HashSet(0)
        val _indicesEventItemComponentType: MutableSet<e_2> = HashSet(0)
        val _infoEventItemComponentType: f_2 =
            f_2("event_item_component_type", _columnsEventItemComponentType,
            _foreignKeysEventItemComponentType, _indicesEventItemComponentType)
        val _existingEventItemComponentType: f_2 =
            f_2.a(db, "event_item_component_type")
        if (!_infoEventItemComponentType.equals(_existingEventItemComponentType)) {
          return x_2(
              """
              |event_item_component_type(com.tordabex.uma.db.entity.EventItemComponentType).
              | Expected:
              |""".trimMargin() + _infoEventItemComponentType + """

              | Found:
              |""".trimMargin() + _existingEventItemComponentType, false)
        }
        val _columnsEventItemComponent: MutableMap<String, b_2> = HashMap(17)
        _columnsEventItemComponent["event_item_component_id"] =
            b_2(1, 1, "event_item_component_id", "INTEGER", null, true)
        _columnsEventItemComponent["event_item_id"] = b_2(0, 1, "event_item_id", "INTEGER", null,
            true)
        _columnsEventItemComponent["event_item_component_type_id"] =
            b_2(0, 1, "event_item_component_type_id", "INTEGER", null, true)
        _columnsEventItemComponent["event_item_component_condition_id"] =
            b_2(0, 1, "event_item_component_condition_id", "INTEGER", null, true)
        _columnsEventItemComponent["friend_umamusume_profile_id"] =
            b_2(0, 1, "friend_umamusume_profile_id", "INTEGER", null, false)
        _columnsEventItemComponent["skill_id"] = b_2(0, 1, "skill_id", "INTEGER", null, false)
        _columnsEventItemComponent["training_state_id"] =
            b_2(0, 1, "training_state_id", "INTEGER", null, false)
        _columnsEventItemComponent["numeric_value"] = b_2(0, 1, "numeric_value", "INTEGER", null,
            true)
        _columnsEventItemComponent["extra_description"] = b_2(0, 1, "extra_description", "TEXT",
            "''", true)
        _columnsEventItemComponent["extra_description_kor"] =
            b_2(0, 1, "extra_description_kor", "TEXT", "''", true)
        _columnsEventItemComponent["extra_description_jpn"] =
            b_2(0, 1, "extra_description_jpn", "TEXT", "''", true)
        _columnsEventItemComponent["extra_description_eng"] =
            b_2(0, 1, "extra_description_eng", "TEXT", "''", true)
        // Numeric defaults appear without quotes and text defaults with them, exactly as written
        // in the CREATE statement.
        _columnsEventItemComponent["is_random"] = b_2(0, 1, "is_random", "INTEGER", "0", true)
        _columnsEventItemComponent["text_color"] = b_2(0, 1, "text_color", "TEXT", "'NORMAL'",
            true)
        _columnsEventItemComponent["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventItemComponent["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventItemComponent["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        // Six foreign keys and six indices, one index for each referencing column.
        val _foreignKeysEventItemComponent: MutableSet<w0.c_2> = HashSet(6)
        _foreignKeysEventItemComponent.add(w0.c_2("event_item", "NO ACTION", "NO ACTION",
            listOf("event_item_id"), listOf("event_item_id")))
        _foreignKeysEventItemComponent.add(w0.c_2("event_item_component_type", "NO ACTION",
            "NO ACTION", listOf("event_item_component_type_id"),
            listOf("event_item_component_type_id")))
        _foreignKeysEventItemComponent.add(w0.c_2("event_item_component_condition", "NO ACTION",
            "NO ACTION", listOf("event_item_component_condition_id"),
            listOf("event_item_component_condition_id")))
        // The local column name differs from the parent column here: friend_umamusume_profile_id
        // refers to umamusume_profile_id.
        _foreignKeysEventItemComponent.add(w0.c_2("umamusume_profile", "NO ACTION", "NO ACTION",
            listOf("friend_umamusume_profile_id"), listOf("umamusume_profile_id")))
        _foreignKeysEventItemComponent.add(w0.c_2("skill", "NO ACTION", "NO ACTION",
            listOf("skill_id"), listOf("skill_id")))
        _foreignKeysEventItemComponent.add(w0.c_2("training_state", "NO ACTION", "NO ACTION",
            listOf("training_state_id"), listOf("training_state_id")))
        val _indicesEventItemComponent: MutableSet<e_2> = HashSet(6)
        _indicesEventItemComponent.add(e_2("event_item_component_event_item_id_idx", false,
            listOf("event_item_id"), listOf("ASC")))
        _indicesEventItemComponent.add(e_2("event_item_component_event_item_component_type_id_idx",
            false, listOf("event_item_component_type_id"), listOf("ASC")))
        _indicesEventItemComponent.add(e_2("event_item_component_event_item_component_condition_id_idx",
            false, listOf("event_item_component_condition_id"), listOf("ASC")))
        _indicesEventItemComponent.add(e_2("event_item_component_friend_umamusume_profile_id_idx",
            false, listOf("friend_umamusume_profile_id"), listOf("ASC")))
        _indicesEventItemComponent.add(e_2("event_item_component_skill_id_idx", false,
            listOf("skill_id"), listOf("ASC")))
        _indicesEventItemComponent.add(e_2("event_item_component_training_state_id_idx", false,
            listOf("training_state_id"), listOf("ASC")))
        val _infoEventItemComponent: f_2 = f_2("event_item_component", _columnsEventItemComponent,
            _foreignKeysEventItemComponent, _indicesEventItemComponent)
        val _existingEventItemComponent: f_2 = f_2.a(db, "event_item_component")
        if (!_infoEventItemComponent.equals(_existingEventItemComponent)) {
          return x_2(
              """
              |event_item_component(com.tordabex.uma.db.entity.EventItemComponent).
              | Expected:
              |""".trimMargin() + _infoEventItemComponent + """

              | Found:
              |""".trimMargin() + _existingEventItemComponent, false)
        }
        val _columnsDbVersion: MutableMap<String, b_2> = HashMap(8)
        _columnsDbVersion["db_version_id"] = b_2(1, 1, "db_version_id", "INTEGER", null, true)
        _columnsDbVersion["version_number"] = b_2(0, 1, "version_number", "INTEGER", null, true)
        _columnsDbVersion["version_title"] = b_2(0, 1, "version_title", "TEXT", null, true)
        _columnsDbVersion["description"] = b_2(0, 1, "description", "TEXT", null, true)
        _columnsDbVersion["version_language"] = b_2(0, 1, "version_language", "TEXT", null, true)
        _columnsDbVersion["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsDbVersion["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsDbVersion["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysDbVersion: MutableSet<w0.c_2> = HashSet(0)
        val _indicesDbVersion: MutableSet<e_2> = HashSet(2)
        _indicesDbVersion.add(e_2("db_version_version_language_idx", false,
            listOf("version_language"), listOf("ASC")))
        // The index name mentions version_number, but the columns compared are version_language
        // and description, the same as in the CREATE INDEX statement.
        _indicesDbVersion.add(e_2("db_version_version_language_version_number_idx", false,
            listOf("version_language", "description"), listOf("ASC", "ASC")))
        val _infoDbVersion: f_2 = f_2("db_version", _columnsDbVersion, _foreignKeysDbVersion,
            _indicesDbVersion)
        val _existingDbVersion: f_2 = f_2.a(db, "db_version")
        if (!_infoDbVersion.equals(_existingDbVersion)) {
          return x_2(
              """
              |db_version(com.tordabex.uma.db.entity.DbVersion).
              | Expected:
              |""".trimMargin() + _infoDbVersion + """

              | Found:
              |""".trimMargin() + _existingDbVersion, false)
        }
        // Four columns are added to a set sized for five.
        val _columnsSearchKeywordEventItemFts: MutableSet<String> = HashSet(5)
        _columnsSearchKeywordEventItemFts.add("event_item_id")
        _columnsSearchKeywordEventItemFts.add("event_title_id")
        _columnsSearchKeywordEventItemFts.add("keyword")
        _columnsSearchKeywordEventItemFts.add("text_language")
        val _infoSearchKeywordEventItemFts: w0.a_2 =
            w0.a_2("search_keyword_event_item_fts", _columnsSearchKeywordEventItemFts,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `search_keyword_event_item_fts` USING FTS4(`event_item_id` INTEGER NOT NULL, `event_title_id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `text_language` TEXT NOT NULL)")
        val _existingSearchKeywordEventItemFts: w0.a_2 =
            w0.a_2.a(db, "search_keyword_event_item_fts")
        if (!_infoSearchKeywordEventItemFts.equals(_existingSearchKeywordEventItemFts)) {
          return x_2(
              """
              |search_keyword_event_item_fts(com.tordabex.uma.db.entity.SearchKeywordEventItem).
              | Expected:
              |""".trimMargin() + _infoSearchKeywordEventItemFts + """

              | Found:
              |""".trimMargin() + _existingSearchKeywordEventItemFts, false)
        }
        val _columnsSpecialSituation: MutableMap<String, b_2> = HashMap(13)
        _columnsSpecialSituation["special_situation_id"] =
            b_2(1, 1, "special_situation_id", "INTEGER", null, true)
        _columnsSpecialSituation["situation_name_kor"] =
            b_2(0, 1, "situation_name_kor", "TEXT", null, true)
        _columnsSpecialSituation["situation_name_jpn"] =
            b_2(0, 1, "situation_name_jpn", "TEXT", "''", true)
        _columnsSpecialSituation["situation_name_eng"] =
            b_2(0, 1, "situation_name_eng", "TEXT", "''", true)
        _columnsSpecialSituation["description_kor"] = b_2(0, 1, "description_kor", "TEXT", "''",
            true)
        _columnsSpecialSituation["description_jpn"] = b_2(0, 1, "description_jpn", "TEXT", "''",
            true)
        _columnsSpecialSituation["description_eng"] = b_2(0, 1, "description_eng", "TEXT", "''",
            true)
        _columnsSpecialSituation["img_url"] = b_2(0, 1, "img_url", "TEXT", null, true)
        _columnsSpecialSituation["img_url_kor"] = b_2(0, 1, "img_url_kor", "TEXT", "''", true)
        _columnsSpecialSituation["img_url_jpn"] = b_2(0, 1, "img_url_jpn", "TEXT", "''", true)
        _columnsSpecialSituation["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsSpecialSituation["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsSpecialSituation["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysSpecialSituation: MutableSet<w0.c_2> = HashSet(0)
        val _indicesSpecialSituation: MutableSet<e_2> = HashSet(0)
        val _infoSpecialSituation: f_2 = f_2("special_situation", _columnsSpecialSituation,
            _foreignKeysSpecialSituation, _indicesSpecialSituation)
        val _existingSpecialSituation: f_2 = f_2.a(db, "special_situation")
        if (!_infoSpecialSituation.equals(_existingSpecialSituation)) {
          return x_2(
              """
              |special_situation(com.tordabex.uma.db.entity.SpecialSituation).
              | Expected:
              |""".trimMargin() + _infoSpecialSituation + """

              | Found:
              |""".trimMargin() + _existingSpecialSituation, false)
        }
        val _columnsEventSituationLink: MutableMap<String, b_2> = HashMap(6)
        // The key column name is repeated exactly as in the CREATE statement so that the
        // comparison matches.
        _columnsEventSituationLink["event_character_link_id"] =
            b_2(1, 1, "event_character_link_id", "INTEGER", null, true)
        _columnsEventSituationLink["event_title_id"] = b_2(0, 1, "event_title_id", "INTEGER", null,
            true)
        _columnsEventSituationLink["special_situation_id"] =
            b_2(0, 1, "special_situation_id", "INTEGER", null, true)
        _columnsEventSituationLink["create_at"] = b_2(0, 1, "create_at", "REAL", null, true)
        _columnsEventSituationLink["update_at"] = b_2(0, 1, "update_at", "REAL", null, true)
        _columnsEventSituationLink["remark"] = b_2(0, 1, "remark", "TEXT", "''", true)
        val _foreignKeysEventSituationLink: MutableSet<w0.c_2> = HashSet(2)
        _foreignKeysEventSituationLink.add(w0.c_2("event_title", "NO ACTION", "NO ACTION",
            listOf("event_title_id"), listOf("event_title_id")))
        _foreignKeysEventSituationLink.add(w0.c_2("special_situation", "NO ACTION", "NO ACTION",
            listOf("special_situation_id"), listOf("special_situation_id")))
        val _indicesEventSituationLink: MutableSet<e_2> = HashSet(2)
        _indicesEventSituationLink.add(e_2("event_situation_link_event_title_id_idx", false,
            listOf("event_title_id"), listOf("ASC")))
        _indicesEventSituationLink.add(e_2("event_situation_link_special_situation_id_idx", false,
            listOf("special_situation_id"), listOf("ASC")))
        val _infoEventSituationLink: f_2 = f_2("event_situation_link",
            _columnsEventSituationLink, _foreignKeysEventSituationLink, _indicesEventSituationLink)
        val _existingEventSituationLink: f_2 = f_2.a(db,
            "event_situation_link")
        if (!_infoEventSituationLink.equals(_existingEventSituationLink)) {
          return x_2(
              """
              |event_situation_link(com.tordabex.uma.db.entity.EventSituationLink).
              | Expected:
              |""".trimMargin() + _infoEventSituationLink + """

              | Found:
              |""".trimMargin() + _existingEventSituationLink, false)
        }
        // Success is returned only after every table above has matched.
        return x_2(null, true)
      }
    }, "f67e508c623afb183a14b19d86b312c5", "f9c6a231d8d07a143e2b1bc3f8cd3ae7")
    // The context and name come from the builder configuration. The factory from the same
    // configuration builds the helper that wraps the callback.
    val _context: Context = config.a
    val _sqliteConfig: o_2 = o_2(_context, config.b, _openCallback, false)
    val _helper: c_2 = config.c.e(_sqliteConfig)
    return _helper
  }

  /**
   * Lists, for each DAO interface, the type converters its implementation needs, so that the
   * converters can be supplied before the DAOs are used.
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
   * No auto-migration specs are declared, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: MutableSet<Class<Any>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist. Any schema change has to come through migrations supplied elsewhere
   * or through a destructive reset.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<v0.a_2> {
    val _autoMigrations: MutableList<v0.a_2> = ArrayList()
    return _autoMigrations
  }

  /**
   * Returns the shared lazily built instance. Repeated calls never create a second DAO.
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

  public override fun specialSituationDao(): SpecialSituationDao = _specialSituationDao.value
}
