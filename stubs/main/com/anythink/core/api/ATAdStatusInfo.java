// Stand-in for the TopOn (AnyThink) ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.anythink.core.api;

public class ATAdStatusInfo {
    /** Nothing is loaded, so there is no top ad. */
    public ATAdInfo getATTopAdInfo() {
        return null;
    }

    /**
     * Always false here; TopOn's reports the placement's real load state.
     */
    public boolean isLoading() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
