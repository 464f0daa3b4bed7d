/*
 * Immutable event whose key selects the one MraidEventBus listener that receives it.
 */
package io.presage.mraid;

public final class MraidEvent {

   private final String key;

   public MraidEvent(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
