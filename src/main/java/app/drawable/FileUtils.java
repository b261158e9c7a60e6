/*
 * Extracts zip archives into a directory, re-decoding each path segment's ISO-8859-1 bytes as
 * GB2312. unzip walks every entry, skips any whose canonical path falls outside the target
 * directory, and creates directory entries. For file entries it asks resolveFile to create the
 * parent folders, then streams the bytes out. Both public methods are static synchronized, so
 * extractions within one process run one at a time.
 */
package app.drawable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils
{
    private static final String TAG = "q1";
    /** 创建多级目录时，这些目录在Windows下时中文名，在Linux下时不能读取，
     *  需要从8859_1转换为GB2312后再使用创建；
     * @param basePath  所操作文件的上层路径；
     * @param relativeAllPath  相对于上层路径的相对路径；
     * @return  返回这些的File
     */
    public static synchronized File resolveFile(String basePath, String relativeAllPath)
    {
        String[] dirList = relativeAllPath.split("/");
        File res = new File(basePath);
        if(dirList.length>1)
        {
            for(int i=0; i<dirList.length-1; i++)
            {
                String temp = dirList[i] ;
                try
                {
                    // The segment's characters are turned back into raw bytes through ISO-8859-1
                    // and re-read as GB2312. If that charset is unavailable, the original segment
                    // is kept.
                    temp = new String(temp.getBytes("8859_1"), "GB2312");
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
                res = new File(res, temp);
            }

            // Only the parent folders are created. The final segment is appended to the path but
            // not created, so the caller opens it as a file.
            if(!res.exists())
            {
                res.mkdirs();
            }

            String temp = dirList[dirList.length-1];
            try
            {
                temp = new String(temp.getBytes("8859_1"), "GB2312");
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            res = new File(res, temp);
        }
        return  res;
    }

    /**
     * 将zip文件解压到指定的目录，要确保 pathName 是一个目录;
     *
     * @return 始终返回0
     */
    @SuppressWarnings("unchecked")
    public static synchronized int unzip(File file, String pathName)
    {

        int result = 0;
        try
        {
            ZipFile zipFile = new ZipFile(file);
            Enumeration<ZipEntry> emu = (Enumeration<ZipEntry>) zipFile
                    .entries();

            if(emu==null)
            {
                return 0;
            }

            // The target is canonicalised once, so every entry is compared against the same
            // resolved directory.
            File baseDir = new File(pathName).getCanonicalFile();
            BufferedInputStream bis;
            byte[] buf = new byte[1024];
            while (emu.hasMoreElements())
            {// 一一从zip文件中取出文件，并保存；;
                ZipEntry entry = (ZipEntry) emu.nextElement();
                // An entry such as "../x" resolves outside baseDir and is skipped on its own,
                // without stopping the rest of the archive.
                if (!isInsideFolder(baseDir, entry.getName()))
                {
                    continue;
                }
                if (entry.isDirectory())
                { // directory

                    String de = entry.getName();
                    // The directory path is built by plain concatenation, so pathName needs a
                    // trailing separator for "sub/" to land inside it.
                    de = pathName + de;

                    de = new String(de.getBytes("8859_1"), "GB2312");
                    File tempDe = new File(de);
                    tempDe.mkdir();
                    continue;
                }

                BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(
                                    resolveFile(pathName, entry.getName())));

                bis = new BufferedInputStream(zipFile.getInputStream(entry));

                int size = 0;
                // The 1024-byte buffer is reused for every entry. read returns -1 at the end of
                // each entry's stream.
                while ((size = bis.read(buf, 0, 1024)) != -1)
                {
                    bos.write(buf, 0, size);
                }
                // 关闭流;
                try
                {
                    bis.close();
                    bos.flush();
                    bos.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // ===== 解压完 成
            zipFile.close();
        }
        catch (IOException e)
        {
            // Any IOException, including one from an unreadable archive, stops the remaining
            // entries and is only printed. The method still returns 0.
            e.printStackTrace();
        }

        return result;
    }

    private static boolean isInsideFolder(File baseDir, String name) throws IOException
    {
        String base = baseDir.getCanonicalPath();
        String target = new File(baseDir, name).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // The prefix ends with a separator so sibling names cannot match: with base "/data/out",
        // "/data/out2/a" fails while "/data/out/a" passes.
        return target.equals(base) || target.startsWith(prefix);
    }
}
