// Stand-in for the GroMore mediation ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlotBase {
    final GMRequestExtraParams extraParams = new GMRequestExtraParams();
    GMAdSlotGDTOption gdtOption = new GMAdSlotGDTOption();

    /** The setters every slot's builder has; B is the slot's own builder. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, T>, T extends GMAdSlotBase> {
        protected final T slot;

        protected Builder(T slot) {
            this.slot = slot;
        }

        /**
         * Not stored here; the real slot keeps this flag.
         */
        public B setBidNotify(boolean notify) {
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            slot.extraParams.getExtraObject().put(key, value);
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return (B) this;
        }

        /**
         * The option is dropped, and no getter returns it, unlike the GDT option.
         */
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return (B) this;
        }

        public T build() {
            return slot;
        }
    }

    /** What setExtraObject put in, under its key. */
    public GMRequestExtraParams getTTRequestExtraParams() {
        return extraParams;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }
}
