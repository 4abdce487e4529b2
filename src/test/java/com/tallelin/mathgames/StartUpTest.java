/*
 * Checks the start screen: the launcher entry resolves to it, each of its buttons starts the right
 * screen, and every screen's banner view gets an ad request. A banner counts as requested when its
 * view has a background, which AdView sets in loadAd.
 */
package com.tallelin.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void launcherOpensTheStartScreenWithItsBanner() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolution uses the manifest's intent filters, so this fails if the launcher category
        // moves to another activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(StartUp.class.getName(), info.activityInfo.name);

        Activity startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        assertNotNull(startUp.findViewById(R.id.adViewStartup).getBackground());
    }

    @Test
    public void playAndSettingsLeaveTheStartScreenInfoKeepsIt() {
        // Each button's word paired with the activity it must start.
        String[][] buttons = {{"Play", MainActivity.class.getName()}, {"Settings", Settings.class.getName()},
                {"Info", Info.class.getName()}};
        for (String[] button : buttons) {
            // A new start screen is built each time because Play and Settings finish it.
            Activity startUp = Robolectric.buildActivity(StartUp.class).setup().get();
            Screens.click(startUp, button[0]);
            assertEquals(button[1], Screens.started(startUp).getComponent().getClassName());
            // Play and Settings finish the start screen, while Info leaves it open beneath the new
            // one.
            assertEquals(!button[0].equals("Info"), startUp.isFinishing());
        }
    }

    @Test
    public void everyScreenRequestsItsBanner() {
        // The game-over screen gets a zero score in easy mode, as a finished game would send.
        Intent end = new Intent(RuntimeEnvironment.getApplication(), GameOver.class)
                .putExtra("score", 0).putExtra("mode", "easy");
        Activity[] screens = {Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(Settings.class).setup().get(),
                Robolectric.buildActivity(GameOver.class, end).setup().get(),
                Robolectric.buildActivity(Info.class).setup().get()};
        // Banner view ids in the same order as the screens above.
        int[] banners = {R.id.adViewMainActivity, R.id.adViewSettings, R.id.adViewGameover, R.id.adViewInfo};
        for (int i = 0; i < screens.length; i++) {
            assertNotNull(screens[i].findViewById(banners[i]).getBackground());
        }
    }
}
