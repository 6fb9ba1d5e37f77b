/*
 * Checked exception a handler throws when it cannot make a new pooled object.
 */
package com.welnolio.utils.pooler;

public class CreateException
    extends Exception {

    public CreateException() {
        super();
    }

    public CreateException(String s) {
        super(s);
    }

}
