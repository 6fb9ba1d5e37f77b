/*
 * Keeps up to a set number of string-keyed values and drops the whole store once it grows stale.
 * Each put stamps the update time and, when the store is full, evicts one key before adding. Each
 * get first checks that stamp against the refresh interval and flushes everything if the interval
 * has passed.
 */
package com.welnolio.utils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;

public class CacheManager
  implements ICacheManager
{
  private int m_iCacheLimit = 9;

  /**
   * Entries can also vanish on their own once their key is no longer strongly referenced
   * elsewhere, so getSize can shrink between calls.
   */
  private WeakHashMap m_whmCache = null;
  private int m_iDataProvisionType;
  private int m_iRefreshTimeInMinutes;
  private long m_lRefreshTimeInMilliSeconds;
  private Date m_dtLastUpdated;

  public CacheManager()
  {
    this.m_whmCache = new WeakHashMap();
  }

  public void flushAllData()
  {
    this.m_whmCache.clear();
    this.m_dtLastUpdated = null;
  }

  public Object get(String p_strKey) {
    if (isCacheExpired()) flushAllData();

    Object objValue = null;

    if (this.m_whmCache.containsKey(p_strKey)) objValue = this.m_whmCache.get(p_strKey);

    return objValue;
  }

  public Collection getAllCachedData() {
    return this.m_whmCache.values();
  }

  public int getCacheLimit()
  {
    return this.m_iCacheLimit;
  }

  public int getCacheRefreshTime()
  {
    return this.m_iRefreshTimeInMinutes;
  }

  public Date getLastUpdateTime()
  {
    return this.m_dtLastUpdated;
  }

  public int getSize()
  {
    return this.m_whmCache.size();
  }

  /**
   * With no update yet, the cache counts as expired. A refresh time of zero or less means it never
   * expires. With 5 minutes, a cache last written at time T turns expired once the clock passes T
   * + 300000 ms.
   */
  public boolean isCacheExpired() {
    boolean blnExpired = true;

    if (getLastUpdateTime() != null)
    {
      if (getCacheRefreshTime() > 0) blnExpired = getLastUpdateTime().getTime() < Calendar.getInstance().getTime().getTime() - this.m_lRefreshTimeInMilliSeconds;
      else blnExpired = false;

    }

    return blnExpired;
  }

  public void put(String p_strKey, Object p_objValue) {
    refreshLastUpdateTime();

    // Removing an existing key first keeps a replacement from counting toward the limit and
    // triggering an eviction.
    if (this.m_whmCache.containsKey(p_strKey)) {
      this.m_whmCache.remove(p_strKey);
    }
    int iSize = this.m_whmCache.size();

    if (iSize == getCacheLimit()) {
      Object objKeyToRemove = null;

      // evict the first key the iterator yields to make room
      for (Iterator itrKeys = this.m_whmCache.keySet().iterator(); itrKeys.hasNext(); ) {
        objKeyToRemove = itrKeys.next();
        break;
      }

      if ((objKeyToRemove != null) && 
        (this.m_whmCache.remove(objKeyToRemove) != null)) iSize--;

    }

    // The value is stored only if the size, after any eviction, is below the limit.
    if (iSize < getCacheLimit()) this.m_whmCache.put(p_strKey, p_objValue);
  }

  protected void refreshLastUpdateTime()
  {
    this.m_dtLastUpdated = Calendar.getInstance().getTime();
  }

  public void remove(String p_strKey)
  {
    if (this.m_whmCache.containsKey(p_strKey)) this.m_whmCache.remove(p_strKey);

  }

  public void setCacheLimit(int p_iLimit)
  {
    this.m_iCacheLimit = p_iLimit;
  }

  public void setCacheRefreshTime(int p_iRefreshTimeInMinute)
  {
    this.m_iRefreshTimeInMinutes = p_iRefreshTimeInMinute;

    // The 60L makes the product long; 5 minutes gives 300000 ms.
    this.m_lRefreshTimeInMilliSeconds = (p_iRefreshTimeInMinute * 60L * 1000);
  }
}
