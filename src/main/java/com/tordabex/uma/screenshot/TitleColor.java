package com.tordabex.uma.screenshot;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

/**
 * Colors a title can have; declaration order fixes each ordinal.
 */
public enum TitleColor {
   PINK,
   BLUE,
   GREEN;

   /**
    * The entry list is built once from values() and shared on every call.
    */
   private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
