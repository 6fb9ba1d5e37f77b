/*
 * Tests the JDBC handler against an in-memory H2 database: a pooled connection runs a query, a
 * closed connection given back is replaced on the next fetch, and a bad URL makes building the
 * pool fail.
 */
package com.welnolio.utils.pooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class JDBCHandlerTest {

    @Test
    public void pooledConnectionWorksAndClosedOneIsReplaced() throws Exception {
        FixedPooler pooler = new FixedPooler(
            new JDBCHandler( "org.h2.Driver", "jdbc:h2:mem:pooler", "sa", "" ), 1 );
        Connection conn = (Connection)pooler.fetch();
        ResultSet rs = conn.createStatement().executeQuery( "SELECT 1" );
        assertTrue( rs.next() );
        assertEquals( 1, rs.getInt( 1 ) );
        conn.close();
        // The connection was closed before release, so the next fetch must give a different
        // connection that is open.
        pooler.release( conn );
        Connection next = (Connection)pooler.fetch();
        assertNotSame( conn, next );
        assertTrue( !next.isClosed() );
        next.close();
    }

    @Test(expected = CreateException.class)
    public void badUrlFailsWithCreateException() throws Exception {
        // The connection failure surfaces as CreateException while the constructor fills the pool.
        new FixedPooler( new JDBCHandler( "org.h2.Driver", "jdbc:nosuchdb:x", "sa", "" ), 1 );
    }
}
