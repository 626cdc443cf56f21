/* Stand-in for XPopup's ImageHeaderParser (com.lxj.xpopup 2.1.x, not served). The app tells an image's type itself
 * (CommonUtils.getImageType) and only uses the parser's big-endian stream reader. */
package com.lxj.xpopup.util;

import java.io.IOException;
import java.io.InputStream;

public class ImageHeaderParser {

    /** Reads an image header from a stream, most significant byte first. */
    public static final class StreamReader {
        private final InputStream is;

        public StreamReader(InputStream is) {
            this.is = is;
        }

        /** The next two bytes as one value (0..65535). */
        public int getUInt16() throws IOException {
            return (is.read() << 8 & 0xFF00) | (is.read() & 0xFF);
        }

        /** The next byte, or -1 at the end of the stream. */
        public int getByte() throws IOException {
            return is.read();
        }

        /** Skips up to total bytes; answers how many were skipped. */
        public long skip(long total) throws IOException {
            if (total <= 0) return 0;
            long left = total;
            while (left > 0) {
                long skipped = is.skip(left);
                if (skipped > 0) {
                    left -= skipped;
                } else if (is.read() == -1) {
                    break;
                } else {
                    left--;
                }
            }
            return total - left;
        }
    }
}
