/*
 * Callbacks a pooler uses to make, discard and check the objects it holds.
 */
package com.welnolio.utils.pooler;

public interface PoolHandler {

    Object create() throws CreateException;

    void destroy(Object obj);

    boolean verify(Object obj);
}
