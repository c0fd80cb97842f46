/*
 * Boots the Titanium application: it installs app info and asset handling, runs the base startup,
 * then builds a V8 runtime, registers each bundled native module's bootstrap class and one
 * CommonJS source provider with it, and starts the Kroll runtime. After that it calls static
 * onAppCreate hooks of some modules by reflection and records metadata for each module with
 * addCustomModuleInfo. Every class is looked up by name, and any lookup or hook failure is logged
 * and rethrown as an unchecked exception, so a missing or failing module stops application
 * creation.
 */
package com.torvovia.sic1022;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class FainsurInfoApplication extends TiApplication
{
	private static final String TAG = "FainsurInfoApplication";

	@Override
	public void onCreate()
	{
		// appInfo, the asset decryptor and the asset cache are set up before super.onCreate, so
		// they are already in place when the base startup runs.
		appInfo = new FainsurInfoAppInfo(this);
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();

		postAppInfo();
		// All bootstrap classes are added to this runtime before it is passed to
		// KrollRuntime.init, so new modules belong in this block, ahead of that call.
		V8Runtime runtime = new V8Runtime();
		try {
			// Class.forName resolves the bootstrap at run time and throws ClassNotFoundException,
			// a checked exception, when it is absent. The catch wraps any non-RuntimeException in
			// a RuntimeException and rethrows RuntimeExceptions unchanged, so onCreate itself
			// declares nothing; the same pattern repeats for each module below.
			runtime.addExternalModule("ti.identity", (Class) Class.forName("ti.identity.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.identity.TiModuleBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("com.obsato.stripe", (Class) Class.forName("com.obsato.stripe.StripeAndroidBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.obsato.stripe.StripeAndroidBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("ti.paint", (Class) Class.forName("ti.paint.PaintBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.paint.PaintBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		try {
			// Unlike the calls above, this one is static and registers a source provider for the
			// CommonJS code of ti.playservices, matching the module info marked as a JS module at
			// the end.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		// Hands the populated runtime to Kroll; postOnCreate then runs after that initialization.
		KrollRuntime.init(this, runtime);
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-identity","ti.identity","c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0","3.0.2","titanium-identity","Lukas Brenner","Specify your license","Copyright (c) 2017 by Your Company"));
		try {
			// onAppCreate is static, so invoke gets a null receiver; for this module it only logs
			// a message.
			Class.forName("com.obsato.stripe.StripeAndroidModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: com.obsato.stripe.StripeAndroidModule.onAppCreate()");
			// Reflection wraps whatever the hook throws in InvocationTargetException; unwrapping
			// to the cause means, for example, that an IllegalStateException thrown inside
			// onAppCreate is rethrown as itself rather than wrapped twice.
			if (e instanceof InvocationTargetException && e.getCause() != null) {
				e = e.getCause();
			}
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("stripe_android","com.obsato.stripe","89b4eaf4-d57f-4956-b6a3-deb3a635ac2c","3.0","Stripe payment library for Android","Arun Patel","To Arun Patel","2018"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory","ti.imagefactory","0aab25d7-0486-40ab-94a3-ed4f9a293414","4.0.0","Image Factory","Tom Fisher","Apache License, Version 2.0","Copyright (c) 2013-2017 by Appcelerator,  Inc."));
		try {
			// Each hook runs after KrollRuntime.init and postOnCreate, interleaved with the
			// metadata registration of its module.
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule.onAppCreate()");
			if (e instanceof InvocationTargetException && e.getCause() != null) {
				e = e.getCause();
			}
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal","com.williamrijksen.onesignal","67065763-fd5e-4069-a877-6c7fd328f877","2.1.2","com.williamrijksen.onesignal","Pieter Vos","Specify your license","Copyright (c) 2018 by Pieter Vos"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint","ti.paint","de06ebe1-4ab9-44da-85e4-7409b24190eb","4.0.0","Provides a paint surface user interface view.","Ned Harlow","Appcelerator Commercial License","Copyright (c) 2010-2017 by Axway, Inc."));
		try {
			Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
			if (e instanceof InvocationTargetException && e.getCause() != null) {
				e = e.getCause();
			}
			throw (RuntimeException) ((e instanceof RuntimeException) ? e : new RuntimeException(e));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging","firebase.cloudmessaging","61e63a26-50eb-4ec9-9199-aff987a96a67","3.0.1","titanium-firebase-cloud-messaging","Simon Keller","Apache 2","Copyright (c) 2018-present by Simon Keller"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core","firebase.core","ab3474fc-9923-4cda-a651-0dfc2ba3ad4c","6.0.0","titanium-firebase-core","Lukas Brenner","Apache 2","Copyright (c) 2017-present by Lukas Brenner"));
		KrollModuleInfo module = new KrollModuleInfo("playservices","ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","17.1.1","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2020 by Axway Appcelerator");
		// Flagged as a JS module before it is added; the same id had a CommonJS source provider
		// registered with the runtime above.
		module.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(module);
	}

	/**
	 * Overridden with an empty body, so no custom-module check runs for the root activity from
	 * this class.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
