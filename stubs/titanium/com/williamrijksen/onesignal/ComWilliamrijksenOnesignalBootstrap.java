// Stand-in for the com.williamrijksen.onesignal Titanium module's bootstrap: the native module can't load here.
package com.williamrijksen.onesignal;

public class ComWilliamrijksenOnesignalBootstrap
{
}
