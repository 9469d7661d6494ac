/*
 * Extracts every entry of a zip into a directory in one pass over a ZipInputStream, making folders
 * as needed. Every failure becomes a false return instead of an exception.
 */
package com.ironsource.mobilcore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip unpacking.
 */
final class bk
{
  // Unpacks the zip into the directory, keeping the entries' folders; true when all went well
  static boolean a(String directory, File zip)
  {
    try (ZipInputStream input = new ZipInputStream(new FileInputStream(zip)))
    {
      // Copies in 1 KB chunks, reusing the same buffer for every entry.
      byte[] buffer = new byte[1024];
      for (ZipEntry entry; (entry = input.getNextEntry()) != null;)
      {
        File file = new File(directory, entry.getName());
        if (entry.isDirectory())
        {
          file.mkdirs();
          continue;
        }
        // A zip may list a file without a separate entry for its folder, so the parent folders are
        // made before each file is written.
        file.getParentFile().mkdirs();
        try (FileOutputStream output = new FileOutputStream(file))
        {
          // read returns -1 at the end of the current entry, not of the whole archive;
          // getNextEntry then moves on to the next one.
          for (int read; (read = input.read(buffer)) != -1;) {
            output.write(buffer, 0, read);
          }
        }
      }
      return true;
    }
    catch (Exception e)
    {
      // Any exception, such as a missing zip or a failed write, stops unpacking early; entries
      // already written stay on disk.
      return false;
    }
  }
}
