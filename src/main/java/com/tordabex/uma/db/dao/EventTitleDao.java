/*
 * Declares queries returning titles bundled with items and components: one by primary key, lists
 * by Korean or Japanese title name, by a list of ids, and for dance lesson titles.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents;

import java.util.List;

public interface EventTitleDao {

    EventTitleWithItemAndComponents getByPk(int id);

    List<EventTitleWithItemAndComponents> searchKorByTitleName(String titleName);

    List<EventTitleWithItemAndComponents> searchJpnByTitleName(String titleName);

    List<EventTitleWithItemAndComponents> getByEventTitleIds(List<Integer> ids);

    List<EventTitleWithItemAndComponents> getDanceLessonEventTitles();

}
