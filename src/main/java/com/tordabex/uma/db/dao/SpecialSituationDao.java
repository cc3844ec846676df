/*
 * Declares the lookup of one SpecialSituation by event title id.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.entity.SpecialSituation;

public interface SpecialSituationDao {

    SpecialSituation getByEventTitleId(int event_title_id);
}
