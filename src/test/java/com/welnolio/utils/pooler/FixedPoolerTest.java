/*
 * Tests the fixed-size pool: fetch and release through a class or a handler, verification on
 * fetch, release beyond capacity, resizing, and creation failures. CountingHandler numbers new
 * objects 1, 2, 3, so each assertion can tell which object came back and in what order others were
 * destroyed.
 */
package com.welnolio.utils.pooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class FixedPoolerTest {

    @Test
    public void fetchAndReleaseThroughClass() throws Exception {
        FixedPooler pooler = new FixedPooler( StringBuffer.class, 2 );
        assertEquals( 2, pooler.capacity() );
        Object obj = pooler.fetch();
        assertTrue( obj instanceof StringBuffer );
        assertEquals( 1, pooler.size() );
        pooler.release( obj );
        assertEquals( 2, pooler.size() );
    }

    @Test
    public void objectFailingVerifyIsDestroyedAndAnotherTried() throws Exception {
        CountingHandler handler = new CountingHandler();
        FixedPooler pooler = new FixedPooler( handler, 2 );
        handler.rejected.addAll( Arrays.asList( 1, 2 ) );
        // Filling creates 1 and 2; fetch takes 2, rejects it, then takes 1 and rejects it, and
        // with the pool empty creates 3, which passes.
        assertEquals( 3, pooler.fetch() );
        // Destroy order 2 then 1 shows the most recently stored object is handed out first.
        assertEquals( Arrays.asList( (Object)2, 1 ), handler.destroyed );
    }

    @Test
    public void releaseBeyondCapacityIsDestroyed() throws Exception {
        CountingHandler handler = new CountingHandler();
        FixedPooler pooler = new FixedPooler( handler, 1 );
        pooler.release( "extra" );
        assertEquals( Arrays.asList( (Object)"extra" ), handler.destroyed );
        // The pool is already full, so the extra object is destroyed and the size stays 1.
        assertEquals( 1, pooler.size() );
    }

    @Test
    public void resizeKeepsBottomOfStackAndDestroysTheRest() throws Exception {
        CountingHandler handler = new CountingHandler();
        FixedPooler pooler = new FixedPooler( handler, 3 );
        pooler.resize( 2 );
        // Of objects 1, 2, 3 only the top one, 3, is destroyed; the two kept come out top first, 2
        // then 1.
        assertEquals( Arrays.asList( (Object)3 ), handler.destroyed );
        assertEquals( 2, pooler.capacity() );
        assertEquals( 2, pooler.size() );
        assertEquals( 2, pooler.fetch() );
        assertEquals( 1, pooler.fetch() );
    }

    @Test
    public void createFailureWhenFillingAndWhenFetching() throws Exception {
        CountingHandler handler = new CountingHandler();
        handler.createLimit = 1;
        try {
            // With a limit of 1, creating the second object during filling fails and the
            // constructor throws CreateException.
            new FixedPooler( handler, 2 );
            fail();
        }
        catch( CreateException e ) {}

        // Resets the counter so the next pool can create its single object.
        handler.created = 0;
        FixedPooler pooler = new FixedPooler( handler, 1 );
        pooler.fetch();
        try {
            pooler.fetch();
            fail();
        }
        catch( FetchException e ) {
            // During fetch, the creation failure arrives as a FetchException whose message
            // includes the handler's text.
            assertTrue( e.getMessage().contains( "limit reached" ) );
        }
    }
}
