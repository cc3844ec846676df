/*
 * Declares the lookup of the training character linked to an event title.
 */
package com.tordabex.uma.db.dao;

import com.tordabex.uma.db.entity.TrainingCharacter;

public interface TrainingCharacterDao {
  TrainingCharacter getByEventTitleId(int eventTitleId);
}
