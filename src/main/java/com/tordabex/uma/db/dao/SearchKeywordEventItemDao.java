/*
 * Declares keyword searches for event items: Korean and Japanese variants and two dance lesson
 * variants, each returning SearchResultEventItem lists.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.dto.SearchResultEventItem;

import java.util.List;

public interface SearchKeywordEventItemDao {

    List<SearchResultEventItem> getKorByKeyword(String keyword);

    List<SearchResultEventItem> searchKorByKeyword(String keyword);

    List<SearchResultEventItem> searchJpnByKeyword(String keyword);

    List<SearchResultEventItem> searchJpnByKeywordLike(String keyword);

    List<SearchResultEventItem> getDanceLessonByKeyword(String keyword);

    List<SearchResultEventItem> searchDanceLessonByKeyword(String keyword);
}
