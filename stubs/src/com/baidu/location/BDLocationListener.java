/*
 * Stand-in (own code, not Baidu's) for com.baidu.location.BDLocationListener of the Baidu location SDK
 * (3.x era), which no registry serves.
 */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
