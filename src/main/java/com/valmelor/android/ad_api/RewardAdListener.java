/*
 * Adds onReward to AdStateListener for ads that grant a reward.
 */
package com.valmelor.android.ad_api;

public interface RewardAdListener extends AdStateListener {

    void onReward();

}
