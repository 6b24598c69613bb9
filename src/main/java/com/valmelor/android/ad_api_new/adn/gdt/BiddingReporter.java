/*
 * Passes win and loss results to the GDT ad through its IBidding notification calls, from one
 * shared instance.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

import com.qq.e.comm.pi.IBidding;

/** Tells GDT how its bid fared in GroMore's auction. */
public final class BiddingReporter {
    private static final BiddingReporter INSTANCE = new BiddingReporter();

    private BiddingReporter() {
    }

    public static BiddingReporter getInstance() {
        return INSTANCE;
    }

    public void reportWin(IBidding ad, double price) {
        // The price is cut to an int toward zero, so 150.8 is sent as 150.
        ad.sendWinNotification((int) price);
    }

    /** reason: GroMore's loss reason; adnType: who won (1: another ad network). */
    public void reportLoss(IBidding ad, double winnerPrice, int adnType, int reason) {
        // adnType is sent as its decimal text, so 1 goes as "1".
        ad.sendLossNotification((int) winnerPrice, reason, String.valueOf(adnType));
    }
}
