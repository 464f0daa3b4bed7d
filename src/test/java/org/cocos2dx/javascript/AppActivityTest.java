/*
 * Checks under Robolectric that the app's launcher intent opens AppActivity. It then checks that
 * creating the activity leaves that same object in AppodealMgr's static mAppActivity field, which
 * is read by reflection.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.cocos2dx.javascript.appodeal.AppodealMgr;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAppActivityAndAppodealMgrHoldsIt() throws Exception {
        Field instance = AppodealMgr.class.getDeclaredField("mAppodeal");
        instance.setAccessible(true);
        // Field.set and Field.get take null as the target object for static fields.
        instance.set(null, null); // as in a new process
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, and
        // then this line fails with an exception.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        Field held = AppodealMgr.class.getDeclaredField("mAppActivity");
        held.setAccessible(true);
        assertSame(activity, held.get(null));
    }
}
