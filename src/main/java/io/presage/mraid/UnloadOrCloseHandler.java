/*
 * Closes an MRAID ad when the ad sends an unload or close message. onMessage checks the message
 * with Companion.isUnloadOrClose. On a match it reads the cache item and the closer from their
 * references, removes the item from MraidCacheManager and passes the item's id to AdCloser.close.
 */
package io.presage.mraid;

import io.presage.common.network.models.Ad;
import io.presage.common.util.StringUtil;
import io.presage.mraid.cache.AdCloser;
import io.presage.mraid.cache.MraidCacheItem;
import io.presage.mraid.cache.MraidCacheManager;

import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

public final class UnloadOrCloseHandler extends MraidMessageHandler {

   public static final Companion companion = new Companion();
   /**
    * Both are held weakly; once either has been collected, unload and close messages do nothing.
    */
   private final WeakReference<MraidCacheItem> cacheItemRef;
   private final WeakReference<AdCloser> closerRef;


   public UnloadOrCloseHandler(Ad ad, AdCloser closer, MraidCacheItem cacheItem) {
      super(ad);
      this.closerRef = new WeakReference<>(closer);
      this.cacheItemRef = new WeakReference<>(cacheItem);
   }

   @Override
   public final void onMessage(String message) {
      // Messages other than unload or close are ignored.
      if(Companion.isUnloadOrClose(message)) {
         AdCloser closer = this.closerRef.get();
         if(closer == null) {
            return;
         }

         MraidCacheItem cacheItem = this.cacheItemRef.get();
         if(cacheItem == null) {
            return;
         }

         // The cache entry is removed first, then close is called with that entry's id.
         MraidCacheManager.remove(cacheItem);
         // The handler keeps its references after closing, so a second unload or close again
         // removes by the same id and calls close again with it.
         closer.close(cacheItem.getId());
      }

   }

   public static final class Companion {

      private Companion() {}

      // True when the message is an MRAID "unload" or "close" call
      public static boolean isUnloadOrClose(String message) {
         // The message is normalized once, and both method names are searched for in that result.
         CharSequence sequence = StringUtil.normalize(message);
         // The true argument makes the search ignore case, and it is a substring search: {
         // "method" : "UNLOAD" } normalizes to {"method":"UNLOAD"} and matches here.
         boolean isUnload = StringsKt.contains(sequence, "\"method\":\"unload\"", true);
         return isUnload || StringsKt.contains(sequence, "\"method\":\"close\"", true);
      }
   }
}
