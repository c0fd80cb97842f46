// Stand-in for the ti.paint Titanium module's bootstrap: the native module can't load here.
package ti.paint;

public class PaintBootstrap
{
}
