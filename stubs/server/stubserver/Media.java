// Stand-in for Instagram's media CDN: makes the bytes of the pictures and videos the stand-in server
// hands out. A picture is a JPEG drawn in code; a video is a real H.264 MP4 (one I_PCM key frame of a
// drawn picture, then skipped frames), so players and downloaders get valid files of the right type.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

final class Media {
    /** A w x h picture whose colours follow the key, so every item has bytes of its own. */
    static BufferedImage picture(String key, int w, int h) {
        int hash = key.hashCode();
        Color base = Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(base.brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.setColor(base.darker());
        g.fillRect(0, h - h / 8, w * (1 + ((hash >>> 8) & 7)) / 8, h / 8);
        g.dispose();
        return img;
    }

    static byte[] jpeg(String key, int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture(key, w, h), "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A 1-second, 10 fps H.264 (constrained baseline) MP4 of the key's picture; w and h are multiples of 16. */
    static byte[] mp4(String key, int w, int h) {
        int mbw = w / 16, mbh = h / 16, frames = 10;
        // SPS: profile 66, constraint flags, level 3, ids 0, poc type 2, 1 ref frame, size in macroblocks, frame_mbs_only.
        byte[] spsNal = nal(0x67, new Bits().u(8, 66).u(8, 0xC0).u(8, 30).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mbw - 1).ue(mbh - 1)
                .u(1, 1).u(1, 1).u(1, 0).u(1, 0).trailing().bytes());
        // PPS: CAVLC, one slice group, no weighting, qp 26 (se(0) is written as ue(0)), deblocking control present.
        byte[] ppsNal = nal(0x68, new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).ue(0).ue(0).ue(0)
                .u(1, 1).u(1, 0).u(1, 0).trailing().bytes());
        // Key frame: every macroblock is I_PCM, i.e. raw YCbCr samples of the picture.
        BufferedImage img = picture(key, w, h);
        Bits idr = new Bits();
        idr.ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).ue(0).ue(1); // I slice header, deblocking off
        for (int my = 0; my < mbh; my++) {
            for (int mx = 0; mx < mbw; mx++) {
                idr.ue(25).align();
                for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) idr.u(8, ycc(img.getRGB(mx * 16 + x, my * 16 + y))[0]);
                for (int c = 1; c <= 2; c++)
                    for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) idr.u(8, ycc(img.getRGB(mx * 16 + x * 2, my * 16 + y * 2))[c]);
            }
        }
        idr.trailing();
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int i = 0; i < frames; i++) { // the key frame, then P frames whose macroblocks are all skipped
            byte[] n = i == 0 ? nal(0x65, idr.bytes())
                    : nal(0x41, new Bits().ue(0).ue(5).ue(0).u(4, i).u(1, 0).u(1, 0).u(1, 0).ue(0).ue(1).ue(mbw * mbh).trailing().bytes());
            mdat.writeBytes(be(n.length));
            mdat.writeBytes(n);
            sizes[i] = n.length + 4;
        }
        byte[] ftyp = box("ftyp", cat("isom".getBytes(), be(512), "isomiso2avc1mp41".getBytes()));
        byte[] moov = moov(w, h, frames, sizes, spsNal, ppsNal, 0);
        moov = moov(w, h, frames, sizes, spsNal, ppsNal, ftyp.length + moov.length + 8);
        return cat(ftyp, moov, box("mdat", mdat.toByteArray()));
    }

    private static int[] ycc(int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        int y = 16 + (66 * r + 129 * g + 25 * b + 128) / 256;
        int cb = 128 + (-38 * r - 74 * g + 112 * b + 128) / 256;
        int cr = 128 + (112 * r - 94 * g - 18 * b + 128) / 256;
        return new int[]{clip(y), clip(cb), clip(cr)};
    }

    private static int clip(int v) {
        return Math.max(16, Math.min(240, v));
    }

    private static byte[] moov(int w, int h, int frames, int[] sizes, byte[] sps, byte[] pps, int dataOffset) {
        int dur = frames * 100; // timescale 1000, 100 per frame
        byte[] matrix = cat(be(0x10000), be(0), be(0), be(0), be(0x10000), be(0), be(0), be(0), be(0x40000000));
        byte[] mvhd = full("mvhd", 0, cat(be(0), be(0), be(1000), be(dur), be(0x10000), sh(0x100), new byte[10], matrix, new byte[24], be(2)));
        byte[] tkhd = full("tkhd", 3, cat(be(0), be(0), be(1), be(0), be(dur), new byte[8], sh(0), sh(0), sh(0), sh(0), matrix, be(w << 16), be(h << 16)));
        byte[] mdhd = full("mdhd", 0, cat(be(0), be(0), be(1000), be(dur), sh(0x55C4), sh(0)));
        byte[] hdlr = full("hdlr", 0, cat(be(0), "vide".getBytes(), new byte[12], "VideoHandler\0".getBytes()));
        byte[] avcC = box("avcC", cat(new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1}, sh(sps.length), sps, new byte[]{1}, sh(pps.length), pps));
        byte[] avc1 = box("avc1", cat(new byte[6], sh(1), new byte[16], sh(w), sh(h), be(0x480000), be(0x480000), be(0), sh(1), new byte[32], sh(0x18), sh(0xFFFF), avcC));
        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        stsz.writeBytes(cat(be(0), be(frames)));
        for (int s : sizes) stsz.writeBytes(be(s));
        byte[] stbl = box("stbl", cat(full("stsd", 0, cat(be(1), avc1)), full("stts", 0, cat(be(1), be(frames), be(100))),
                full("stss", 0, cat(be(1), be(1))), full("stsc", 0, cat(be(1), be(1), be(frames), be(1))),
                full("stsz", 0, stsz.toByteArray()), full("stco", 0, cat(be(1), be(dataOffset)))));
        byte[] dinf = box("dinf", full("dref", 0, cat(be(1), full("url ", 1, new byte[0]))));
        byte[] minf = box("minf", cat(full("vmhd", 1, new byte[8]), dinf, stbl));
        return box("moov", cat(mvhd, box("trak", cat(tkhd, box("mdia", cat(mdhd, hdlr, minf))))));
    }

    /** NAL unit: header byte, then the payload with emulation-prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[] body) {
        return cat(be(body.length + 8), type.getBytes(), body);
    }

    private static byte[] full(String type, int flags, byte[] body) {
        return box(type, cat(be(flags), body)); // version 0 in the top byte
    }

    private static byte[] be(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] sh(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /** MSB-first bit writer with the Exp-Golomb codes of H.264. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int bits, int v) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = (cur << 1) | ((v >>> i) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = n = 0;
                }
            }
            return this;
        }

        Bits ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            return u(len - 1, 0).u(len, v + 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        Bits trailing() {
            return u(1, 1).align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
