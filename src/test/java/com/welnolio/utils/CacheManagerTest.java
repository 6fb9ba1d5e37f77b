/*
 * Tests the plain key-value cache: put, get, remove and flush, the size limit, and a refresh time
 * after which the whole cache is emptied on access. AgedCacheManager simulates age by moving the
 * reported last-update time back, so no test has to sleep.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class CacheManagerTest
{
    /** Lets a test age the cache's last update instead of waiting whole minutes. */
    private static class AgedCacheManager extends CacheManager
    {
        /**
         * Milliseconds subtracted from the real last-update time; tests set it directly, so the
         * next get sees the cache as that much older.
         */
        private long m_lAgeInMilliSeconds = 0L;

        public Date getLastUpdateTime()
        {
            Date dtLastUpdated = super.getLastUpdateTime();
            // A null time passes through unchanged, so the aging only applies after the cache has
            // been updated.
            return dtLastUpdated == null ? null : new Date(dtLastUpdated.getTime() - m_lAgeInMilliSeconds);
        }
    }

    @Test
    public void putGetRemoveAndFlush()
    {
        CacheManager cacheManager = new CacheManager();
        ICacheManager cache = cacheManager;
        cache.put("a", "1");
        cache.put("b", "2");
        assertEquals("1", cache.get("a"));
        cacheManager.remove("a");
        assertNull(cache.get("a"));
        cacheManager.flushAllData();
        assertNull(cache.get("b"));
        assertEquals(0, cacheManager.getSize());
    }

    @Test
    public void oneEntryEvictedAtTheLimit()
    {
        CacheManager cache = new CacheManager();
        cache.setCacheLimit(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // Putting an existing key replaces its value without adding an entry, so the size stays 2.
        cache.put("a", "3");
        assertEquals(2, cache.getSize());
        // A third distinct key at the limit of 2 still leaves 2 entries, and the new one is kept;
        // which older entry goes is not asserted.
        cache.put("c", "4");
        assertEquals(2, cache.getSize());
        assertEquals("4", cache.get("c"));
    }

    @Test
    public void wholeCacheDroppedAfterRefreshTime()
    {
        AgedCacheManager cache = new AgedCacheManager();
        // The test treats 1 as one minute: at an age of 30 s "a" is still returned, at 2 min the
        // whole cache is emptied, "b" included.
        cache.setCacheRefreshTime(1);
        cache.put("a", "1");
        cache.put("b", "2");
        cache.m_lAgeInMilliSeconds = 30 * 1000L;
        assertEquals("1", cache.get("a"));
        cache.m_lAgeInMilliSeconds = 2 * 60 * 1000L;
        assertNull(cache.get("b"));
        assertEquals(0, cache.getSize());
    }

    @Test
    public void zeroRefreshTimeNeverExpires()
    {
        AgedCacheManager cache = new AgedCacheManager();
        // Zero turns expiry off: even a full day of age still returns the value.
        cache.setCacheRefreshTime(0);
        cache.put("a", "1");
        cache.m_lAgeInMilliSeconds = 24 * 60 * 60 * 1000L;
        assertEquals("1", cache.get("a"));
    }
}
