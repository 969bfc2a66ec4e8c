/*
 * Two boolean queries an implementer answers; no behaviour is defined here.
 */
package com.normerio.utils;

public interface Checkable2 {
	  boolean canProceed();
	  boolean canRetry();
}
