/*
 * Declares the lookup of one SupportCard by event title id.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.entity.SupportCard;

public interface SupportCardDao {

    SupportCard getByEventTitleId(int event_title_id);
}
