// Stand-in for the ad SDK, not rebuilt: only the members that the app calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId = "";
    int width;
    int height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        /**
         * Kept as the int image size, while the SDK keeps float express sizes apart.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return setImageAcceptedSize((int) width, (int) height);
        }

        public AdSlot build() {
            return slot;
        }
    }
}
