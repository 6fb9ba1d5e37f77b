/*
 * Holds Cacheable objects under their identifiers in one synchronized map that every instance
 * shares, and removes expired ones both on read and from a background thread. Each constructor
 * reads a sweep interval in seconds from a resource bundle. It then starts a new low-priority
 * thread that scans the map, drops expired entries and sleeps for that interval. getCache also
 * discards an expired entry it finds, so callers don't receive one between sweeps. putCache keys
 * each object by its own getIdentifier, replacing any earlier object with that identifier.
 */
package com.welnolio.utils;

import eleclipse.util.log.ILogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CacheManagerWithTime
{
  private ILogger m_Logger = null;
  private String m_propertyFile = "BillingServer";
  /**
   * Sweep interval in milliseconds; stays at 60 seconds unless the bundle gives a valid duration.
   */
  long milliSecondSleepTime = 60000L;
  /**
   * Static, so all instances and all their cleaner threads share the same entries; the
   * synchronized wrapper guards single calls, while iteration needs its lock held explicitly.
   */
  private static Map cacheHashMap = Collections.synchronizedMap(new HashMap());

  public CacheManagerWithTime()
  {
    // Builds with no logger and the default bundle name, then starts a cleaner thread just as the
    // other constructor does.
    removeExpiredObject();
  }

  public CacheManagerWithTime(ILogger p_logger, String p_strPropertyFile)
  {
    this.m_Logger = p_logger;
    if (p_strPropertyFile == null) {
      this.m_Logger.println("Property File null in CashManagerWithTime will take default file BillingServer ", ILogger.ERROR);

      this.m_propertyFile = "BillingServer";
    } else {
      this.m_propertyFile = p_strPropertyFile;
    }
    removeExpiredObject();
  }

  public Cacheable getCache(Object p_objIdentifier) {
    Cacheable objCached = null;

    if (p_objIdentifier != null)
    {
      objCached = (Cacheable)cacheHashMap.get(p_objIdentifier);

      if (objCached == null)
        return null;

      if (objCached.isExpired()) {
        // Only this expired object goes; one that another thread has just put under the same
        // identifier stays.
        cacheHashMap.remove(p_objIdentifier, objCached);
        return null;
      }

      return objCached;
    }

    throw new IllegalArgumentException("Identifier Null while getting Object from cache");
  }

  public void putCache(Cacheable p_objCacheable)
  {
    if (p_objCacheable != null) {
      cacheHashMap.put(p_objCacheable.getIdentifier(), p_objCacheable);
      return;
    }
    throw new IllegalArgumentException("Object null while tring to put in cache");
  }

  public void removeCache(Object p_objIdentifier)
  {
    if (p_objIdentifier != null) {
      cacheHashMap.remove(p_objIdentifier);
    }
    else
      throw new IllegalArgumentException("Identifier is null cannot remove abject from cache");
  }

  private void removeExpiredObject()
  {
    try
    {
      // If the bundle cannot be loaded, getBundle throws and the outer catch is reached before any
      // thread starts, so this instance does no sweeping.
      ResourceBundle resource = ResourceBundle.getBundle(this.m_propertyFile);

      if (resource != null) {
        String strDuration = "";
        try {
          // The value is in seconds: "120" gives 120 * 1000 = 120000 ms. A non-numeric value lands
          // in the NumberFormatException branch and keeps the earlier interval.
          strDuration = resource.getString("Cache.ObjectExpire.Duration");
          if (strDuration != null)
            this.milliSecondSleepTime = (Integer.parseInt(strDuration) * 1000L);
          else
            this.m_Logger.println(new StringBuffer().append("Taking default ").append(this.milliSecondSleepTime / 1000L).append(" sec. for removing cash expired object ").toString(), ILogger.INFO);
        }
        catch (MissingResourceException mex)
        {
          if (this.m_Logger != null) this.m_Logger.println(new StringBuffer().append("Unable to find 'Cache.ObjectExpire.Duration' in  ").append(this.m_propertyFile).toString(), ILogger.INFO);

          if (this.m_Logger != null) this.m_Logger.println(new StringBuffer().append("Taking default ").append(this.milliSecondSleepTime / 1000L).append(" sec. for removing cash expired object ").toString(), ILogger.INFO);
        }
        catch (NumberFormatException numberexp)
        {
          if (this.m_Logger != null) this.m_Logger.println(new StringBuffer().append("Invalid value for 'Cache.ObjectExpire.Duration' in  ").append(this.m_propertyFile).append(" ").append(strDuration).toString(), ILogger.INFO);

          if (this.m_Logger != null) this.m_Logger.println(new StringBuffer().append("Taking default ").append(this.milliSecondSleepTime / 1000L).append(" sec. for removing cash expired object ").toString(), ILogger.INFO);
        }
      }
      else
      {
        this.m_Logger.println(new StringBuffer().append("Taking default ").append(this.milliSecondSleepTime / 1000L).append(" sec. for removing cash expired object ").toString(), ILogger.INFO);
      }

      System.out.println(new StringBuffer().append("Second(s) after which will check for ExpiredObject ").append(this.milliSecondSleepTime / 1000L).toString());

      // Each call starts its own thread over the shared map, so several instances mean several
      // sweepers doing the same work.
      Thread threadCleanerUpper = new Thread(new Runnable()
      {
        public void run()
        {
          while (true) {
            try {
              if (CacheManagerWithTime.this.m_Logger != null) {
                CacheManagerWithTime.this.m_Logger.println("ThreadCleanerUpper Scanning ForExpired Objects...", ILogger.DEBUG);
              }

              // The scan runs before the sleep, so the first pass happens right after start. It holds
              // the map's lock, so a put or remove from another thread waits until the scan ends.
              synchronized (CacheManagerWithTime.cacheHashMap) {
                Iterator iterator = CacheManagerWithTime.cacheHashMap.keySet().iterator();

                while (iterator.hasNext()) {
                  Object obj = iterator.next();

                  Cacheable cacheable = (Cacheable)CacheManagerWithTime.cacheHashMap.get(obj);

                  if (cacheable.isExpired()) {
                    // Removing through the iterator keeps the iteration valid; removing through
                    // the map here would make the next step fail.
                    iterator.remove();
                    if (CacheManagerWithTime.this.m_Logger != null)
                      CacheManagerWithTime.this.m_Logger.println("ThreadCleanerUpper Running. Found an Expired Object in the Cache.", ILogger.DEBUG);
                  }
                }
              }
              Thread.sleep(CacheManagerWithTime.this.milliSecondSleepTime);
            } catch (Exception e) {
              e.printStackTrace();
              break;
            }
          }
        }
      });
      // The thread inherits daemon status from the thread that creates it.
      threadCleanerUpper.setPriority(Thread.MIN_PRIORITY);
      threadCleanerUpper.start(); } catch (Exception exp) {
      if (this.m_Logger != null) this.m_Logger.printStackTrace(exp, ILogger.ERROR); 
	}
    // Logged once per constructor call, after the thread has been started or skipped.
    if (this.m_Logger != null) this.m_Logger.println(new StringBuffer().append("Total Object in cache ").append(cacheHashMap.size()).toString(), ILogger.DEBUG);
  }
}
