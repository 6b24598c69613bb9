package com.valmelor.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.ad.gromore.SplashAd;
import com.valmelor.android.ad.loader.SplashAdAdapter;
import com.valmelor.android.ad.manager.AdConfigChecker;
import com.valmelor.android.ad.manager.AdLoadStep;
import com.valmelor.android.ad_api_new.adconfig.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ALL mode's chain as manager.AdLoader builds it: TopOn first, then GroMore bidding against it. */
@RunWith(RobolectricTestRunner.class)
public class BiddingChainTest {

    @Test
    public void groMoreLoadsWithTheTopOnLoaderAsItsExtraObject() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SplashAdAdapter topOn = new SplashAdAdapter("topon-splash");
        SplashAd groMore = new SplashAd("gm-splash");
        AdConfig[] result = new AdConfig[1];
        topOn.withContext(activity)
                .flatMap(new AdLoadStep(groMore, activity))
                .map(AdConfigChecker.INSTANCE)
                .subscribe(config -> result[0] = (AdConfig) config);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(topOn, groMore.getExtraObject());
        // neither filled: GroMore's answer stands, unfilled
        assertSame(groMore, result[0].getTarget());
        assertEquals(Boolean.FALSE, result[0].getFlag());
    }
}
