/*
 * Drives UnloadOrCloseHandler with real MraidCacheManager items and a closer that records each id
 * it gets. The tests check that unload or close messages remove the item and close it, and that
 * other messages change nothing. The manager's map is static and shared by all tests, so each test
 * uses its own ids.
 */
package io.presage.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.presage.common.network.models.Ad;
import io.presage.mraid.cache.AdCloser;
import io.presage.mraid.cache.MraidCacheItem;
import io.presage.mraid.cache.MraidCacheManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class UnloadOrCloseHandlerTest {
    private final List<String> closed = new ArrayList<>();
    // UnloadOrCloseHandler holds the closer weakly, as its caller keeps it
    private final AdCloser closer = closed::add;

    /**
     * The manager's map holds the item strongly, so the handler's weak reference stays set even
     * when the caller keeps no copy.
     */
    private MraidCacheItem cachedItem(String id) {
        MraidCacheItem item = new MraidCacheItem(id);
        MraidCacheManager.add(item);
        return item;
    }

    @Test
    public void unloadOrCloseInAnyCaseAndSpacingRemovesAndClosesTheItem() {
        new UnloadOrCloseHandler(new Ad(), closer, cachedItem("ad-1")).onMessage("{ \"method\" : \"UNLOAD\" }");
        new UnloadOrCloseHandler(new Ad(), closer, cachedItem("ad-2")).onMessage("{\"method\":\"close\"}");

        assertNull(MraidCacheManager.get("ad-1"));
        assertNull(MraidCacheManager.get("ad-2"));
        assertEquals(List.of("ad-1", "ad-2"), closed);
    }

    @Test
    public void otherMessagesDoNothing() {
        MraidCacheItem item = cachedItem("ad-3");
        new UnloadOrCloseHandler(new Ad(), closer, item).onMessage("{\"method\":\"resize\"}");

        assertSame(item, MraidCacheManager.get("ad-3"));
        assertEquals(List.of(), closed);
    }
}
