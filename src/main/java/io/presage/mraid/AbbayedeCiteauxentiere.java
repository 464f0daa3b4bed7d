package io.presage.mraid;

import io.presage.common.network.models.AbbayeduMontdesCats;

public abstract class AbbayedeCiteauxentiere {

   private final AbbayeduMontdesCats ad;

   public AbbayedeCiteauxentiere(AbbayeduMontdesCats ad) {
      this.ad = ad;
   }

   public abstract void onMessage(String message);
}
