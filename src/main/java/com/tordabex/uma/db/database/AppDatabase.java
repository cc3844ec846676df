/*
 * Declares the app's Room database as an abstract class whose nine abstract accessors each hand
 * out one DAO, such as SupportCardDao or TrainingCharacterDao. A concrete subclass must supply
 * every accessor. DAO implementations such as SupportCardDao_Impl take a RoomDatabase in their
 * constructor and run their queries through it.
 */
package com.tordabex.uma.db.database;

import androidx.room.RoomDatabase;

import com.tordabex.uma.db.dao.DbVersionDao;
import com.tordabex.uma.db.dao.EventItemComponentDao;
import com.tordabex.uma.db.dao.EventItemDao;
import com.tordabex.uma.db.dao.EventTitleDao;
import com.tordabex.uma.db.dao.SearchKeywordDao;
import com.tordabex.uma.db.dao.SearchKeywordEventItemDao;
import com.tordabex.uma.db.dao.SpecialSituationDao;
import com.tordabex.uma.db.dao.SupportCardDao;
import com.tordabex.uma.db.dao.TrainingCharacterDao;

public abstract class AppDatabase extends RoomDatabase {
   public abstract DbVersionDao dbVersionDao();

   public abstract EventItemComponentDao eventItemComponentDao();

   public abstract EventItemDao eventItemDao();

   public abstract EventTitleDao eventTitleDao();

   public abstract SearchKeywordDao searchKeywordDao();

   public abstract SearchKeywordEventItemDao searchKeywordEventItemDao();

   public abstract SpecialSituationDao specialSituationDao();

   public abstract SupportCardDao supportCardDao();

   public abstract TrainingCharacterDao trainingCharacterDao();
}
