// Stand-in for the ti.identity Titanium module's bootstrap: the native module can't load here.
package ti.identity;

public class TiModuleBootstrap
{
}
