// Stand-in for the firebase.cloudmessaging Titanium module's main class: the native module can't load here.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
