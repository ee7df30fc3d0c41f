// Stand-in for the SVGA player library (not served by any registry): a decoded file's movie parameters.
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One SVGA file. A zip holding the JSON "movie.spec" gives the frame size, fps and frame count; any other
 * content is kept as read, with no frames. Frames are never rendered.
 */
public class SVGAVideoEntity {
    double width;
    double height;
    int fps = 20;
    int frames;
    private byte[] bytes;

    SVGAVideoEntity(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Builds the entity from a file's bytes; a malformed movie.spec is an IOException. */
    static SVGAVideoEntity parse(byte[] bytes) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity(bytes);
        boolean zip = bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4;
        if (!zip) return entity;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (!e.getName().equals("movie.spec")) continue;
                String spec = new String(SVGAParser.readAll(in), StandardCharsets.UTF_8);
                JSONObject movie = new JSONObject(spec).getJSONObject("movie");
                JSONObject viewBox = movie.optJSONObject("viewBox");
                if (viewBox != null) {
                    entity.width = viewBox.optDouble("width", 0);
                    entity.height = viewBox.optDouble("height", 0);
                }
                entity.fps = movie.optInt("fps", entity.fps);
                entity.frames = movie.optInt("frames", 0);
                break;
            }
        } catch (JSONException e) {
            throw new IOException("movie.spec: " + e.getMessage(), e);
        }
        return entity;
    }

    /** Frees the file's content. */
    public void clear() {
        bytes = null;
    }
}
