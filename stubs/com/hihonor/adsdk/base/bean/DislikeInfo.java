// Stand-in for the ad SDK's dislike reason.
package com.hihonor.adsdk.base.bean;

public final class DislikeInfo {
}
