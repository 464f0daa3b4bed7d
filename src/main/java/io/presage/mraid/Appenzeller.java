package io.presage.mraid;

public final class Appenzeller {

   private final String key;

   public Appenzeller(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
