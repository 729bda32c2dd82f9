/*
 * Checks two helpers on their own: the easing curve, and the version name read from the manifest.
 */
package net.mivorio.dev223027.app264171;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void easeOutCubicDeceleratesFromZeroToTheChange() {
        assertEquals(0f, Easing.easeOutCubic(0f, 10f, 2f), 1e-6f);
        // 10 × (1 − 0.5³) = 8.75, so halfway through the time the value has covered 87.5% of the
        // change, slowing toward the end.
        assertEquals(8.75f, Easing.easeOutCubic(1f, 10f, 2f), 1e-6f);
        assertEquals(10f, Easing.easeOutCubic(2f, 10f, 2f), 1e-6f);
    }

    @Test
    public void versionNameIsTheManifests() {
        assertEquals("1.0", VersionInfo.getVersionName(RuntimeEnvironment.getApplication()));
    }
}
