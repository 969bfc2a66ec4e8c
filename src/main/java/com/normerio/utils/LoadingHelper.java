package com.normerio.utils;

/**
 * Helper of the screens that show a loading state; their issues give it its members.
 */
public class LoadingHelper {
}
