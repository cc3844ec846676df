/*
 * Declares one lookup of a title with its items and components by title id.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents;

public interface EventItemComponentDao {

    EventTitleWithItemAndComponents getMapByEventTitleId(int event_title_id);

}
