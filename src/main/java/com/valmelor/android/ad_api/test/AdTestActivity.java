/*
 * Activity that loads and shows several ad formats, with one public method per format, into the
 * window or into the adContainer frame. Most methods build an ad object from a resolved id string,
 * call loadAd with this activity, and show the ad from the load callback with a NoOpAdCallback.
 * onCreate must run first, because it inflates the layout and sets adContainer, which the splash
 * and scope paths pass on. showInterstitial instead chains adapters through an RxJava pipeline
 * whose subscription is kept in adPipeline.
 */
package com.valmelor.android.ad_api.test;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.ad.loader.InterstitialAdAdapter;
import com.valmelor.android.ad.gromore.FullVideoAd;
import com.valmelor.android.ad.loader.gromore.InterstitialAdLoader;
import com.valmelor.android.ad.gromore.RewardedAdAdapter;
import com.valmelor.android.ad.gromore.SplashAd;
import com.valmelor.android.ad.manager.AdConfigChecker;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AdListener;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

public class AdTestActivity extends AppCompatActivity {

    private FrameLayout adContainer;
    private static final String sessionTag = StringResolver.decode(new byte[]{}, new byte[]{});
    private io.reactivex.rxjava3.disposables.Disposable adPipeline;
    private FrameLayout fallbackContainer;

    /**
     * Builds an AdRequest tied to this activity, the given tag and adContainer, then hands it to
     * an AutoConfigAdViewScope. adContainer is null until initView has run, so call this only
     * after onCreate. Every listener callback is empty, so completion, loading and navigation
     * signals are ignored.
     */
    private void showAd(String tag) {
        // 创建广告范围对象
        AdScope adView = new AutoConfigAdViewScope();
        // 创建请求对象
        AdRequest request = new AdRequest();
        // 在当前Activity中展示
        request.setActivity(AdTestActivity.this);
        // 设置tag
        request.setTag(tag);
        // 广告容器
        request.setContainer(adContainer);
        // 绑定广告
        adView.bindWithListener(request, new AdListener() {
            @Override
            public void onComplete() {

            }

            @Override
            public void toNextAndFinish() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });

    }

    private void initView() {
        adContainer = findViewById(R.id.ad_contenaer);
    }

    public void loadSplashAd() {
        SplashAd splashAd = new SplashAd(StringResolver.decode(new byte[]{}, new byte[]{}));
        // The show call runs whatever the success flag says, unlike loadInterstitialVideoAd and
        // loadFullVideoAd, which check it first.
        splashAd.loadAd(this, (success, msg) -> splashAd.showAd(this, adContainer, new NoOpAdCallback()));
    }

    public void showInterstitial() {
        InterstitialAdAdapter interstitialAd = new InterstitialAdAdapter(StringResolver.decode(new byte[]{}, new byte[]{}));
        interstitialAd.setActivity(this);
        // loadChain is given a function that wraps each loaded ad in a new rewarded adapter linked
        // to that ad's target. Each result then passes through AdConfigChecker.INSTANCE before
        // reaching the subscriber. Each call replaces the Disposable held in adPipeline.
        adPipeline = interstitialAd.loadChain(ad -> {
            RewardedAdAdapter rewardedVideoAd = new RewardedAdAdapter(StringResolver.decode(new byte[]{}, new byte[]{}));
            rewardedVideoAd.linkTo(ad.getTarget());
            rewardedVideoAd.setActivity(this);
            return rewardedVideoAd;
        }).map(AdConfigChecker.INSTANCE).subscribe(ad -> {
            // The ad is shown only when the checker's flag is true and the activity is not
            // finishing, because the result may arrive after the user has left this screen.
            if (ad.getFlag() && !isFinishing()) {
                ad.getTarget().showAd(this, new NoOpAdCallback());
            }
        });
    }

    /**
     * Ignores its View argument and asks the shared PageRouter session to navigate to a resolved
     * target.
     */
    public void load(View view) {
        PageRouter.getSession().navigateTo(StringResolver.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initView, or findViewById cannot find ad_contenaer
        // and adContainer stays null.
        setContentView(R.layout.activity_ad_test);

        //初始化控件
        initView();
    }

    public void loadInterstitialVideoAd() {
        InterstitialAdAdapter interstitialAd = new InterstitialAdAdapter(StringResolver.decode(new byte[]{}, new byte[]{}));
        interstitialAd.loadAd(this, (success, msg) -> {
            if (success) {
                interstitialAd.showAd(this, new NoOpAdCallback());
            }
        });

    }

    public void loadInterstitialAd() {
        InterstitialAdLoader interstitialAd = new InterstitialAdLoader(StringResolver.decode(new byte[]{}, new byte[]{}));
        interstitialAd.loadAd(this, (success, msg) -> interstitialAd.showAd(this, new NoOpAdCallback()));
    }

    public void loadFullVideoAd() {
        FullVideoAd fullVideoAd = new FullVideoAd(StringResolver.decode(new byte[]{}, new byte[]{}));
        fullVideoAd.loadAd(this, (success, msg) -> {
            if (success) {
                fullVideoAd.showAd(this, new NoOpAdCallback());
            }
        });
    }

    public void loadFullScreenAd() {
        // Written with its full name because the imported InterstitialAdAdapter is a different
        // class from the loader package.
        com.valmelor.android.ad.gromore.InterstitialAdAdapter interstitialAd = new com.valmelor.android.ad.gromore.InterstitialAdAdapter(StringResolver.decode(new byte[]{}, new byte[]{}));
        interstitialAd.loadAd(this, (success, msg) -> interstitialAd.showAd(this, new NoOpAdCallback()));
    }

    public void loadRewardAd() {
        RewardedAdAdapter rewardedAd = new RewardedAdAdapter(StringResolver.decode(new byte[]{}, new byte[]{}));
        rewardedAd.loadAd(this, (success, msg) -> rewardedAd.showAd(this, new NoOpAdCallback()));
    }
}
