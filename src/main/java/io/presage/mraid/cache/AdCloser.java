/*
 * Callback that UnloadOrCloseHandler calls with a cache item's id to close that ad.
 */
package io.presage.mraid.cache;

public interface AdCloser {

   void close(String id);
}
