/* Stand-in for the app's API server (not available): draws the few images it serves (app icon,
 * default avatars) as PNG bytes, with the JDK only (zlib + CRC-32, no AWT). */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    interface Painter {
        /** The ARGB colour of pixel (x, y). */
        int argb(int x, int y);
    }

    private Png() {
    }

    static byte[] draw(int width, int height, Painter painter) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    int c = painter.argb(x, y);
                    z.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24)});
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8; // bits per channel
        header[9] = 6; // RGBA
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** A round portrait: a head and shoulders in a lighter tone on a coloured disc. */
    static byte[] avatar(int rgb) {
        int size = 120;
        int light = blend(rgb, 0xffffff, 0.55);
        return draw(size, size, (x, y) -> {
            double cx = x - 60, cy = y - 60;
            if (cx * cx + cy * cy > 60 * 60) {
                return 0;
            }
            boolean head = cx * cx + (y - 48) * (y - 48) < 22 * 22;
            boolean body = y > 76 && cx * cx / (38.0 * 38) + (y - 112) * (y - 112) / (36.0 * 36) < 1;
            return 0xff000000 | (head || body ? light : rgb);
        });
    }

    /** The app icon: a white speech bubble on a blue rounded square. */
    static byte[] icon() {
        int size = 192;
        return draw(size, size, (x, y) -> {
            int r = 40;
            int dx = Math.max(Math.max(r - x, x - (size - 1 - r)), 0);
            int dy = Math.max(Math.max(r - y, y - (size - 1 - r)), 0);
            if (dx * dx + dy * dy > r * r) {
                return 0;
            }
            double bx = (x - 96) / 58.0, by = (y - 88) / 44.0;
            boolean bubble = bx * bx + by * by < 1;
            boolean tail = y >= 118 && y < 150 && x > 60 && x < 60 + (150 - y);
            return bubble || tail ? 0xffffffff : 0xff5a97f7;
        });
    }

    static int blend(int rgb, int other, double t) {
        int r = (int) (((rgb >> 16) & 0xff) * (1 - t) + ((other >> 16) & 0xff) * t);
        int g = (int) (((rgb >> 8) & 0xff) * (1 - t) + ((other >> 8) & 0xff) * t);
        int b = (int) ((rgb & 0xff) * (1 - t) + (other & 0xff) * t);
        return (r << 16) | (g << 8) | b;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.writeBytes(sum);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
