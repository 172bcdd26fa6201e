// Stand-in for the ad SDK's reward of a watched video.
package com.hihonor.adsdk.base.api.reward;

public final class RewardItem {
}
