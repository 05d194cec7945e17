// Stand-in for the shrunk name of the served FlowLayout.LayoutParams.
package org.apmem.tools.layouts;

public class a extends FlowLayout.LayoutParams {
    public a(int width, int height) {
        super(width, height);
    }
}
