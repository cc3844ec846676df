/*
 * An event error whose message reports that area extraction failed.
 */
package com.tordabex.uma.exception.event;

public final class AreaExtractFailed extends EventException {
   @Override
   public String getMessage() {
      return "Area extraction failed";
   }
}
