/*
 * Lists three title colors, PINK, BLUE and GREEN. getEntries returns an entry list built once from
 * values() when the enum class is initialised.
 */
package com.tordabex.uma.screenshot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TitleColor {
   PINK,
   BLUE,
   GREEN;

   private static final EnumEntries<TitleColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<TitleColor> getEntries() {
      return $ENTRIES;
   }
}
