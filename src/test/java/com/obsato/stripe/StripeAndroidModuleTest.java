package com.obsato.stripe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import org.appcelerator.kroll.KrollFunction;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stripeapi.StripeApiServer;

@RunWith(RobolectricTestRunner.class)
public class StripeAndroidModuleTest
{
	/**
	 * JUnit makes a new test instance for each test, so every test starts with a module that has
	 * no card set.
	 */
	private final StripeAndroidModule module = new StripeAndroidModule();
	private StripeApiServer api;

	@Before
	public void startApi() throws Exception
	{
		api = new StripeApiServer();
	}

	@After
	public void stopApi()
	{
		api.stop();
	}

	/**
	 * Month and year go in as Integer here, while StripeExample passes them as strings taken from
	 * system properties.
	 */
	private static HashMap<String, Object> card(String key, String number, int month, int year, String cvc)
	{
		HashMap<String, Object> card = new HashMap<>();
		card.put("publishableKey", key);
		card.put("cardNumber", number);
		card.put("month", month);
		card.put("expiryYear", year);
		card.put("cvc", cvc);
		return card;
	}

	private String requestToken(String number, int month, int year, String cvc) throws Exception
	{
		assertTrue(module.setCard(card("pk_test_1", number, month, year, cvc)));
		return StripeExample.requestForToken(module);
	}

	@Test
	public void setCardRejectsEmptyAndSecretKeys()
	{
		assertFalse(module.setCard(card("", "4242424242424242", 12, 2030, "123")));
		assertFalse(module.setCard(card("sk_test_1", "4242424242424242", 12, 2030, "123")));
		assertTrue(module.setCard(card("pk_test_1", "4242424242424242", 12, 2030, "123")));
	}

	@Test
	public void failureNamesFirstInvalidField() throws Exception
	{
		// Number, month and CVC are all bad here, yet only the number is named; the next two lines
		// fix one field at a time.
		assertEquals("failure: {error=The card number that you entered is invalid}", requestToken("4242424242424241", 13, 2030, "1"));
		assertEquals("failure: {error=The expiration date that you entered is invalid}", requestToken("4242424242424242", 13, 2030, "1"));
		assertEquals("failure: {error=The CVC code that you entered is invalid}", requestToken("4242424242424242", 12, 2030, "1"));
	}

	@Test
	public void unpaidApiDeclinesValidCard() throws Exception
	{
		assertEquals("failure: {error=Your card was declined.}", requestToken("4242424242424242", 12, 2030, "123"));
	}

	@Test
	public void paidApiHandsSuccessTheToken() throws Exception
	{
		api.paid = true;
		assertTrue(requestToken("4242424242424242", 12, 2030, "123").startsWith("success: {token=tok_"));
	}

	@Test
	public void invalidCardWithOnlySuccessCallbackDoesNotThrow()
	{
		assertTrue(module.setCard(card("pk_test_1", "4242424242424241", 12, 2030, "123")));
		HashMap<String, Object> callbacks = new HashMap<>();
		// Only success is registered, and it fails the test if called, so this checks that an
		// invalid card does not throw when there is no failure callback.
		callbacks.put("success", (KrollFunction) (object, event) -> fail());
		module.requestForToken(callbacks);
	}

	@Test
	public void cardWithoutKeyFailsWithKeyError() throws Exception
	{
		HashMap<String, Object> card = card(null, "4242424242424242", 12, 2030, "123");
		// Removing the key leaves no entry at all, unlike the empty string that setCard rejects;
		// this card is accepted and fails only at the request.
		card.remove("publishableKey");
		assertTrue(module.setCard(card));
		assertTrue(StripeExample.requestForToken(module).startsWith("failure: {error=Invalid Publishable Key"));
	}
}
