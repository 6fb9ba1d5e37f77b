package com.welnolio.utils;

/**
 * An <I>ICacheManager</I> caches information used often.
 */

public interface ICacheManager 
{
	  /**
	   * This method retrives the value of the key<I>name</I> in the cache.
	   * @param name - cached info key.
	   */

	  public abstract Object get(String name);
	  /**
	   * This method puts the value of the key<I>name</I> in the cache.
	   * @param name - cached info key.
	   * @param value - cached info.
	   */
	  public abstract void put(String name, Object value);
	  /**
       * Returns the Cache Refresh Reload Time in milliseconds
	   * @return int value in milliseconds
	   */


	  public abstract int getCacheRefreshTime();
	  /**
       * Sets the refresh reload time of the cache.
	   * @param newEntryTimeVal int value of refresh reload time.
	   * @see #getCacheRefreshTime
	   */

	  public abstract void setCacheRefreshTime(int newEntryTimeVal);
}
