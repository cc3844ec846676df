/*
 * Declares the lookup of one DbVersion record for a given version language.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.entity.DbVersion;

public interface DbVersionDao {

    DbVersion getCurrentVersion(String versionLanguage);
}
