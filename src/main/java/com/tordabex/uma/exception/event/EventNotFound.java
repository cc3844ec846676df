/*
 * An event error whose message reports that no matching event was found.
 */
package com.tordabex.uma.exception.event;

public final class EventNotFound extends EventException {
   @Override
   public String getMessage() {
      return "Event not found";
   }
}
