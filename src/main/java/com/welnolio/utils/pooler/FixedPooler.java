/*
 * Holds idle objects in a fixed-size array used as a stack whose top is availPos, with -1 meaning
 * empty. The constructor fills every slot through the handler. fetch pops and verifies, and
 * creates a new object when the stack is empty. release pushes an object back, or destroys it when
 * the stack is full, and resize changes the capacity. fetch, release and resize are synchronized
 * on the pooler.
 */
package com.welnolio.utils.pooler;

public class FixedPooler
    implements Pooler {

    protected Object pool[];
    protected PoolHandler handler;
    protected int availPos;

    public FixedPooler(PoolHandler handler, int size)
        throws CreateException {
        this.handler = handler;
        pool = new Object[size];
        availPos = -1;
        fillPool();
    }
    
    @SuppressWarnings("unchecked")
	public FixedPooler(Class classtype, int size)
        throws CreateException {
        this(new NoArgHandler(classtype), size);
    }

    public int capacity() {
        return pool.length;
    }

    public synchronized Object fetch()
        throws FetchException {

    	Object obj = null;
    	
    	do 
    	{
    		if( availPos >= 0 )
    		{
    			obj = pool[ availPos ];
    			pool[ availPos-- ] = null;

    			// An object that fails verify is destroyed and the loop tries the next one, so one
    			// fetch may drain several stale objects before returning.
    			if( handler.verify( obj ) == false )
    			{
    				handler.destroy( obj );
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
    				throw new FetchException(e.toString());
    			}
    		}
    	}
    	while( obj == null );
    	
        return obj;
    }

    protected void fillPool()
        throws CreateException {
        for( int idx = 0; idx < pool.length; idx++ ) {
            try {
                pool[idx] = handler.create();
            }
            catch( CreateException e ) {
                // The objects already created are destroyed before the failure propagates.
                while( availPos >= 0 ) {
                    handler.destroy( pool[availPos--] );
                }
                throw e;
            }
            // Advanced only after a successful create, so on failure availPos covers exactly the
            // objects that need destroying.
            availPos++;
        }
    }

    public synchronized void release(Object obj) {
        if( obj == null ) {
            throw new NullPointerException();
        }
        // Full when availPos is length-1: with capacity 3, a release while three are idle destroys
        // the object instead of storing it.
        if( availPos < (pool.length - 1) ) {
            pool[++availPos] = obj;
        }
        else {
            handler.destroy( obj );
        }
    }

    public synchronized void resize(int size) {
        if( size != capacity() ) {
            Object newpool[] = new Object[size];
            // Keeps min(size, size()) idle objects from the bottom of the stack. For example, with
            // 7 idle and a resize to 5, 5 are copied, the top 2 destroyed and availPos becomes 4.
            int numObjects = (size < size() ? size : size());
            for( int idx = numObjects; idx < size(); idx++ ) {
                handler.destroy( pool[idx] );
            }
            System.arraycopy( pool, 0, newpool, 0, numObjects );
            pool = newpool;
            availPos = numObjects - 1;
        }
    }

    public int size() {
        return availPos + 1;
    }

}
