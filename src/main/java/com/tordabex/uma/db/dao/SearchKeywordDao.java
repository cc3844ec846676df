/*
 * Declares keyword searches returning SearchResult lists, with Korean and Japanese variants that
 * compare the keyword in different ways.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.dto.SearchResult;

import java.util.List;

public interface SearchKeywordDao {

    List<SearchResult> getKorByKeyword(String keyword);

    List<SearchResult> searchKorByKeyword(String keyword);

    List<SearchResult> searchJpnByKeywordLike(String keyword);

    List<SearchResult> searchJpnByKeyword(String keyword);
}
