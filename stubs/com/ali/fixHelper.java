package com.ali;

/**
 * Stand-in for the protector's runtime helper. On a phone fixfunc restored the hidden method
 * bodies; here those bodies are plain Java, so it restores nothing.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
