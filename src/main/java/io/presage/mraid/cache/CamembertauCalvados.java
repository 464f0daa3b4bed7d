package io.presage.mraid.cache;

public final class CamembertauCalvados {

   private final String id;

   public CamembertauCalvados(String id) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }
}
