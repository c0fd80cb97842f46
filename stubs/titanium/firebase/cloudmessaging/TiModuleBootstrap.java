// Stand-in for the firebase.cloudmessaging Titanium module's bootstrap: the native module can't load here.
package firebase.cloudmessaging;

public class TiModuleBootstrap
{
}
