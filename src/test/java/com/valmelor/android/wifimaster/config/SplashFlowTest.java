package com.valmelor.android.wifimaster.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralterix.bc.calc.ToolsMainActivity;
import com.syvinor.kingclean.cleanmore.home.WelcomeActivity;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_net.base_api_bean.ConfigBean;
import com.valmelor.android.common.settings.AppSettings;
import com.valmelor.android.config.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The router's start page and what the server config lets the splash do next. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Test
    public void theRouterStartsTheWelcomePageForARegisteredPage() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageRouter.getSession().startPage(from, "tools");
        assertEquals(null, shadowOf(from).getNextStartedActivity());

        PageRouter.getSession().registerActivity("tools", ToolsMainActivity.class);
        PageRouter.getSession().startPage(from, "tools");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
    }

    private static final class Answers implements ConfigManager.StateCallback {
        final List<String> said = new ArrayList<>();

        @Override
        public void onSkipped() {
            said.add("skipped");
        }

        @Override
        public void onStrategy() {
            said.add("strategy");
        }

        @Override
        public void onAgreed() {
            said.add("agreed");
        }

        @Override
        public void onFirstRun() {
            said.add("first");
        }
    }

    private static ConfigBean config(String json) {
        return new Gson().fromJson(json, ConfigBean.class);
    }

    @Test
    public void theConfigDecidesBetweenToolsAndTheFullAppWithItsAds() {
        ConfigManager manager = new ConfigManager();
        Answers answers = new Answers();
        manager.answer(config("{}"), answers);
        manager.answer(config("{\"strategy\":{\"key\":\"k\"},\"audit\":true}"), answers);
        assertFalse(ConfigManager.isStrategyEnabled());

        String full = "{\"strategy\":{\"key\":\"k\"},\"ad_key\":[{\"scene_key\":\"home\",\"enable\":true}],"
                + "\"config\":{\"log\":{\"request\":true,\"click\":true}}}";
        manager.answer(config(full), answers);
        assertTrue(ConfigManager.isStrategyEnabled());
        assertFalse(ConfigManager.isAgreed());
        manager.answer(config("{\"strategy\":{\"key\":\"k\"}}"), answers);
        manager.answer(config(full), answers);
        assertTrue(ConfigManager.isAgreed());
        assertEquals(List.of("skipped", "skipped", "first", "strategy", "agreed"), answers.said);

        assertEquals("home", NAdConfig.getInstance().getAdConfigs().get(0).scene_key);
        assertTrue(AppSettings.logRequest);
        assertTrue(AppSettings.logClick);
        assertFalse(AppSettings.logClose);
    }
}
