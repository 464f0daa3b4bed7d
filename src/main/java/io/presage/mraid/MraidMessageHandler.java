/*
 * Base for handlers of MRAID message strings; subclasses define onMessage.
 */
package io.presage.mraid;

import io.presage.common.network.models.Ad;

public abstract class MraidMessageHandler {

   private final Ad ad;

   public MraidMessageHandler(Ad ad) {
      this.ad = ad;
   }

   public abstract void onMessage(String message);
}
