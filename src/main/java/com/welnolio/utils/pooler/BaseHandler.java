/*
 * Gives handlers a default where destroy does nothing and verify accepts every object; subclasses
 * supply only create.
 */
package com.welnolio.utils.pooler;

public abstract class BaseHandler
    implements PoolHandler {

    public abstract Object create()
        throws CreateException;

    @SuppressWarnings("unused")
    public void destroy(Object obj) {
    }

    @SuppressWarnings("unused")
    public boolean verify(Object obj) {
        return true;
    }

}
