/*
 * Checked exception a pooler throws from fetch when it cannot create an object.
 */
package com.welnolio.utils.pooler;

public class FetchException
    extends Exception {

    public FetchException() {
        super();
    }

    public FetchException(String s) {
        super(s);
    }

}
