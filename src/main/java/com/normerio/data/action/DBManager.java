package com.normerio.data.action;

/**
 * The city data of the city picker; its screen gives it its queries.
 */
public class DBManager {
}
