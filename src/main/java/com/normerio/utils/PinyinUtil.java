package com.normerio.utils;

/**
 * Pinyin of city names for the city picker; its screen's issue gives it its members.
 */
public class PinyinUtil {
}
