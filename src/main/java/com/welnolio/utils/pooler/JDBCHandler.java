/*
 * Creates, closes and checks JDBC connections for a pool, using DriverManager with the URL and
 * credentials given at construction.
 */
package com.welnolio.utils.pooler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class JDBCHandler
    implements PoolHandler {

    private String url, user, pwd;

    public JDBCHandler(String driver, String url, String user, String pwd)
        throws ClassNotFoundException {
        // Loading the driver class lets it register with DriverManager; an unknown class name
        // makes the constructor throw ClassNotFoundException.
        Class.forName( driver );
        this.url = url;
        this.user = user;
        this.pwd = pwd;
    }

    public Object create()
        throws CreateException {
        try {
            return DriverManager.getConnection( url, user, pwd );
        }
        catch( SQLException e ) {
            throw new CreateException( e.toString() );
        }
    }

    public void destroy(Object obj) {
        try {
            ((Connection)obj).close();
        }
        catch( SQLException se ) {}
    }

    public boolean verify(Object obj) {
        try {
            // A connection that reports closed, or whose check throws, is rejected so the pooler
            // destroys it.
            return !((Connection)obj).isClosed();
        }
        catch( SQLException se ) {
            return false;
        }
    }

}
