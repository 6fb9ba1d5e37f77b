/*
 * Creates pooled objects by calling the given class's no-argument constructor through reflection.
 */
package com.welnolio.utils.pooler;

public class NoArgHandler
    extends BaseHandler {

    private Class classtype;

    @SuppressWarnings("unchecked")
	public NoArgHandler(Class classtype) {
        this.classtype = classtype;
    }

    public Object create()
        throws CreateException {
        try {
            return classtype.newInstance();
        }
        catch( Exception e ) {
            // Any reflective failure is passed on only as its toString text.
            throw new CreateException( e.toString() );
        }
    }

}
