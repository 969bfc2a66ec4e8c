package com.normerio.data.model;

/**
 * A sign-up as the organiser's list of a released event's orders shows it.
 */
public class Order extends ActivityDetail {
}
