/*
 * Pools objects in an unbounded list of timestamped entries, where an idle object older than
 * timeout milliseconds is discarded. The constructor pre-creates size objects and then starts a
 * low-priority daemon thread that calls cleanup every clean milliseconds; as a daemon it does not
 * keep the JVM running. fetch takes the most recently released entry, discards expired or
 * unverified ones, and creates a new object when the list is empty; release appends with the
 * current time. fetch, release and cleanup synchronize on the pooler, so the cleanup thread and
 * callers never touch the list at once.
 */
package com.welnolio.utils.pooler;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedList;

public class TimeoutPooler
    implements Pooler {

    private LinkedList<Entry> list = new LinkedList<Entry>();
    private PoolHandler handler;
    /**
     * Maximum idle time in milliseconds; an entry exactly timeout old is still accepted by fetch
     * and kept by cleanup.
     */
    private long timeout;
    private Thread cleanupThread;

    @SuppressWarnings("unchecked")
	public TimeoutPooler(PoolHandler handler, int size, long timeout, long clean)
        throws CreateException {
        this.handler = handler;
        this.timeout = timeout;
        // The thread is started only after the fill succeeds, so a constructor that throws leaves
        // no thread running.
        fillPool( size );

        cleanupThread = new Thread( new Cleanup( clean ) );
        cleanupThread.setDaemon( true );
        cleanupThread.setPriority( Thread.MIN_PRIORITY );
        cleanupThread.start();
    }

    @SuppressWarnings("unchecked")
	public TimeoutPooler(Class classtype, int size, long timeout, long clean)
        throws CreateException {
        this(new NoArgHandler(classtype), size, timeout, clean);
    }

    public synchronized void cleanup() {
        Iterator<Entry> iter = list.iterator();
        while (iter.hasNext()) {
            Entry entry = iter.next();
            // Strictly greater than timeout: with timeout 5000, an entry stamped at 1000 survives
            // a pass at 6000 and is removed by a pass at 6001 or later.
            if (System.currentTimeMillis() - entry.getTime() > timeout) {
                iter.remove();
                handler.destroy(entry.get());
            }
        }
    }

    public synchronized Object fetch()
        throws FetchException {
        Object obj = null;

        do
        {
            if( !list.isEmpty() )
            {
                // Takes from the tail, where release appends, so the freshest object is reused
                // first and older ones age out.
                Entry entry = list.removeLast();
                if( (System.currentTimeMillis() - entry.getTime()) <= timeout &&
                    handler.verify( entry.get() ) == true )
                {
                    obj = entry.get();
                }
                else
                {
                    handler.destroy( entry.get() );
                    obj = null;
                }
            }
            else
            {
                try
                {
                    obj = handler.create();
                }
                catch( CreateException e )
                {
                    throw new FetchException( e.toString() );
                }
            }
        } while( obj == null );

        return obj;
    }

    protected void fillPool(int size)
        throws CreateException {
        for( int idx = 0; idx < size; idx++ ) {
            try {
                list.add(
                    new Entry( this, handler.create(), System.currentTimeMillis() )
                );
            }
            catch( CreateException e ) {
                // The objects already created are destroyed before the failure propagates.
                while( !list.isEmpty() ) {
                    handler.destroy( list.removeLast().get() );
                }
                throw e;
            }
        }
    }

    public synchronized void release(Object obj) {
        if( obj == null ) {
            throw new NullPointerException();
        }
        // No size limit applies here, and the timestamp restarts at release; the list shrinks only
        // through fetch and cleanup.
        list.add(
            new Entry( this, obj, System.currentTimeMillis() )
        );
    }

    private static class Entry
        extends SoftReference {

        private final TimeoutPooler pooler;
        private Object obj;
        private long time;

        @SuppressWarnings("unchecked")
		public Entry(TimeoutPooler pooler, Object obj, long time) {
            super(obj);
            this.pooler = pooler;
            this.obj = obj;
            this.time = time;
        }

        public Object get() {
            return obj;
        }

        public long getTime() {
            return time;
        }

    }

    private class Cleanup 
    	implements Runnable {

        private long sleepTime;

        public Cleanup(long sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void run() {
            try {
                // clean is the pause in milliseconds between passes; the passes go on until the
                // thread is interrupted.
                while( true ) {
                    Thread.sleep( sleepTime );
                    TimeoutPooler.this.cleanup();
                }
            }
            catch( InterruptedException e ) {}
        }
    }

}
