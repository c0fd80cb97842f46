// Stand-in for the ti.playservices Titanium module's CommonJS source provider: the native module can't load here.
package ti.playservices;

public class CommonJsSourceProvider
{
}
