/*
 * Exposes card tokenization to Titanium JavaScript: setCard builds a Card, and optionally a keyed
 * Stripe client, and keeps both in fields; requestForToken then validates that card and asks
 * Stripe for a token. The card, the client and the success and failure callbacks are shared
 * instance state, so setCard must run before requestForToken, which dereferences the card. Results
 * reach JavaScript only through the stored callbacks, each receiving a map with either a token key
 * or an error key.
 */
package com.obsato.stripe;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.AuthenticationException;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxyListener;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name="StripeAndroid", id="com.obsato.stripe")
public class StripeAndroidModule extends KrollModule implements KrollProxyListener
{

	// Standard Debugging variables
	private static final String LCAT = "StripeAndroidModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Starts as a client built without a key; setCard replaces it only when its arguments carry
	 * publishableKey, so a later call without the key keeps the previous client.
	 */
	Stripe stripe = new Stripe();
	Card card = null;
	private KrollFunction successCallback = null;
	private KrollFunction failureCallback = null;


	public StripeAndroidModule()
	{
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}

	// Methods
	@Kroll.method
	public String example()
	{
		Log.d(LCAT, "example called");
		return "hello world";
	}

	// Properties
	@Kroll.getProperty
	public String getExampleProp()
	{
		Log.d(LCAT, "get example property");
		return "hello world";
	}

	@Kroll.setProperty
	public void setExampleProp(String value) {
		Log.d(LCAT, "set example property: " + value);
	}

	/**
	 * Returns false only when building the keyed client throws AuthenticationException, and in
	 * that case the card field keeps its previous value. Missing fields default to null for number
	 * and CVC and to 0 for month and year; nothing is validated here.
	 */
	@Kroll.method
	public boolean setCard(HashMap args) {

		KrollDict options = new KrollDict(args);

		try {
		    if (options.containsKey("publishableKey")) {
			stripe = new Stripe(options.getString("publishableKey"));
		    }
		} catch (AuthenticationException e) {
		    return false;
		}

		String cardNumber = options.containsKey("cardNumber") ? options.getString("cardNumber") : null;
		int month = options.containsKey("month") ? options.getInt("month") : 0;
		int year = options.containsKey("expiryYear") ? options.getInt("expiryYear") : 0;
		String cvc = options.containsKey("cvc") ? options.getString("cvc") : null;

		card = new Card(cardNumber, month, year, cvc);

		return true;
	}

	@Kroll.method
	public void requestForToken(HashMap args){

		Log.d(LCAT, "[KROLLDEMO] requestForToken called");

		// Callbacks persist in fields across calls, so a call that omits success or failure, or
		// passes a non-function, reuses the one stored earlier.
		if (args.containsKey("success")) {
			Object successObj = args.get("success");
			if (successObj instanceof KrollFunction) {
				successCallback = (KrollFunction) successObj;
			}
		}
		if (args.containsKey("failure")) {
			Object failureObj = args.get("failure");
			if (failureObj instanceof KrollFunction) {
				failureCallback = (KrollFunction) failureObj;
			}
		}

		boolean validation = card.validateCard();

		HashMap event = new HashMap();
		if (!validation) {
		    // Checks run in the order number, expiry, CVC, so only the first failing part is
		    // reported; if validateCard fails while all three pass, the generic message is sent.
		    if (!card.validateNumber())
		    {
				event.put("error","The card number that you entered is invalid");
				if (failureCallback != null) failureCallback.call(getKrollObject(), event);
		    } else if (!card.validateExpiryDate()) 
		    {
				event.put("error","The expiration date that you entered is invalid");
				if (failureCallback != null) failureCallback.call(getKrollObject(), event);
		    } else if (!card.validateCVC()) 
		    {
				event.put("error","The CVC code that you entered is invalid");
				if (failureCallback != null) failureCallback.call(getKrollObject(), event);
		    } else 
		    {
				event.put("error","The card details that you entered are invalid");
				if (failureCallback != null) failureCallback.call(getKrollObject(), event);
		    }
		}else{

			// The anonymous callback reads the callback fields when it fires, not when it is
			// created, so a later requestForToken call that replaces them also redirects this
			// result.
			stripe.createToken(
			    card,
			    new TokenCallback() {
					public void onSuccess(Token token) {
						if(successCallback != null)
						{
							HashMap event = new HashMap();
							event.put("token",token.getId().toString());
							successCallback.call(getKrollObject(), event); 
						}
					}
			      	public void onError(Exception error) {
			      		if(failureCallback != null)
						{
							HashMap event = new HashMap();
							event.put("error",error.getLocalizedMessage());
							failureCallback.call(getKrollObject(), event); 
						}
			      }
			});

		}


	}

}
