/*
 * Small file helpers for the order folder: list the files in a folder as full paths, read one
 * file as UTF-8 text and take the name part of a path. Missing or unreadable files give an empty
 * list or null instead of an exception.
 */
package app.drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OrderFiles {

    /**
     * Full paths of the plain files directly inside dirPath; subfolders are skipped. A folder that
     * does not exist gives an empty list.
     */
    public static List<String> listFiles(String dirPath) {
        List<String> paths = new ArrayList<>();
        if (dirPath == null) {
            return paths;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return paths;
        }
        for (File file : files) {
            if (file.isFile()) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Whole file as UTF-8 text, or null when the path is null or the file cannot be read.
     */
    public static String readContent(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Last part of the path, for example "sub_1.json" for "/x/googleorder/a/sub_1.json"; null for
     * a null or empty path.
     */
    public static String getFileName(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return new File(path).getName();
    }
}
