/*
 * Checks that Robolectric starts FainsurInfoApplication from the manifest, and that the Stripe
 * module's onAppCreate hook ran during startup, as shown by its debug log line.
 */
package com.torvovia.sic1022;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FainsurInfoApplicationTest
{
	@Test
	public void startsFromManifestAndRunsModuleHooks()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof FainsurInfoApplication);
		assertTrue(ShadowLog.getLogsForTag("StripeAndroidModule").stream().anyMatch(log -> log.msg.equals("inside onAppCreate")));
	}
}
