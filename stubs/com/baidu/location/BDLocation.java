package com.baidu.location;

/**
 * Stand-in for a Baidu location fix: the city of the location that the stand-in client reports.
 */
public class BDLocation {
    private final String city;

    public BDLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
