/*
 * Declares two queries: all event titles, and the event items of dance lesson titles.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.entity.EventItem;
import com.tordabex.uma.db.entity.EventTitle;

import java.util.List;

public interface EventItemDao {
    List<EventTitle> getAll();

    List<EventItem> getDanceLessonItems();
}
