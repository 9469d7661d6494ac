package com.google.android.gms.internal;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the Play services app-indexing service, the host program that answers fu on a
 * device. It keeps the usage records it gets, one line each ("name record") in a file, answers
 * each report with a success Status, and answers a(fw) with a descriptor that reads that file.
 */
final class AppIndexingService
  implements fu
{
  private final File kept;
  
  AppIndexingService(File directory)
  {
    kept = new File(directory, "usage-reports");
  }
  
  @Override
  public void a(fw callback)
  {
    try
    {
      kept.createNewFile();
      callback.a(new Status(0), ParcelFileDescriptor.open(kept, ParcelFileDescriptor.MODE_READ_ONLY));
    }
    catch (IOException e)
    {
      callback.a(new Status(8), null);
    }
  }
  
  @Override
  public void a(fw callback, String name, fr[] records)
  {
    try (Writer writer = new FileWriter(kept, true))
    {
      for (fr record : records) {
        writer.write(name + " " + record.a + "\n");
      }
      callback.a(new Status(0));
    }
    catch (IOException e)
    {
      callback.a(new Status(8));
    }
  }
}
