// Stand-in for Stripe's API, a billing service: a small HTTP server on loopback that answers
// stripe-java's POST /v1/tokens. It answers unpaid (card declined) unless a test sets paid.
package stripeapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StripeApiServer
{
	public volatile boolean paid = false;
	private final HttpServer server;

	/** Starts on a free loopback port and points stripe-java at it. */
	public StripeApiServer() throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/v1/tokens", this::tokens);
		server.start();
		InetSocketAddress address = server.getAddress();
		com.stripe.Stripe.overrideApiBase("http://" + address.getHostString() + ":" + address.getPort());
	}

	public void stop()
	{
		server.stop(0);
	}

	private void tokens(HttpExchange exchange) throws IOException
	{
		// Every request is declined with 402 unless paid is set, whatever key or card it sends;
		// Stripe's API checks the key and the card first.
		int status = 402;
		String body = "{\"error\":{\"type\":\"card_error\",\"code\":\"card_declined\",\"message\":\"Your card was declined.\"}}";
		if (paid) {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String number = form.getOrDefault("card[number]", "");
			status = 200;
			body = String.format("{\"id\":\"tok_%s\",\"object\":\"token\",\"livemode\":false,\"used\":false,\"created\":%d,"
				+ "\"card\":{\"object\":\"card\",\"last4\":\"%s\",\"exp_month\":%s,\"exp_year\":%s}}",
				UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() / 1000,
				number.substring(Math.max(0, number.length() - 4)), form.get("card[exp_month]"), form.get("card[exp_year]"));
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
