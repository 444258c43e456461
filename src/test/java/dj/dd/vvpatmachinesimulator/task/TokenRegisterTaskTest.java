/*
 * Runs the token registration task against a local RegistrationService. The service's URL replaces
 * AppConfig.serviceUrl before each test, and the service is stopped after. The helper blocks on
 * the background work with get(), then drains the main looper so the task's result step has run
 * before statusCode and result are read.
 */
package dj.dd.vvpatmachinesimulator.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dj.dd.vvpatmachinesimulator.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import service.RegistrationService;

@RunWith(RobolectricTestRunner.class)
public class TokenRegisterTaskTest {
    private RegistrationService service;

    @Before
    public void startService() throws Exception {
        service = new RegistrationService();
        // serviceUrl is a mutable static, so it must point at the local service before any task
        // posts.
        AppConfig.serviceUrl = service.url();
    }

    @After
    public void stopService() {
        service.stop();
    }

    private static TokenRegisterTask register(String token) throws Exception {
        TokenRegisterTask task = new TokenRegisterTask(RuntimeEnvironment.getApplication());
        task.execute(token).get();
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void postsTheDeviceTokenAndReadsTheAnswer() throws Exception {
        TokenRegisterTask task = register("device-token-1");

        // The service recorded the token under the app id, and its JSON answer reports success,
        // the same app id and one device.
        assertEquals(Set.of("device-token-1"), service.tokens(AppConfig.appId));
        assertEquals(200, task.statusCode);
        assertEquals(true, task.result.getBoolean("success"));
        assertEquals(AppConfig.appId, task.result.getString("app_id"));
        assertEquals(1, task.result.getInt("devices"));
    }

    @Test
    public void endsQuietlyWhenTheServiceIsDown() throws Exception {
        // Stopping the service first makes the post fail. The task then ends with result still
        // null and does not throw.
        service.stop();
        assertNull(register("device-token-1").result);
    }
}
