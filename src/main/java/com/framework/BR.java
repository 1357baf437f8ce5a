package com.framework;

/** Ids of the framework layouts' binding variables. */
public class BR {
    /**
     * Id handed to setVariable for the layouts' visible variable.
     */
    public static final int visible = 1;
}
