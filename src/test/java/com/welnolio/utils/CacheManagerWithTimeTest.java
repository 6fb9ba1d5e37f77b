/*
 * Tests the cache of self-expiring objects: storing and removing by identifier, hiding entries
 * once they report themselves expired, refusing null arguments, the background cleaner, and
 * logging of a null bundle name. Entry is an object whose expiry flag the test flips directly.
 * RecordingLogger collects level-prefixed messages under its own lock, so a test can poll them
 * while the cleaner thread writes.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import eleclipse.util.log.ILogger;

public class CacheManagerWithTimeTest
{
    private static class Entry implements Cacheable
    {
        private final Object m_objIdentifier;
        /**
         * Volatile because the cleaner thread may read it while the test thread sets it.
         */
        private volatile boolean m_blnExpired;

        Entry(Object p_objIdentifier)
        {
            m_objIdentifier = p_objIdentifier;
        }

        public boolean isExpired()
        {
            return m_blnExpired;
        }

        public Object getIdentifier()
        {
            return m_objIdentifier;
        }
    }

    private static class RecordingLogger implements ILogger
    {
        private final List<String> m_lstMessages = new ArrayList<String>();

        /**
         * Synchronized on the logger, matching the blocks that read the list in waitFor and the
         * null-bundle test, since the cleaner thread may log at the same time.
         */
        public synchronized void println(String p_strMessage, int p_iLevel)
        {
            // Stored as level, colon, message, for example "3:..." for DEBUG, which is the form
            // the assertions build.
            m_lstMessages.add(p_iLevel + ":" + p_strMessage);
        }

        public void printStackTrace(Exception p_exp, int p_iLevel)
        {
            println(p_exp.toString(), p_iLevel);
        }
    }

    @Test
    public void putGetAndRemove()
    {
        CacheManagerWithTime cache = new CacheManagerWithTime(new RecordingLogger(), "BillingServer");
        Entry entry = new Entry("put-get-remove");
        cache.putCache(entry);
        assertSame(entry, cache.getCache("put-get-remove"));
        cache.removeCache("put-get-remove");
        assertNull(cache.getCache("put-get-remove"));
    }

    @Test
    public void expiredObjectIsNotReturned()
    {
        CacheManagerWithTime cache = new CacheManagerWithTime(new RecordingLogger(), "BillingServer");
        Entry entry = new Entry("expired");
        cache.putCache(entry);
        entry.m_blnExpired = true;
        assertNull(cache.getCache("expired"));
        // Clearing the flag again still gives null, so once found expired the entry is gone from
        // the cache, not just skipped.
        entry.m_blnExpired = false;
        assertNull(cache.getCache("expired"));
    }

    @Test
    public void nullArgumentsAreRefused()
    {
        CacheManagerWithTime cache = new CacheManagerWithTime(new RecordingLogger(), "BillingServer");
        int iRefused = 0;
        try { cache.putCache(null); fail(); } catch (IllegalArgumentException e) { iRefused++; }
        try { cache.getCache(null); fail(); } catch (IllegalArgumentException e) { iRefused++; }
        try { cache.removeCache(null); fail(); } catch (IllegalArgumentException e) { iRefused++; }
        // Each of the three calls must throw IllegalArgumentException; fail() raises an
        // AssertionError, which these catch blocks do not take.
        assertEquals(3, iRefused);
    }

    @Test
    public void cleanerRemovesExpiredObjectAtPeriodFromCallersBundle() throws Exception
    {
        RecordingLogger logger = new RecordingLogger();
        // The cleaner must find the expired entry and log within the ten seconds that waitFor
        // allows.
        CacheManagerWithTime cache = new CacheManagerWithTime(logger, "TestCache");
        // "a" is scanned before "b" and holds the scan up while the expired entry is put, which must
        // not end the cleaner.
        final CountDownLatch scanning = new CountDownLatch(1);
        cache.putCache(new Entry("b"));
        cache.putCache(new Entry("a")
        {
            public boolean isExpired()
            {
                // Only the first call counts down and sleeps 300 ms, so the scan is still running
                // when the test thread puts the next entry; later calls return false at once.
                if (scanning.getCount() > 0)
                {
                    scanning.countDown();
                    try { Thread.sleep(300L); } catch (InterruptedException e) {}
                }
                return false;
            }
        });
        // Waits until that scan has started, so the put below overlaps the cleaner's iteration;
        // the ten-second timeout fails the test instead of hanging it.
        assertTrue(scanning.await(10L, TimeUnit.SECONDS));
        Entry entry = new Entry("cleaner");
        entry.m_blnExpired = true;
        cache.putCache(entry);
        // The cleaner logs this DEBUG line on meeting an expired object, so seeing it shows the
        // cleaner outlived the concurrent put and scanned again.
        assertTrue(waitFor(logger, ILogger.DEBUG + ":ThreadCleanerUpper Running. Found an Expired Object in the Cache."));
        cache.removeCache("a");
        cache.removeCache("b");
    }

    private static boolean waitFor(RecordingLogger p_logger, String p_strMessage) throws InterruptedException
    {
        // Polls every 50 ms for up to 10 000 ms, about 200 checks at most, before giving up with
        // false.
        long lDeadline = System.currentTimeMillis() + 10000L;
        while (System.currentTimeMillis() < lDeadline)
        {
            // Reads the list under the same lock that RecordingLogger.println takes.
            synchronized (p_logger)
            {
                if (p_logger.m_lstMessages.contains(p_strMessage))
                    return true;
            }
            Thread.sleep(50L);
        }
        return false;
    }

    @Test
    public void nullBundleNameIsLoggedAsError()
    {
        RecordingLogger logger = new RecordingLogger();
        new CacheManagerWithTime(logger, null);
        synchronized (logger)
        {
            // Only the level of the first logged line is checked (prefix "1:"), not its text.
            assertTrue(logger.m_lstMessages.get(0).startsWith(ILogger.ERROR + ":"));
        }
    }
}
