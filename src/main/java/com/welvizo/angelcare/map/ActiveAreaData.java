package com.welvizo.angelcare.map;

/**
 * One point of the active-area map. ActiveAreaBaiduMapActivity only names the type (the lists it
 * takes in refresh and updateMapMarkers); it reads no member of it.
 */
public class ActiveAreaData {
}
