// Stand-in for the ad network SDK's express ad (the ad network is not rebuilt): the member the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
