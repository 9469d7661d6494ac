/*
 * Runs the report request fy$2 and the fetch request fy$1 against an fx client. With
 * AppIndexingService both settle with status 0, and the fetched descriptor reads back the reported
 * lines. With a service that throws RemoteException both settle with status 8, and a client that
 * is no fx makes the fetch throw. Every test reads c right after b, so it relies on the result
 * being delivered during that call.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$a;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIndexingTest
{
  /**
   * The service appends its records to a file under the app's cache directory.
   */
  private final fx client = new fx(new AppIndexingService(RuntimeEnvironment.getApplication().getCacheDir()));
  
  private static Result report(Api$a client)
  {
    // Field b holds the records, while method b runs the request; they only share a name.
    fy$2 request = new fy$2();
    request.a = "com.duckstd.xvideodl";
    request.b = new fr[] {new fr("page/1"), new fr("page/2")};
    request.b(client);
    return request.c();
  }
  
  private static fy$b fetch(Api$a client)
  {
    fy$1 request = new fy$1();
    request.b(client);
    return (fy$b)request.c();
  }
  
  @Test
  public void reportsUsageToTheService()
  {
    Result result = report(client);
    assertSame(result, result.x_());
    assertEquals(0, ((Status)result).a);
  }
  
  @Test
  public void fetchesADescriptorThatReadsTheReports()
    throws Exception
  {
    // Reports first so the file the descriptor opens already has two lines in it.
    report(client);
    fy$b result = fetch(client);
    assertEquals(0, result.x_().a);
    try (InputStream input = new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor)result.a))
    {
      // Each record comes back as one line, the reported name, a space and the record, in the
      // order sent.
      assertEquals("com.duckstd.xvideodl page/1\ncom.duckstd.xvideodl page/2\n", new String(input.readAllBytes()));
    }
  }
  
  @Test
  public void aServiceFailureSettlesWithTheFailureResult()
  {
    // Both methods throw, so the result comes from a$b's RemoteException path and not from a
    // reply.
    fx failing = new fx(new fu()
    {
      @Override
      public void a(fw callback)
        throws RemoteException
      {
        throw new RemoteException();
      }
      
      @Override
      public void a(fw callback, String name, fr[] records)
        throws RemoteException
      {
        throw new RemoteException();
      }
    });
    fy$b fetched = fetch(failing);
    assertEquals(8, fetched.x_().a);
    // The failure result carries no descriptor.
    assertNull(fetched.a);
    assertEquals(8, ((Status)report(failing)).a);
  }
  
  @Test
  public void aClientThatIsNoFxFails()
  {
    // Only RemoteException is caught in a$b.b, so a client of the wrong type surfaces as
    // ClassCastException instead of a failure status.
    assertThrows(ClassCastException.class, () -> fetch(new Api$a() {}));
  }
}
