package com.obsato.stripe;

/**
 * Wrapper class that exposes the resource ids defined in res/ folder.
 */
public final class R {
	private R(){}
}
