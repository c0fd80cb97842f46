/*
 * Runs the module the way the app's JavaScript would: it calls example and getExampleProp, builds
 * a card from whichever -D properties are set, and asks for a token only if setCard accepts it.
 * Its static requestForToken is also the helper StripeAndroidModuleTest uses to turn a callback
 * into a returned string.
 */
package com.obsato.stripe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.HashMap;
import org.appcelerator.kroll.KrollFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stripeapi.StripeApiServer;

/**
 * Does what the app's JavaScript does after require('com.obsato.stripe'), with the app started by
 * Robolectric from its manifest and stripe-java pointed at the Stripe API stand-in. The card comes
 * from -D properties; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StripeExample
{
	@Test
	public void run() throws Exception
	{
		StripeApiServer api = new StripeApiServer();
		StripeAndroidModule stripe = new StripeAndroidModule();
		System.out.println("example(): " + stripe.example());
		System.out.println("exampleProp: " + stripe.getExampleProp());
		HashMap<String, Object> card = new HashMap<>();
		for (String key : new String[] {"publishableKey", "cardNumber", "month", "expiryYear", "cvc"}) {
			if (System.getProperty(key) != null) {
				card.put(key, System.getProperty(key));
			}
		}
		boolean accepted = stripe.setCard(card);
		System.out.println("setCard: " + accepted);
		if (accepted) {
			requestForToken(stripe);
		}
		api.stop();
	}

	/** Calls requestForToken with callbacks that print what they receive, and waits for one of them. */
	static String requestForToken(StripeAndroidModule stripe) throws InterruptedException
	{
		// A one-slot array, so that the callback lambdas can store the answer.
		String[] answer = new String[1];
		HashMap<String, Object> callbacks = new HashMap<>();
		callbacks.put("success", (KrollFunction) (object, event) -> System.out.println(answer[0] = "success: " + event));
		callbacks.put("failure", (KrollFunction) (object, event) -> System.out.println(answer[0] = "failure: " + event));
		stripe.requestForToken(callbacks);
		// At most 200 rounds of running pending main-looper tasks and then sleeping 25 ms, about 5
		// seconds in all; null is returned if neither callback ran.
		for (int i = 0; i < 200 && answer[0] == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		return answer[0];
	}
}
