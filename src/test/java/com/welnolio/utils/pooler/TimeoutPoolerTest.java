/*
 * Tests the pool whose stored objects expire after a time: an expired object found at fetch is
 * destroyed and replaced, and a background cleaner keeps destroying expired objects over time.
 */
package com.welnolio.utils.pooler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeoutPoolerTest {

    private static void waitForDestroyed(CountingHandler handler, int count) throws InterruptedException {
        // Polls every 20 ms for up to 5 s and then asserts, so a slow cleaner fails the test
        // rather than hanging it.
        long deadline = System.currentTimeMillis() + 5000L;
        while( handler.destroyedCount() < count && System.currentTimeMillis() < deadline ) {
            Thread.sleep( 20L );
        }
        assertEquals( count, handler.destroyedCount() );
    }

    @Test
    public void expiredEntryDestroyedOnFetch() throws Exception {
        CountingHandler handler = new CountingHandler();
        TimeoutPooler pooler = new TimeoutPooler( handler, 1, 50L, 600000L );
        Thread.sleep( 300L );
        // After 300 ms, object 1 is past its 50 ms limit, so fetch destroys it and creates object
        // 2.
        assertEquals( 2, pooler.fetch() );
        assertEquals( 1, handler.destroyedCount() );
    }

    @Test
    public void cleanerKeepsDestroyingExpiredEntries() throws Exception {
        CountingHandler handler = new CountingHandler();
        TimeoutPooler pooler = new TimeoutPooler( handler, 1, 50L, 100L );
        waitForDestroyed( handler, 1 );
        pooler.release( pooler.fetch() );
        // The released object must expire and be destroyed as well, so the cleaner runs more than
        // once.
        waitForDestroyed( handler, 2 );
    }
}
