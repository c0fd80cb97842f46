// Stand-in for the firebase.core Titanium module's bootstrap: the native module can't load here.
package firebase.core;

public class TiModuleBootstrap
{
}
