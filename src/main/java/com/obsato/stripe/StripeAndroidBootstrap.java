package com.obsato.stripe;

/**
 * The class that the V8 runtime is given for this module, made by Titanium's build.
 */
public final class StripeAndroidBootstrap
{
}
