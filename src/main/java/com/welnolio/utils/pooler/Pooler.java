/*
 * Contract for taking an object out of a pool and handing it back.
 */
package com.welnolio.utils.pooler;

public interface Pooler {

    Object fetch() throws FetchException;

    void release(Object obj);
}
