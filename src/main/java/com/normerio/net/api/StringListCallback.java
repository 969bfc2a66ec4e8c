/*
 * Receives a whole list of strings at once through onStringsLoaded.
 */
package com.normerio.net.api;

import java.util.List;

public interface StringListCallback {
    public void onStringsLoaded(List<String> strings);
}
