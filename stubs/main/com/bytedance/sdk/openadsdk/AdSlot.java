// Stand-in for the Pangle ad SDK, an ad service not rebuilt here: init succeeds, every ad load
// answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * Every setting is dropped, and build gives an empty slot.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
