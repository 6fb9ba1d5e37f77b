/*
 * Entries for CacheManagerWithTime: an expiry test and their map key.
 */
package com.welnolio.utils;

public interface Cacheable
{
  public abstract boolean isExpired();

  public abstract Object getIdentifier();
}
