// Stand-in for the ti.playservices Titanium module's bootstrap: the native module can't load here.
package ti.playservices;

public class TiModuleBootstrap
{
}
