package com.normerio.utils;

/**
 * Helper of the share and settings screens; their issues give it its members.
 */
public class ActionDownloader {
}
