/*
 * Subclass of pblu that holds a single request in a final field.
 */
package proto;

import ms.bz.bd.c.Pgl.pblu;

public final class RequestWrapper extends pblu {

    public final pgla request;

    public RequestWrapper(final RequestElement r) {
        request = r;
    }
}
