package com.welnolio.utils.pooler;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates numbered objects, records what it destroys, rejects the objects in rejected and
 * fails to create once createLimit objects exist.
 */
class CountingHandler
    implements PoolHandler {

    int created = 0;
    int createLimit = Integer.MAX_VALUE;
    final List<Object> destroyed = new ArrayList<Object>();
    final List<Object> rejected = new ArrayList<Object>();

    public synchronized Object create() throws CreateException {
        if( created >= createLimit ) {
            throw new CreateException( "limit reached" );
        }
        return Integer.valueOf( ++created );
    }

    public synchronized void destroy(Object obj) {
        destroyed.add( obj );
    }

    public synchronized boolean verify(Object obj) {
        return !rejected.contains( obj );
    }

    synchronized int destroyedCount() {
        return destroyed.size();
    }
}
