/*
 * Receives four string values together through a single onResult call.
 */
package com.normerio.net.api;

public interface FourStringCallback {
    public void onResult(String first,String second,String third,String fourth);
}
