// Stand-in for the ti.imagefactory Titanium module's bootstrap: the native module can't load here.
package ti.imagefactory;

public class ImageFactoryBootstrap
{
}
