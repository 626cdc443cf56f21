/* Stand-in for SmartRefreshHeader 1.1.x's internal PathParser (not served): only its PathDataNode, one SVG path
 * command and its numbers, which the app's copied path splitter (CommonUtils.parseSvgPath) builds. In the
 * library these are package-private; here they are public so that copy can build them. */
package com.scwang.smartrefresh.header.internal.pathview;

public class PathParser {

    public static class PathDataNode {
        /** The command letter, e.g. 'M', 'l' or 'Z'. */
        public char type;
        /** The command's numbers, in order. */
        public float[] params;

        public PathDataNode(char type, float[] params) {
            this.type = type;
            this.params = params;
        }
    }
}
